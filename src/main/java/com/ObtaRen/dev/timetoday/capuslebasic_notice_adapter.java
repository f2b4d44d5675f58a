/*
 * Lists basic notices as cards showing a date text and content from capsulenationawarn_model, the
 * same model the national warning list uses. The RecyclerView inflates rows in onCreateViewHolder,
 * fills them in onBindViewHolder, and sizes the list from getItemCount. The model's url field is
 * not shown here.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class capuslebasic_notice_adapter extends RecyclerView.Adapter<capuslebasic_notice_adapter.MyViewHolder> {
    private Context context;
    private List<capsulenationawarn_model> innews_data;

    public capuslebasic_notice_adapter(Context context, List<capsulenationawarn_model> news_data) {
        this.context=context;
        this.innews_data=news_data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the adapter's context rather than the parent's; attachToRoot is
        // false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.capusulebasic_notice_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Only today and content are bound; the position indexes straight into the list, so it
        // must be below getItemCount.
        holder.today.setText(innews_data.get(position).getToday());
        holder.content.setText(innews_data.get(position).getContent());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }
    @Override
    public int getItemCount() {
        return innews_data.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView today,content;
        CardView colorcode;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            today =itemView.findViewById(R.id.today);
            content =itemView.findViewById(R.id.content);
            // The card is found by the id colorcode; binding does not change it.
            colorcode=itemView.findViewById(R.id.colorcode);

        }
    }
}
