/*
 * Shows a list of profile entries as RecyclerView cards. Each card's text views take the name,
 * bio, article count and user id from the model at its position, and Glide loads the display and
 * cover photo URLs at 500x500. Tapping the card or its read chip starts
 * Profileviewdetailarticle_page with that model attached as a Parcelable extra. The list is stored
 * by reference rather than copied, so later changes the caller makes to it appear only once the
 * caller notifies the adapter.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.chip.Chip;

import java.util.List;

public class profilebloackhome_idadapter extends RecyclerView.Adapter<profilebloackhome_idadapter.MyViewHolder>{
    private Context context;
    private List<profileblockhome_idmodel> profileid_data;


    /**
     * The one context serves three roles: inflating rows, scoping Glide requests and starting the
     * detail activity.
     */
    public profilebloackhome_idadapter(Context context, List<profileblockhome_idmodel> profileid_data) {
        this.context = context;
        this.profileid_data = profileid_data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the layout params from the XML apply, and attachToRoot is false
        // because RecyclerView adds the row view itself.
        View view=LayoutInflater.from(context).inflate(R.layout.profileviewblockhome_layout,parent,false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Every field is a String, so the article count is shown as the stored text with no number
        // formatting.
        holder.profilename.setText(profileid_data.get(position).getProfilename());
        holder.profilebio.setText(profileid_data.get(position).getProfilebio());
        holder.profilenoofarticle.setText(profileid_data.get(position).getProfilenoofarticles());
        holder.profileid.setText(profileid_data.get(position).getProfileuserid());


        // override(500,500) makes Glide decode the image at that size rather than at the
        // ImageView's measured size.
        Glide.with(context).load(profileid_data.get(position).getProfiledisplayphoto()).override(500,500).into(holder.profilephoto);
        float satFactor=0f;
        ColorMatrix colorMatrix=new ColorMatrix();
        colorMatrix.setSaturation(satFactor);
        ColorMatrixColorFilter colorMatrixColorFilter=new ColorMatrixColorFilter(colorMatrix);
        Glide.with(context).load(profileid_data.get(position).getProfilecoverphoto()).override(500,500).into(holder.profilecoverphoto);

        float saturationfactor=0f;
        ColorMatrix colormatrix=new ColorMatrix();
        colormatrix.setSaturation(saturationfactor);



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,Profileviewdetailarticle_page.class);
                // The model rides under this string key, so the detail page must read it with the
                // identical key string; it gets a copy rebuilt through the model's CREATOR, so
                // edits made there do not reach this list.
                intent.putExtra("https://script.google.com/macros/s/YOUR_SCRIPT_DEPLOYMENT_ID/exec?action=getItems",profileid_data.get(position));
                context.startActivity(intent);

            }
        });

        // The chip repeats the card's click action, so either target opens the same page with the
        // same extra.
        holder.chipread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,Profileviewdetailarticle_page.class);
                intent.putExtra("https://script.google.com/macros/s/YOUR_SCRIPT_DEPLOYMENT_ID/exec?action=getItems",profileid_data.get(position));
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list passed to the constructor throws
        // NullPointerException here.
        return profileid_data.size();
    }

    /**
     * Views are looked up once per holder, so binding never repeats findViewById; each id must
     * exist in profileviewblockhome_layout, or that field is null and binding throws.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView profilebio,profileid,profilename,profilenoofarticle;
        ImageView profilephoto,profilecoverphoto;
        Chip chipread;
        public MyViewHolder(@NonNull View itemView){
            super(itemView);
            profilebio=itemView.findViewById(R.id.profilebio);
            profileid=itemView.findViewById(R.id.profileid);
            profilename=itemView.findViewById(R.id.profilename);
            profilenoofarticle=itemView.findViewById(R.id.profilenoofarticles);
            profilephoto=itemView.findViewById(R.id.profilephoto);
            profilecoverphoto=itemView.findViewById(R.id.profilecoverphoto);
            chipread=itemView.findViewById(R.id.chipread);
        }
    }
}
