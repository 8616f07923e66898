/*
 * Maps a numeric id to a URL string, with only one stored row per id because id is the primary
 * key; the url itself is not checked in any way.
 */
package com.quaterex.investing_base.model.realm.realm_objects;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmFlagUrl extends RealmObject {

    @InvestingPrimaryKey
    @PrimaryKey
    private long    id;
    private String  url;

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
