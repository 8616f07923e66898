/*
 * Stand-in for Amazon APS's app data (the app imports it by its short name v_2): b() is the app key
 * registered through c_2.j().
 */
package com.amazon.device.ads;

public class v_2 {

    public static String b() {
        return c_2.appKey;
    }
}
