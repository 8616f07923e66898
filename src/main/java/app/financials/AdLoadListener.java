/*
 * Ad listener built on a no-op base that overrides only the loaded callback, and on it asks the
 * ad's container to lay itself out again.
 */
package app.financials;

import android.widget.FrameLayout;

import com.quaterex.investing.services.ads.NoOpAdListener;

class AdLoadListener extends NoOpAdListener {

    final StatementFragment statementFragment;
    final FrameLayout layout;

    AdLoadListener(StatementFragment statementFragment, FrameLayout container) {
        this.statementFragment = statementFragment;
        this.layout = container;
    }

    @Override
    public void onAdLoaded() {
        layout.requestLayout();
    }

}
