/*
 * Stand-in for Outbrain's smart-feed click listener (the app imports it as com.outbrain.OBSDK.f.h);
 * see g_2, which is never clicked here.
 */
package com.outbrain.OBSDK.f;

public interface h {
}
