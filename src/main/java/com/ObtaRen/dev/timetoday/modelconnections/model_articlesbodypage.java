/*
 * Holds an article's ten text fields in one array indexed by FIELDS. The array is filled from a
 * JSON item or from a parcel, and the object is sent between screens as a Parcelable.
 */
package com.ObtaRen.dev.timetoday.modelconnections;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One article as the readers show it (extra {@code PARSE_DATA}): the fields of a getItems answer
 * item, read by their own names.
 */
public class model_articlesbodypage implements Parcelable {
    /**
     * The position of each name here is the index its getter reads, so new names must be appended
     * to keep getTitle at 0 through getAbstractview at 9.
     */
    public static final String[] FIELDS = {"title", "article", "relevance", "altinfotext", "summarynotes",
            "status", "engage", "imageview", "altimageview", "abstractview"};
    private final String[] values = new String[FIELDS.length];

    /** Takes each field from the item; a missing field reads as empty. */
    public model_articlesbodypage(JSONObject item) {
        for (int i = 0; i < FIELDS.length; i++) {
            // For example, {"title":"X"} gives getTitle() "X" and every other getter "".
            values[i] = item.optString(FIELDS[i], "");
        }
    }

    protected model_articlesbodypage(Parcel in) {
        // readStringArray needs the parcel's array length to equal values.length, so writer and
        // reader must share the same FIELDS.
        in.readStringArray(values);
    }

    public String getTitle() { return values[0]; }
    public String getArticle() { return values[1]; }
    public String getRelevance() { return values[2]; }
    public String getAltinfotext() { return values[3]; }
    public String getSummarynotes() { return values[4]; }
    public String getStatus() { return values[5]; }
    public String getEngage() { return values[6]; }
    public String getImageview() { return values[7]; }
    public String getAltimageview() { return values[8]; }
    public String getAbstractview() { return values[9]; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(values);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<model_articlesbodypage> CREATOR = new Creator<model_articlesbodypage>() {
        @Override
        public model_articlesbodypage createFromParcel(Parcel in) {
            return new model_articlesbodypage(in);
        }

        @Override
        public model_articlesbodypage[] newArray(int size) {
            return new model_articlesbodypage[size];
        }
    };
}
