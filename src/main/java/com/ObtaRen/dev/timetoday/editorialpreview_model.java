/*
 * Holds one preview entry as five strings (title, desc, imageview, url, relevance) and can be
 * passed between components as a Parcelable.
 */
package com.ObtaRen.dev.timetoday;

import android.os.Parcel;
import android.os.Parcelable;

public class editorialpreview_model implements Parcelable {
    /**
     * Every field starts null after the empty constructor; Parcel writes a null string and reads
     * it back as null.
     */
    String title, desc, imageview, url, relevance;

    /**
     * Takes its arguments in the same order in which the fields are written to a Parcel.
     */
    public editorialpreview_model(String title, String desc, String imageview, String url, String relevance) {
        this.title = title;
        this.desc = desc;
        this.imageview = imageview;
        this.url = url;
        this.relevance = relevance;
    }

    public editorialpreview_model() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: title, desc, imageview, url, relevance.
     * All five are strings, so a mismatch would not fail; it would put values in the wrong fields.
     */
    protected editorialpreview_model(Parcel in) {
        title = in.readString();
        desc = in.readString();
        imageview = in.readString();
        url = in.readString();
        relevance = in.readString();
    }

    public String getTitle() {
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

    public String getRelevance() {
        return relevance;
    }


    public void setTitle(String title) {
        this.title = title;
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

    public void setRelevance(String relevance) {
        this.relevance = relevance;
    }


    @Override
    public int describeContents() {
        // No file descriptors are held, so there are no special contents to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(imageview);
        dest.writeString(url);
        dest.writeString(relevance);
    }

    /**
     * Static CREATOR that Android looks up to rebuild this type from a Parcel and to make typed
     * arrays of it.
     */
    public static final Creator<editorialpreview_model> CREATOR = new Creator<editorialpreview_model>() {
        @Override
        public editorialpreview_model createFromParcel(Parcel in) {
            return new editorialpreview_model(in);
        }

        @Override
        public editorialpreview_model[] newArray(int size) {
            return new editorialpreview_model[size];
        }
    };
}
