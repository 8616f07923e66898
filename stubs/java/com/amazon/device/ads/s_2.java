/*
 * Stand-in for Amazon APS's device data (the app imports it by its short name s_2): k() is the
 * device model.
 */
package com.amazon.device.ads;

import android.os.Build;

public class s_2 {

    public static String k() {
        return Build.MODEL;
    }
}
