/*
 * Holds one profile's six text values and makes them Parcelable, so a whole profile can travel
 * inside an Intent. writeToParcel writes the six strings in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The two orders must
 * match, or values land in the wrong fields. The no-argument constructor leaves every field null
 * until the setters fill them.
 */
package com.ObtaRen.dev.timetoday;

import android.os.Parcel;
import android.os.Parcelable;

public class profileblockhome_idmodel implements Parcelable {
    /**
     * Fields are package-private, so code in the same package can set them directly without the
     * setters.
     */
    String profilename,profilebio,profiledisplayphoto,profilecoverphoto,profilenoofarticles,profileuserid;

    public profileblockhome_idmodel(String profilename, String profilebio, String profiledisplayphoto, String profilecoverphoto, String profilenoofarticles, String profileuserid) {
        this.profilename = profilename;
        this.profilebio = profilebio;
        this.profiledisplayphoto = profiledisplayphoto;
        this.profilecoverphoto = profilecoverphoto;
        this.profilenoofarticles = profilenoofarticles;
        this.profileuserid = profileuserid;
    }
    public profileblockhome_idmodel(){

    }

    /**
     * The read order mirrors writeToParcel exactly: name, bio, display photo, cover photo, article
     * count, user id; a null written by writeString reads back as null.
     */
    protected profileblockhome_idmodel(Parcel in) {
        profilename = in.readString();
        profilebio = in.readString();
        profiledisplayphoto = in.readString();
        profilecoverphoto = in.readString();
        profilenoofarticles = in.readString();
        profileuserid = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances; newArray only
     * allocates a typed array of the requested size.
     */
    public static final Creator<profileblockhome_idmodel> CREATOR = new Creator<profileblockhome_idmodel>() {
        @Override
        public profileblockhome_idmodel createFromParcel(Parcel in) {
            return new profileblockhome_idmodel(in);
        }

        @Override
        public profileblockhome_idmodel[] newArray(int size) {
            return new profileblockhome_idmodel[size];
        }
    };

    public String getProfilename() {
        return profilename;
    }

    public void setProfilename(String profilename) {
        this.profilename = profilename;
    }

    public String getProfilebio() {
        return profilebio;
    }

    public void setProfilebio(String profilebio) {
        this.profilebio = profilebio;
    }

    public String getProfiledisplayphoto() {
        return profiledisplayphoto;
    }

    public void setProfiledisplayphoto(String profiledisplayphoto) {
        this.profiledisplayphoto = profiledisplayphoto;
    }

    public String getProfilecoverphoto() {
        return profilecoverphoto;
    }

    public void setProfilecoverphoto(String profilecoverphoto) {
        this.profilecoverphoto = profilecoverphoto;
    }

    public String getProfilenoofarticles() {
        return profilenoofarticles;
    }

    public void setProfilenoofarticles(String profilenoofarticles) {
        this.profilenoofarticles = profilenoofarticles;
    }

    public String getProfileuserid() {
        return profileuserid;
    }

    public void setProfileuserid(String profileuserid) {
        this.profileuserid = profileuserid;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding a field means writing it here and reading it back at the same position in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(profilename);
        dest.writeString(profilebio);
        dest.writeString(profiledisplayphoto);
        dest.writeString(profilecoverphoto);
        dest.writeString(profilenoofarticles);
        dest.writeString(profileuserid);
    }
}
