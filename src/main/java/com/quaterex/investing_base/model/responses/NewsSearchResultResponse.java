package com.quaterex.investing_base.model.responses;

import java.io.Serializable;

/**
 * A news search result, as RealmNews builds one from a stored news row; News is an inner class,
 * so each item is made through a response object.
 */
public class NewsSearchResultResponse implements Serializable {

    public class News implements Serializable {
        public String providerName;
        public long dataID;
        public long dateTimestamp;
        public String name;
        public String image;
        public String link;
    }
}
