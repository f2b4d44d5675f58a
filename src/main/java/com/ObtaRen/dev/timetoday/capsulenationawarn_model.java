/*
 * Holds one warning or notice entry as three strings: a URL, a date text and content, with getters
 * and setters. The no-argument constructor leaves all three null, so a getter returns null for any
 * field that was never set.
 */
package com.ObtaRen.dev.timetoday;

public class capsulenationawarn_model {
    String url;
   String today;
   String content;


    public capsulenationawarn_model(String url ,String today,String content) {
        this.url=url;
        this.today=today;
        this.content=content;
    }


    public capsulenationawarn_model() {

    }

    public String getUrl()
    {
        return url;
    }

    public String getToday() {
        return today;
    }

    public String getContent() {
        return content;
    }

    public void setUrl(String url) {this.url=url;}

    public void setToday(String today) {
        this.today = today;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
