/*
 * RecyclerView adapter that binds each profilereadarticlemain_model of a list to one inflated row
 * showing four of its fields. onCreateViewHolder inflates a row and caches its views,
 * onBindViewHolder fills them by position, and getItemCount sets how many positions exist.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of an author's articles on Profileviewdetailarticle_page: title, relevance, author name and
 * the article text.
 */
public class profilearticlereadpaid_adapter extends RecyclerView.Adapter<profilearticlereadpaid_adapter.MyViewHolder> {
    private final Context context;
    /**
     * The caller's list is kept by reference, not copied; changes to it show only after the
     * adapter is notified.
     */
    private final List<profilereadarticlemain_model> articles;

    public profilearticlereadpaid_adapter(Context context, List<profilereadarticlemain_model> articles) {
        this.context = context;
        this.articles = articles;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params apply.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.profilearticlereadpaid_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        profilereadarticlemain_model item = articles.get(position);
        holder.title.setText(item.getTitle());
        holder.relevance.setText(item.getRelevance());
        holder.name.setText(item.getProfilename());
        holder.article.setText(item.getArticle());
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, relevance, name, article;

        /**
         * Looks up the four views once per inflated row, so rebinding a recycled row needs no
         * findViewById.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.profilearticle_title);
            relevance = itemView.findViewById(R.id.profilearticle_relevance);
            name = itemView.findViewById(R.id.profilearticle_name);
            article = itemView.findViewById(R.id.profilearticle_article);
        }
    }
}
