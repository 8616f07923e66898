package com.quaterex.investing.data.entities;

/**
 * One market menu type (mmt) of the metadata: its id and the name shown for it.
 */
public class ScreenData {
    public int mmt_ID;
    public String display_text;
}
