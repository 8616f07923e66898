/*
 * Deserialized form of one server news article, converted into the app's News model by toNews.
 */
package com.quaterex.investing.data.entities;

import app.market.ArticleTicker;
import app.market.News;

import com.quaterex.investing.data.responses.ServerArticleTicker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 *
 * POJO for deserialization from server response
 *
 */
@Deprecated
public class ServerNews {
    /**
     * id of the article
     */
    public long news_ID;
    public long last_updated_uts;
    public String news_provider_name;
    public String HEADLINE;
    public String BODY;
    public String related_image;
    public String related_image_big;
    public String news_link;
    public String third_party_url;
    public String vid_filename;
    public String type;
    public String category;
    public String last_updated;
    public String comments_cnt;
    public String is_partial;
    public boolean pro_article = false;
    public List<ServerArticleTicker> tickers;
    public String providerId;
    public String itemType;
    public String itemCategoryTags;

    /**
     * Returns timestamp of the article in seconds
     */
    public long getTimeStamp() {
        return last_updated_uts;
    }

    /**
     * Case-insensitive match on Yes. A null or any other value means not partial, because the
     * method is called on the literal.
     */
    public boolean isPartial() {
        return "Yes".equalsIgnoreCase(is_partial);
    }

    /**
     * Converts each ticker in order and keeps null entries as null, so positions match; a null
     * ticker list gives an empty one. A partial article gets a null body. The timestamp goes from
     * seconds to milliseconds, so 2 becomes 2000. A null comments_cnt counts as 0, while a
     * non-numeric one throws NumberFormatException.
     */
    public News toNews() {
        List<ArticleTicker> newsTickers = new ArrayList<>();
        if (tickers != null) {
            for (ServerArticleTicker serverTicker : tickers) {
                newsTickers.add(serverTicker != null ? serverTicker.toArticleTicker() : null);
            }
        }

        return new News(news_ID,
                news_provider_name,
                HEADLINE,
                (isPartial() ? null : BODY),
                related_image,
                related_image_big,
                last_updated,
                TimeUnit.SECONDS.toMillis(last_updated_uts),
                news_link,
                vid_filename,
                type,
                third_party_url,
                Integer.parseInt(comments_cnt == null ? "0" : comments_cnt),
                category,
                0L,
                providerId,
                itemType,
                itemCategoryTags,
                newsTickers,
                null,
                pro_article);
    }
}
