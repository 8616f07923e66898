/*
 * Stand-in for Outbrain's smart-feed click (the app imports it as com.outbrain.OBSDK.a.f_2): k() tells
 * whether the item is paid, l() its source name; com.outbrain.OBSDK.c_2.a() gives its link. No feed
 * is served here (see com.outbrain.OBSDK.f.g_2), so none is made.
 */
package com.outbrain.OBSDK.a;

public class f_2 {

    private final String url;
    private final boolean paid;
    private final String sourceName;

    public f_2(String url, boolean paid, String sourceName) {
        this.url = url;
        this.paid = paid;
        this.sourceName = sourceName;
    }

    public boolean k() {
        return paid;
    }

    public String l() {
        return sourceName;
    }

    public String url() {
        return url;
    }
}
