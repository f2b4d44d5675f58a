/*
 * Holds one multiple-choice entry as plain strings: a question, four options, the answer and a
 * desc, each with a getter and setter. It implements Parcelable so an entry can travel in a Bundle
 * or Intent. writeToParcel writes the seven strings in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.ObtaRen.dev.timetoday;

import android.os.Parcel;
import android.os.Parcelable;

public class showmcq_model implements Parcelable {

    String question;
    String mcqone;
    String mcqtwo;
    String mcqthree;
    String mcqfour;
    String answer;
    String desc;

    public showmcq_model(String question, String mcqone, String mcqtwo, String mcqthree, String mcqfour, String answer, String desc) {
        this.question = question;
        this.mcqone = mcqone;
        this.mcqtwo = mcqtwo;
        this.mcqthree = mcqthree;
        this.mcqfour = mcqfour;
        this.answer = answer;
        this.desc = desc;
    }

    /**
     * Leaves every field null, so callers fill it through the setters afterwards.
     */
    public showmcq_model() {
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getMcqone() {
        return mcqone;
    }

    public void setMcqone(String mcqone) {
        this.mcqone = mcqone;
    }

    public String getMcqtwo() {
        return mcqtwo;
    }

    public void setMcqtwo(String mcqtwo) {
        this.mcqtwo = mcqtwo;
    }

    public String getMcqthree() {
        return mcqthree;
    }

    public void setMcqthree(String mcqthree) {
        this.mcqthree = mcqthree;
    }

    public String getMcqfour() {
        return mcqfour;
    }

    public void setMcqfour(String mcqfour) {
        this.mcqfour = mcqfour;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * The reads must follow writeToParcel's order exactly, because parcel strings carry no names;
     * swapping two reads would silently put, say, the answer text into desc.
     */
    protected showmcq_model(Parcel in) {
        question = in.readString();
        mcqone = in.readString();
        mcqtwo = in.readString();
        mcqthree = in.readString();
        mcqfour = in.readString();
        answer = in.readString();
        desc= in.readString();
    }



    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild single entries
     * and arrays of entries from a Parcel.
     */
    public static final Creator<showmcq_model> CREATOR = new Creator<showmcq_model>() {
        @Override
        public showmcq_model createFromParcel(Parcel in) {
            return new showmcq_model(in);
        }

        @Override
        public showmcq_model[] newArray(int size) {
            return new showmcq_model[size];
        }
    };




    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null field is written as a null string and comes back as null when read.
        parcel.writeString(question);
        parcel.writeString(mcqone);
        parcel.writeString(mcqtwo);
        parcel.writeString(mcqthree);
        parcel.writeString(mcqfour);
        parcel.writeString(answer);
        parcel.writeString(desc);
    }
}
