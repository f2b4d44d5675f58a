/*
 * Holds one news item (title, description, image address, url, news text and an int colour code)
 * and carries it between activities as a Parcelable. writeToParcel writes the six fields in a
 * fixed order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Setters let a caller fill in an instance made with the empty constructor.
 */
package com.ObtaRen.dev.timetoday;

import android.os.Parcel;
import android.os.Parcelable;

public class homepage_innewsmodel implements Parcelable {
    String title,desc,imageview,url,newsdata;
    int colorcode;

    public homepage_innewsmodel(String title, String desc, String imageview, String url,String newsdata,int colorcode) {
        this.title = title;
        this.desc = desc;
        this.imageview = imageview;
        this.url = url;
        this.newsdata = newsdata;
        this.colorcode = colorcode;

    }

    /**
     * Leaves every String null and colorcode 0 until the setters are called.
     */
    public homepage_innewsmodel() {
    }

    /**
     * Reads must follow writeToParcel's order exactly: title, desc, imageview, url, newsdata, then
     * colorcode. Swapping two string reads would put values in the wrong fields with no error.
     */
    protected homepage_innewsmodel(Parcel in) {
        title = in.readString();
        desc = in.readString();
        imageview = in.readString();
        url = in.readString();
        newsdata = in.readString();
        colorcode = in.readInt();
    }

    /**
     * Android uses this static CREATOR to rebuild the object from a Parcel, for example when an
     * activity reads it back from an Intent extra.
     */
    public static final Creator<homepage_innewsmodel> CREATOR = new Creator<homepage_innewsmodel>() {
        @Override
        public homepage_innewsmodel createFromParcel(Parcel in) {
            return new homepage_innewsmodel(in);
        }

        @Override
        public homepage_innewsmodel[] newArray(int size) {
            return new homepage_innewsmodel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getNewsdata() {
        return newsdata;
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

    public int getColorcode() {
        return colorcode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setColorcode(int colorcode) {
        this.colorcode = colorcode;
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

    public void setNewsdata(String newsdata) {
        this.newsdata = newsdata;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(imageview);
        dest.writeString(url);
        dest.writeString(newsdata);
        dest.writeInt(colorcode);
    }
}
