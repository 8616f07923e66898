/*
 * Stand-in for Outbrain's smart-feed listener (the app imports it as com.outbrain.OBSDK.f.i); see g_2,
 * which never receives a feed here.
 */
package com.outbrain.OBSDK.f;

public interface i {
}
