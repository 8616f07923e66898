/*
 * Realm-persisted record keyed by a numeric lang_ID, holding three String columns and an int
 * ordering value behind plain accessors.
 */
package com.quaterex.investing_base.model.realm.realm_objects.data_objects;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Language extends RealmObject {

    /**
     * As a primitive long, lang_ID can never be null; an object whose ID was never set is stored
     * under 0, and a second such object collides with it.
     */
    @PrimaryKey
    @InvestingPrimaryKey
    private long lang_ID;
    private String lang_dir;
    private String lang_foreign;
    private String iso_639_lang_code;
    /**
     * An unset order_index defaults to 0, and nothing here keeps the values unique or contiguous.
     */
    private int order_index;

    public long getLang_ID() {
        return lang_ID;
    }

    public void setLang_ID(long lang_ID) {
        this.lang_ID = lang_ID;
    }

    public String getLang_dir() {
        return lang_dir;
    }

    public void setLang_dir(String lang_dir) {
        this.lang_dir = lang_dir;
    }

    public String getLang_foreign() {
        return lang_foreign;
    }

    public void setLang_foreign(String lang_foreign) {
        this.lang_foreign = lang_foreign;
    }

    public String getIso_639_lang_code() {
        return iso_639_lang_code;
    }

    public void setIso_639_lang_code(String iso_639_lang_code) {
        this.iso_639_lang_code = iso_639_lang_code;
    }

    public int getOrder_index() {
        return order_index;
    }

    public void setOrder_index(int order_index) {
        this.order_index = order_index;
    }

}
