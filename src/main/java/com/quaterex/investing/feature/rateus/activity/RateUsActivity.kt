/*
 * Shows a Compose rate-us popup and turns its three events into view-model calls plus review-flow
 * actions on this activity. A positive click records the click, then uses the native review dialog
 * or the app-rating route, depending on the view model. A negative click records it and opens
 * feedback. Dismissal marks the dialog shown and finishes the activity.
 */
package com.quaterex.investing.feature.rateus.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ratereview.ReviewFlow
import rateus.RateUsViewModel
import app.rating.RateUsPopup
import app.rating.ReviewActionListener
import common.experiments.StringResourceProvider
import app.theme.ThemedPreview

class RateUsActivity : ComponentActivity() {

    private val store: StringResourceProvider by inject()
    private val repository: ReviewFlow by inject()
    /**
     * Koin scopes this view model to the activity, so it survives configuration changes; the store
     * and review flow above are resolved lazily, on first use.
     */
    private val viewModel: RateUsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ThemedPreview {
                RateUsPopup(
                    store,
                    object : ReviewActionListener {
                        override fun onPositiveClick() {
                            viewModel.onRateUsClicked()
                            if (viewModel.isNativeDialogEnabled()) {
                                repository.requestReview(this@RateUsActivity)
                            } else {
                                repository.rateApp(this@RateUsActivity)
                            }
                        }

                        override fun onNegativeClick() {
                            viewModel.onNotNowClicked()
                            repository.sendFeedback(this@RateUsActivity)
                        }

                        override fun onDismiss() {
                            viewModel.markDialogShown()
                            this@RateUsActivity.finish()
                        }
                    }
                )
            }
        }
        // This runs during every onCreate, including after recreation. It runs right after the
        // content is set and before any popup event.
        viewModel.onDismissed()
    }
}
