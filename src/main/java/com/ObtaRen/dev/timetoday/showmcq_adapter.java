/*
 * Binds a list of showmcq_model entries into a RecyclerView, with one showmcq_layout row per
 * entry. onCreateViewHolder inflates a row, and MyViewHolder looks up its child views once.
 * onBindViewHolder then copies the entry's question, four options, answer and desc into those
 * views, and installs a tap handler that makes the answer, key and img views visible. The list is
 * stored as given rather than copied, so the item count follows its current size.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class showmcq_adapter extends RecyclerView.Adapter<showmcq_adapter.MyViewHolder> {
    private Context context;
    private List<showmcq_model> innews_data;

    public showmcq_adapter(Context context, List<showmcq_model> innews_data) {
        this.context = context;
        this.innews_data = innews_data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, but parent is still
        // passed so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.showmcq_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.question.setText(innews_data.get(position).getQuestion());
        holder.one.setText(innews_data.get(position).getMcqone());
        holder.two.setText(innews_data.get(position).getMcqtwo());
        holder.three.setText(innews_data.get(position).getMcqthree());
        holder.four.setText(innews_data.get(position).getMcqfour());
        holder.answer.setText(innews_data.get(position).getAnswer());
        holder.desc.setText(innews_data.get(position).getDesc());

        // Tapping an item reveals its answer
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only visibility changes here; the answer text was already set during binding, so
                // revealing it needs no lookup in the list.
                holder.answer.setVisibility(View.VISIBLE);
                holder.key.setVisibility(View.VISIBLE);
                holder.img.setVisibility(View.VISIBLE);
            }
        });

    }


    @Override
    public int getItemCount() {
        return innews_data.size();
    }

    /**
     * Caches the row's child views so each bind avoids repeated findViewById calls; key and img
     * are touched only by the tap handler, never by binding.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView  question,one,two,three,four,answer,desc,key;
        ImageView img;

        public MyViewHolder(View itemView) {
            super(itemView);
            question= itemView.findViewById(R.id.question);
            one= itemView.findViewById(R.id.mcqone);
            two= itemView.findViewById(R.id.mcqtwo);
            three= itemView.findViewById(R.id.mcqthree);
            four= itemView.findViewById(R.id.mcqfour);
            answer= itemView.findViewById(R.id.answer);
            desc= itemView.findViewById(R.id.desc);
            key=itemView.findViewById(R.id.key);
            img=itemView.findViewById(R.id.img);


        }
    }
}
