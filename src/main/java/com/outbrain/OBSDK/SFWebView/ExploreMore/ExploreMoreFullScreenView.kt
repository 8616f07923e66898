/*
 * A ConstraintLayout, built with a null context, that implements ExploreMoreView.
 */
package com.outbrain.OBSDK.SFWebView.ExploreMore

import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.ExploreMoreView

internal class ExploreMoreFullScreenView(
) : ConstraintLayout(null), ExploreMoreView
