/*
 * Stand-in for Outbrain's smart feed (the app imports it as com.outbrain.OBSDK.f.g_2): it is made for
 * a page URL, a widget id, the list it fills and a feed listener (i); a(h) sets the click listener,
 * a(type, layout) registers an item layout and d() loads the feed. No feed is served here, so the
 * list stays empty and no listener is called.
 */
package com.outbrain.OBSDK.f;

import androidx.recyclerview.widget.RecyclerView;

import java.util.EnumMap;
import java.util.Map;

public class g_2 {

    private final String url;
    private final String widgetId;
    private final RecyclerView recyclerView;
    private final i feedListener;
    private h clickListener;
    private final Map<m.a_2, Integer> layouts = new EnumMap<>(m.a_2.class);

    public g_2(String url, String widgetId, RecyclerView recyclerView, i feedListener) {
        this.url = url;
        this.widgetId = widgetId;
        this.recyclerView = recyclerView;
        this.feedListener = feedListener;
    }

    public void a(h clickListener) {
        this.clickListener = clickListener;
    }

    public void a(m.a_2 type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    /** Loads the feed: none is served here, so nothing arrives. */
    public void d() {
    }
}
