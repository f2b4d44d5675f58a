/*
 * Holds the title, relevance, article and image strings of one item, and implements Parcelable so
 * it can pass between activities in an Intent. writeToParcel writes the four strings in a fixed
 * order, and the Parcel constructor reads them back in that same order.
 */
package com.ObtaRen.dev.timetoday;

import android.os.Parcel;
import android.os.Parcelable;

public class prelimsbodypage_model implements Parcelable {
    String title;
    String Relevance;
    String Article;
    String imageview;

    public prelimsbodypage_model(String title, String relevance, String article, String imageview) {
        this.title = title;
        Relevance = relevance;
        Article = article;
        this.imageview = imageview;
    }

    public prelimsbodypage_model() {
    }

    /**
     * The read order must match writeToParcel (title, Relevance, Article, imageview), or the
     * fields come back swapped.
     */
    protected prelimsbodypage_model(Parcel in) {
        title = in.readString();
        Relevance = in.readString();
        Article = in.readString();
        imageview = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, for example when an activity reads
     * the intent extra.
     */
    public static final Creator<prelimsbodypage_model> CREATOR = new Creator<prelimsbodypage_model>() {
        @Override
        public prelimsbodypage_model createFromParcel(Parcel in) {
            return new prelimsbodypage_model(in);
        }

        @Override
        public prelimsbodypage_model[] newArray(int size) {
            return new prelimsbodypage_model[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRelevance() {
        return Relevance;
    }

    public void setRelevance(String relevance) {
        Relevance = relevance;
    }

    public String getArticle() {
        return Article;
    }

    public void setArticle(String article) {
        Article = article;
    }

    public String getImageview() {
        return imageview;
    }

    public void setImageview(String imageview) {
        this.imageview = imageview;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(Relevance);
        dest.writeString(Article);
        dest.writeString(imageview);
    }
}
