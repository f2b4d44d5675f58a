/*
 * Holds one entry's title, relevance and article text so it can be passed between activities as a
 * Parcelable.
 */
package com.ObtaRen.dev.timetoday;

import android.os.Parcel;
import android.os.Parcelable;

public class editorialpagehinduindexp_model implements Parcelable {
    /**
     * Any field may be null, as after the empty constructor; Parcel writes a null string and reads
     * it back as null.
     */
    String title, Relevance, Article;

    public editorialpagehinduindexp_model(String title, String relevance, String article) {
        this.title = title;
        Relevance = relevance;
        Article = article;

    }

    public editorialpagehinduindexp_model() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: title, Relevance, Article.
     * Changing one order without the other would swap the values.
     */
    protected editorialpagehinduindexp_model(Parcel in) {
        title = in.readString();
        Relevance = in.readString();
        Article = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getRelevance() {
        return Relevance;
    }

    public String getArticle() {
        return Article;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setRelevance(String relevance) {
        Relevance = relevance;
    }

    public void setArticle(String article) {
        Article = article;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are stored.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(Relevance);
        dest.writeString(Article);
    }

    /**
     * Android uses this static CREATOR to rebuild the object from a Parcel, for example when an
     * intent extra is read.
     */
    public static final Creator<editorialpagehinduindexp_model> CREATOR = new Creator<editorialpagehinduindexp_model>() {
        @Override
        public editorialpagehinduindexp_model createFromParcel(Parcel in) {
            return new editorialpagehinduindexp_model(in);
        }

        @Override
        public editorialpagehinduindexp_model[] newArray(int size) {
            return new editorialpagehinduindexp_model[size];
        }
    };
}
