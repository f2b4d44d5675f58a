/*
 * Binds a list of capusle_ca_model items to grid cells, each showing a title and an image that
 * Glide loads from the item's imageview string. The RecyclerView calls onCreateViewHolder to
 * inflate a cell, onBindViewHolder to fill it for a position, and getItemCount to size the grid.
 * Tapping an image gives a short vibration and starts capusledetailpage with the whole parcelable
 * item as an extra.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class capsule_ca_gridadapter extends RecyclerView.Adapter<capsule_ca_gridadapter.GridViewHolder> {
    private Context context;
    /**
     * The adapter keeps the caller's list by reference, not a copy, so later changes to that list
     * show only after the caller notifies the adapter.
     */
    private List<capusle_ca_model> innews_data;

    public capsule_ca_gridadapter(Context context, List<capusle_ca_model> innews_data) {
        this.context = context;
        this.innews_data = innews_data;
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the cell itself; passing the
        // parent still gives the cell the parent's layout params.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.capsulesca_gridlayout,parent,false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        holder.textView.setText(innews_data.get(position).getTitle());
        // Glide loads the image asynchronously into the reused ImageView, using the adapter's
        // context for the request.
        Glide.with(context).load(innews_data.get(position).getImageview()).into(holder.imgGrid);

        ColorMatrix matrix=new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter=new ColorMatrixColorFilter(matrix);

        // The listener captures the position given at bind time, so a tap opens the item that was
        // at that index when the cell was last bound.
        holder.imgGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Vibrate the phone for 40 milliseconds
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(40);

                Intent intent=new Intent(context, capusledetailpage.class);//opens the detail page for this item
                String sub_name="https://script.google.com/macros/s/YOUR_CAPSULE_SCRIPT_ID/exec?action=getItems";
                // The item travels as a Parcelable extra keyed by the sub_name string, so the
                // detail page must read it back with the identical key string.
                intent.putExtra(sub_name, innews_data.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return innews_data.size();
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {

        ImageView imgGrid;
        TextView textView;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            imgGrid=itemView.findViewById(R.id.imageview);
            textView=itemView.findViewById(R.id.title);
        }
    }
}
