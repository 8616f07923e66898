/*
 * Stand-in for Outbrain's smart-feed item types (the app imports them as com.outbrain.OBSDK.f.m.a_2);
 * see g_2.
 */
package com.outbrain.OBSDK.f;

public class m {

    public enum a_2 {
        SINGLE_ITEM,
        GRID_TWO_ITEMS_IN_LINE,
        STRIP_THUMBNAIL_ITEM
    }
}
