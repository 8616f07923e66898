package com.quaterex.investing_base.model.entities;

/**
 * One language of the metadata, as MetaDataHelper reads it from the languages table.
 */
public class LangaugeData {
    public long lang_ID;
    public String iso_639_lang_code;
    public String lang_dir;
    public String lang_foreign;
}
