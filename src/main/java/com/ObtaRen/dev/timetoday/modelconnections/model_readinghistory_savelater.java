package com.ObtaRen.dev.timetoday.modelconnections;

/** One saved row (read later, reading history, wrong answers): id, title, date or text, article, relevance. */
public class model_readinghistory_savelater {
    public final String id;
    public final String title;
    public final String datesave;
    public final String article;
    public final String relevance;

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
}
