/*
 * Stand-in for Amazon APS's ad network info (the app imports it as w3.c_2): the ad network that
 * shows the bids. See com.amazon.device.ads.c_2.
 */
package w3;

import com.amazon.device.ads.g_2;

public class c_2 {

    private final g_2 adNetwork;

    public c_2(g_2 adNetwork) {
        this.adNetwork = adNetwork;
    }
}
