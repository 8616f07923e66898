/*
 * Holds a search response for analysis articles. Each result can be turned into the app's Article
 * model through toAnalysis.
 */
package com.quaterex.investing.data.responses;

import app.article2.Article;

import java.io.Serializable;
import java.util.ArrayList;

public class AnalysisSearchResultResponse extends BaseResponse<AnalysisSearchResultResponse.Data> implements Serializable {

    public class Data {
        public ArrayList<Articles> articles;
    }

    public class Articles {
        public long dataID;
        public String name;
        public String link;
        public String date;
        public String searchable;
        public String authorName;
        public long dateTimestamp;
        public String authorID;
        public String authorType;
        public String image;
        public boolean isFromRecentSearch;
        public String content;

        /**
         * Copies only id, title, timestamp, author name, author id and image into a new Article.
         * The link, date string, searchable text, author type, recent-search flag and content are
         * dropped.
         */
        public Article toAnalysis() {
            Article article = new Article();
            article.setId(dataID);
            article.setTitle(name);
            article.setTime(dateTimestamp);
            article.setAuthor(authorName);
            article.setAuthorId(authorID);
            article.setImageUrl(image);
            return article;
        }

    }
}
