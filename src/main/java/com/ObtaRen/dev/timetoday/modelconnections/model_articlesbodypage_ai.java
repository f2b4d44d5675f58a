/*
 * Immutable carrier of eleven article strings, built by its public constructor and rebuilt from a
 * parcel by CREATOR. The parcel constructor and writeToParcel must use the same field order,
 * because a parcel carries values without names.
 */
package com.ObtaRen.dev.timetoday.modelconnections;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One comprehensive (AI) article as the readers get it in the "PARSE_DATA" extra: title,
 * relevance, article, summary notes, status, images, the second image's text and the mains
 * questions, statistics and arguments.
 */
public class model_articlesbodypage_ai implements Parcelable {
    private final String title, relevance, article, summarynotes, status, imageview, altimageview, altinfotext,
            mquestions, statistic, arguments;

    public model_articlesbodypage_ai(String title, String relevance, String article, String summarynotes, String status,
            String imageview, String altimageview, String altinfotext, String mquestions, String statistic, String arguments) {
        this.title = title;
        this.relevance = relevance;
        this.article = article;
        this.summarynotes = summarynotes;
        this.status = status;
        this.imageview = imageview;
        this.altimageview = altimageview;
        this.altinfotext = altinfotext;
        this.mquestions = mquestions;
        this.statistic = statistic;
        this.arguments = arguments;
    }

    protected model_articlesbodypage_ai(Parcel in) {
        // Java evaluates the eleven readString calls left to right, so the first string read
        // becomes title, the second relevance, and so on, matching the constructor's parameter
        // order.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    public static final Creator<model_articlesbodypage_ai> CREATOR = new Creator<model_articlesbodypage_ai>() {
        @Override
        public model_articlesbodypage_ai createFromParcel(Parcel in) {
            return new model_articlesbodypage_ai(in);
        }

        @Override
        public model_articlesbodypage_ai[] newArray(int size) {
            return new model_articlesbodypage_ai[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the constructor's parameter order: title, relevance, article, summarynotes,
        // status, imageview, altimageview, altinfotext, mquestions, statistic, arguments. Swapping
        // two writes without swapping the parameters would swap those fields in the rebuilt
        // object.
        dest.writeString(title);
        dest.writeString(relevance);
        dest.writeString(article);
        dest.writeString(summarynotes);
        dest.writeString(status);
        dest.writeString(imageview);
        dest.writeString(altimageview);
        dest.writeString(altinfotext);
        dest.writeString(mquestions);
        dest.writeString(statistic);
        dest.writeString(arguments);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are reported.
        return 0;
    }

    /**
     * Plain accessors; a value is null when the caller passed null, since writeString and
     * readString carry null through a parcel.
     */
    public String getTitle() { return title; }
    public String getRelevance() { return relevance; }
    public String getArticle() { return article; }
    public String getSummarynotes() { return summarynotes; }
    public String getStatus() { return status; }
    public String getImageview() { return imageview; }
    public String getAltimageview() { return altimageview; }
    public String getAltinfotext() { return altinfotext; }
    public String getMquestions() { return mquestions; }
    public String getStatistic() { return statistic; }
    public String getArguments() { return arguments; }
}
