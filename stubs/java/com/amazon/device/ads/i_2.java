/*
 * Stand-in for Amazon APS's bid request (the app imports it by its short name i_2): L() sets the
 * slot sizes, G() the refresh interval in seconds, y() loads and N() stops. APS ads are not served
 * here: each load ends in "no fill" through the callback's b(), on the main thread.
 */
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

public class i_2 {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<k_2> sizes;
    private int refreshSeconds;

    public void L(k_2... sizes) {
        this.sizes = Arrays.asList(sizes);
    }

    public void G(int refreshSeconds) {
        this.refreshSeconds = refreshSeconds;
    }

    public void y(w3.b_2 callback) {
        handler.post(() -> callback.b(new b_2("No fill.")));
    }

    public void N() {
        handler.removeCallbacksAndMessages(null);
    }
}
