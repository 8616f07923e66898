/*
 * Stand-in for Amazon APS's Ad Manager helper (the app imports it by its short name l_2, using its
 * instance a): a() makes an Ad Manager request builder for a bid and f() adds a bid to one. A bid
 * carries no targeting here (APS ads are not served; see i_2).
 */
package com.amazon.device.ads;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public class l_2 {

    public static final l_2 a = new l_2();

    public AdManagerAdRequest.Builder a(j_2 response) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        f(builder, response);
        return builder;
    }

    public void f(AdManagerAdRequest.Builder builder, j_2 response) {
    }
}
