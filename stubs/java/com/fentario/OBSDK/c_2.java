/*
 * Stand-in for Outbrain's link helper (the app calls it as com.fentario.OBSDK.c_2): a() gives the
 * link of a smart-feed click.
 */
package com.fentario.OBSDK;

import com.fentario.OBSDK.a.f_2;

public class c_2 {

    public static String a(f_2 click) {
        return click.url();
    }
}
