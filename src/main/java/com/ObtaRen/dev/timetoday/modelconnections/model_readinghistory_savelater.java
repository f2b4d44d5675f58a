/*
 * One database row's five strings as an immutable value, readable through public fields or
 * getters, and parceled so a row can travel in an intent.
 */
package com.ObtaRen.dev.timetoday.modelconnections;

import android.os.Parcel;
import android.os.Parcelable;

/** One saved row (read later, reading history, wrong answers): id, title, date or text, article, relevance. */
public class model_readinghistory_savelater implements Parcelable {
    public final String id;
    public final String title;
    public final String datesave;
    public final String article;
    public final String relevance;

    /**
     * Parameter order is id, title, datesave, article, relevance; CREATOR relies on it when
     * reading a parcel.
     */
    public model_readinghistory_savelater(String id, String title, String datesave, String article, String relevance) {
        this.id = id;
        this.title = title;
        this.datesave = datesave;
        this.article = article;
        this.relevance = relevance;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDatesave() {
        return datesave;
    }

    public String getArticle() {
        return article;
    }

    public String getRelevance() {
        return relevance;
    }

    /** Rebuilds a row passed in an intent (the wrong-answers list hands its rows to the detail page). */
    public static final Creator<model_readinghistory_savelater> CREATOR = new Creator<model_readinghistory_savelater>() {
        @Override
        public model_readinghistory_savelater createFromParcel(Parcel in) {
            // Reads the five strings in the same order writeToParcel writes them; a changed order
            // in either place would put, for example, the title into id.
            return new model_readinghistory_savelater(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public model_readinghistory_savelater[] newArray(int size) {
            return new model_readinghistory_savelater[size];
        }
    };

    @Override
    public int describeContents() {
        // Holds no file descriptors, so zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format for this class and must match the constructor call in
        // CREATOR.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(datesave);
        dest.writeString(article);
        dest.writeString(relevance);
    }
}
