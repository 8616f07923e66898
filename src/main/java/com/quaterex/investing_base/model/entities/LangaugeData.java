package com.quaterex.investing_base.model.entities;

import android.content.ContentValues;

/**
 * One language of the metadata (all_langs), stored as a row of the languages table.
 */
public class LangaugeData {
    public long lang_ID;
    public String iso_639_lang_code;
    public String lang_dir;
    public String lang_foreign;

    /** order is the language's place in the server's list, kept in lang_order_index. */
    public ContentValues toContentValues(int order) {
        ContentValues values = new ContentValues();
        values.put("_id", lang_ID);
        values.put("iso_639_lang_code", iso_639_lang_code);
        values.put("lang_dir", lang_dir);
        values.put("lang_foreign", lang_foreign);
        values.put("lang_order_index", order);
        return values;
    }
}
