/*
 * Handles only the ad-loaded callback, requesting a layout pass on the footer container so it
 * remeasures around the new ad; other callbacks stay no-ops.
 */
package calendar;

import android.widget.FrameLayout;

import com.quaterex.investing.services.ads.NoOpAdListener;

class FooterAdListener extends NoOpAdListener {

    final FrameLayout layout;
    final IpoCalendarFragment fragment;

    FooterAdListener(IpoCalendarFragment fragment, FrameLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded() {
        layout.requestLayout();
    }
}
