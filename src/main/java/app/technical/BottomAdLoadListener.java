/*
 * Reacts to the footer ad finishing its load by requesting a new layout pass on the container that
 * holds it, so the loaded ad gets measured and placed.
 */
package app.technical;

import android.widget.FrameLayout;

import com.quaterex.investing.services.ads.NoOpAdListener;

class BottomAdLoadListener extends NoOpAdListener {

  final TechnicalFragment fragment;
  final FrameLayout container;

  BottomAdLoadListener(TechnicalFragment technicalFragment, FrameLayout frameLayout) {
    this.fragment = technicalFragment;
    this.container = frameLayout;
  }

  @Override
  public void onAdLoaded() {
    container.requestLayout();
  }

}
