package com.ObtaRen.dev.timetoday;

/**
 * One notice of the notices feed: title, description, image address, the screen it names and its
 * news text, filled by notificationfreebasic_bodypage's parser.
 */
public class notificationpage_model {
    String title, desc, imageview, intent, newsdata;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImageview() {
        return imageview;
    }

    public void setImageview(String imageview) {
        this.imageview = imageview;
    }

    public String getIntent() {
        return intent;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }

    public String getNewsdata() {
        return newsdata;
    }

    public void setNewsdata(String newsdata) {
        this.newsdata = newsdata;
    }
}
