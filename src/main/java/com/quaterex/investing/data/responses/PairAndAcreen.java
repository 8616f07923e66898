/*
 * Link-info entry holding a url with a not-found flag, plus screen, pair, article and comment
 * identifiers.
 */
package com.quaterex.investing.data.responses;

public class PairAndAcreen {
    public String url;
    public boolean url_not_found;

    public int screen_ID;
    public String pair_ID;

    public String article_ID;

    public String commentID;
    public int comment_type;
}
