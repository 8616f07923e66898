/*
 * Response type that fills BaseResponse's type parameter with Data, a holder for an article ID, a
 * news ID, a list of ServerNews items and a list of Article items.
 */
package com.quaterex.investing.data.responses;

import com.quaterex.investing.data.entities.ServerNews;

import java.util.ArrayList;

import app.article2.Article;

public class RelatedDataResponse extends BaseResponse<RelatedDataResponse.Data> {

    public static class Data {
        public String article_ID;
        public String news_ID;
        public ArrayList<ServerNews> news;
        public ArrayList<Article> analysis;
    }
}
