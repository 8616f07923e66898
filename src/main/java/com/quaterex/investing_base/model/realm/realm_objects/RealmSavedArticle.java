/*
 * Realm-stored record of a saved article: an id used as the primary key, an int type and a long
 * timestamp. The getters and setters pass the values through unchanged.
 */
package com.quaterex.investing_base.model.realm.realm_objects;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmSavedArticle extends RealmObject{

    /**
     * Realm primary key, so only one saved record may exist per id value.
     */
    @InvestingPrimaryKey
    @PrimaryKey
    private long id;
    private int type;
    private long timeStamp;

    public RealmSavedArticle() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
