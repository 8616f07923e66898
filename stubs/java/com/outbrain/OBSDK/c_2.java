/*
 * Stand-in for Outbrain's link helper (the app calls it as com.outbrain.OBSDK.c_2): a() gives the
 * link of a smart-feed click.
 */
package com.outbrain.OBSDK;

import com.outbrain.OBSDK.a.f_2;

public class c_2 {

    public static String a(f_2 click) {
        return click.url();
    }
}
