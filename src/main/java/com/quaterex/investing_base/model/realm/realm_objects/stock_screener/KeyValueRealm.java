/*
 * Realm-persisted record pairing a key with a display name and a language id; lists of these
 * describe screener columns, primary filter choices and secondary filter fields.
 */
package com.quaterex.investing_base.model.realm.realm_objects.stock_screener;

import io.realm.RealmObject;

public class KeyValueRealm extends RealmObject{
    private String key;
    private String name;
    private int langId;


    public String getKey() {
        return key;
    }

    public int getLangId() {
        return langId;
    }

    public String getName() {
        return name;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLangId(int langId) {
        this.langId = langId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
