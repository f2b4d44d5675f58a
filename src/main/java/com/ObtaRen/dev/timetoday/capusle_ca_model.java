/*
 * Carries one capsule item as five strings (title, description, image string, URL and short
 * description) and implements Parcelable so a whole item can go into an Intent extra.
 * writeToParcel and the Parcel constructor move the five fields in the same order, and CREATOR is
 * how Android rebuilds an item from a parcel.
 */
package com.ObtaRen.dev.timetoday;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class capusle_ca_model implements Parcelable {
   String title;
    String desc;
    String imageview;
    String url;
   String smalldesc;


    public capusle_ca_model(String title, String desc,String imageview,String url,String smalldesc) {
        this.title=title;
        this.desc=desc;
        this.imageview=imageview;
        this.url=url;
        this.smalldesc=smalldesc;
    }




    public capusle_ca_model() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing the order on one
     * side only would put values into the wrong fields, for example title would receive desc.
     */
    protected capusle_ca_model(Parcel in) {
        title = in.readString();
        desc = in.readString();
        imageview = in.readString();
        url = in.readString();
        smalldesc = in.readString();
    }

    public String getTitle()
    {
        return title;
    }

    public String getDesc() {
        return desc;
    }


    public String getImageview() {
        return imageview;
    }
    public String getUrl() {
        return url;
    }

    public String getSmalldesc() {
        return smalldesc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSmalldesc(String smalldesc) {
        this.smalldesc = smalldesc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImageview(String imageview) {
        this.imageview = imageview;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    /**
     * Android finds this public static CREATOR field by name when unparceling; newArray returns a
     * typed array whose slots are all null.
     */
    public static final Creator<capusle_ca_model> CREATOR = new Creator<capusle_ca_model>() {
        @Override
        public capusle_ca_model createFromParcel(Parcel in) {
            return new capusle_ca_model(in);
        }

        @Override
        public capusle_ca_model[] newArray(int size) {
            return new capusle_ca_model[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(imageview);
        dest.writeString(url);
        dest.writeString(smalldesc);
    }
}
