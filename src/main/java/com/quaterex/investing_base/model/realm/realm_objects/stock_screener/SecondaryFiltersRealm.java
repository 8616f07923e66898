package com.quaterex.investing_base.model.realm.realm_objects.stock_screener;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * One secondary filter category with its key, display name and the key/name pairs of its fields.
 * ZennoTecDefines holds these in a RealmList.
 */
public class SecondaryFiltersRealm extends RealmObject {

    public String key;
    public  String categoryName;
    public RealmList<KeyValueRealm> fields;

    public String getCategoryName() {
        return categoryName;
    }

    public RealmList<KeyValueRealm> getFields() {
        return fields;
    }

    public String getKey() {
        return key;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setFields(RealmList<KeyValueRealm> fields) {
        this.fields = fields;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
