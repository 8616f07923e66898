/*
 * Represents one related article or news item, identified by an article ID together with a numeric
 * type in mmt. Equality uses only those two values, and getItemId picks the first usable ID.
 * toNews converts the item to the News model, while toContentValues persists nothing.
 */
package com.quaterex.investing.data.entities;

import app.market.News;

import android.content.ContentValues;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class RelatedArticle extends BaseEntity implements Serializable {

    /**
     * Fixed, so serialized instances stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = -1095935773446666037L;
    public int mmt;
    public long article_ID;
    public long lang_ID;
    public String display_text;
    public long display_timestamp;
    public String url = null;
    public Integer importance = 0;
    public Integer countryID = 0;
    public String gcm_image;
    public String event_attr_id;
    public boolean pro_article;
    public String ALERT;
    public String uri;
    public int screen_ID;
    public boolean wasWatched = false;
    public String pushId;
    public String HEADLINE;
    public String related_image;
    public String related_image_big;
    public long news_ID;
    public String news_provider_name;
    public long last_updated_uts;
    public String third_party_url;
    public String comments_cnt;
    public String article_title;
    public String context;
    public String article_author;
    public long row_id;
    public long article_time;
    @SuppressWarnings("unused")
    public RelatedArticle(int type, long id) {
        mmt = type;
        article_ID = id;
    }

    /**
     * Equal when both article_ID and mmt match, whatever the other fields hold. Null or any
     * non-RelatedArticle object is unequal.
     */
    @Override
    public boolean equals(Object o) {
        boolean retVal = false;

        if (o instanceof RelatedArticle) {
            RelatedArticle ref = (RelatedArticle) o;
            retVal = (this.article_ID == ref.article_ID
                    && this.mmt == ref.mmt);
        }
        return retVal;
    }

    /**
     * Prefers event_attr_id parsed as a number, then a non-zero article_ID, then a non-zero
     * news_ID, and otherwise returns -1. For example, with no event_attr_id, article_ID 0 and
     * news_ID 42, it returns 42. A non-numeric event_attr_id throws NumberFormatException.
     */
    public long getItemId() {
        if (event_attr_id != null) return Long.parseLong(event_attr_id);
        if (article_ID != 0) return article_ID;
        if (news_ID != 0) return news_ID;
        return -1;
    }

    @SuppressWarnings("unused")
    public boolean isPro_article() {
        return pro_article;
    }

    /**
     * Returns an empty set, so storing this entity writes no columns.
     */
    @Override
    public ContentValues toContentValues() {
        return new ContentValues();
    }

    /**
     * Converts last_updated_uts from seconds to milliseconds, so 1 becomes 1000. A null
     * comments_cnt counts as 0, and a non-numeric one throws NumberFormatException. Slots with no
     * source field get null, 0 or an empty ticker list.
     */
    public News toNews() {
        return new News(
                news_ID,
                news_provider_name,
                HEADLINE,
                null,
                related_image,
                related_image_big,
                null,
                TimeUnit.SECONDS.toMillis(last_updated_uts),
                null,
                null,
                null,
                third_party_url,
                Integer.parseInt(comments_cnt == null ? "0" : comments_cnt),
                null,
                0L,
                null,
                null,
                null,
                new ArrayList<>(),
                null
                , pro_article);
    }

    /**
     * Prints a subset of fields; pushId appears under the label rel_id.
     */
    @Override
    public String
    toString() {
        return "RelatedArticle{" +
                "mmt=" + mmt +
                ", article_ID=" + article_ID +
                ", lang_ID=" + lang_ID +
                ", display_text='" + display_text + '\'' +
                ", display_timestamp=" + display_timestamp +
                ", url='" + url + '\'' +
                ", importance=" + importance +
                ", countryID=" + countryID +
                ", gcm_image='" + gcm_image + '\'' +
                ", event_attr_id='" + event_attr_id + '\'' +
                ", ALERT='" + ALERT + '\'' +
                ", uri='" + uri + '\'' +
                ", screen_ID=" + screen_ID +
                ", wasWatched=" + wasWatched +
                ", rel_id=" + pushId +
                '}';
    }
}
