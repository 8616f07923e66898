/*
 * Ad listener for the dividend calendar footer ad: once an ad loads, it requests a new layout pass
 * on the frame that holds the ad view.
 */
package calendar;

import android.widget.FrameLayout;

import com.quaterex.investing.services.ads.NoOpAdListener;

class DividendAdListener extends NoOpAdListener {

    final DividendCalendarFragment fragment;
    final FrameLayout layout;

    DividendAdListener(DividendCalendarFragment fragment, FrameLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded() {
        layout.requestLayout();
    }
}
