/*
 * Mutable holder for one profile article, filled through setters; each field starts as null and
 * keeps that value until set.
 */
package com.ObtaRen.dev.timetoday;

/**
 * One article of an author's profile list, filled field by field from the profile's endpoint.
 */
public class profilereadarticlemain_model {
    /**
     * Package-private, so classes in this package can read the fields directly, including
     * profilephoto and image, which have setters only.
     */
    String title, relevance, profilename, profilephoto, article, image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRelevance() {
        return relevance;
    }

    public void setRelevance(String relevance) {
        this.relevance = relevance;
    }

    public String getProfilename() {
        return profilename;
    }

    public void setProfilename(String profilename) {
        this.profilename = profilename;
    }

    public void setProfilephoto(String profilephoto) {
        this.profilephoto = profilephoto;
    }

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
