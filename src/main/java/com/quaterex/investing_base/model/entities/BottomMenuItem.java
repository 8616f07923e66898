package com.quaterex.investing_base.model.entities;

/**
 * One bottom tab as MetaDataHelper reads it from Realm: the mmt it opens and its label.
 */
public class BottomMenuItem {
    public int mmt_ID;
    public String display_text_menu;
}
