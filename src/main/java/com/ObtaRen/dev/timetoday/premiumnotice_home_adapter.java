/*
 * Inflates one premiumnotice_home_layout row per model and fills it at bind time. Unlike the
 * prelims adapters, it has no row cap and changes no colours, so a recycled row needs no reset.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter that shows the today and content text of each capsulenationawarn_model.
 */
public class premiumnotice_home_adapter extends RecyclerView.Adapter<premiumnotice_home_adapter.MyViewHolder> {

    private Context context;
    private List<capsulenationawarn_model> innews_data;


    public premiumnotice_home_adapter(Context context, List<capsulenationawarn_model> innews_data) {
        this.context = context;
        this.innews_data = innews_data;



    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.premiumnotice_home_layout,parent,false);
        return new MyViewHolder(v);


    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, int position) {

        // Both strings are read again on each bind, so a changed model appears once the adapter is
        // notified.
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
        // Every model gets a row, and an empty list shows no rows.
        return  innews_data.size();
    }
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView today,content;


        public MyViewHolder(View itemView) {
            super(itemView);
            today= itemView.findViewById(R.id.today);
            content=itemView.findViewById(R.id.content);





        }
    }
}
