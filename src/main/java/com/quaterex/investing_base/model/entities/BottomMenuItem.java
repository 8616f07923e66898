package com.quaterex.investing_base.model.entities;

/**
 * One bottom tab of the metadata (bottom_menu_items_v3): the mmt it opens and its label.
 */
public class BottomMenuItem {
    public int mmt_ID;
    public String display_text_menu;
}
