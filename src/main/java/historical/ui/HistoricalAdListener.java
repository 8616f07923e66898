/*
 * Ad listener that ignores every callback except the load event. On load, it asks the ad container
 * to lay out again so the new ad gets measured.
 */
package historical.ui;

import android.widget.FrameLayout;

import com.quaterex.investing.services.ads.NoOpAdListener;

class HistoricalAdListener extends NoOpAdListener {
    final HistoricalDataFragment fragment;
    final FrameLayout layout;

    HistoricalAdListener(HistoricalDataFragment fragment, FrameLayout adContainer) {
        this.fragment = fragment;
        this.layout = adContainer;
    }

    @Override
    public void onAdLoaded() {
        layout.requestLayout();

    }
}
