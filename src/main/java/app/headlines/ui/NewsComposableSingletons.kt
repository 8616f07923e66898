/*
 * Holds composable lambdas as single shared values, so callers reuse the same instances instead of
 * building new ones. Two are LazyItemScope items: a 16dp spacer and a StatusBanner. The other two
 * render HeadlinesList over SampleFeedData.feed with a no-op callback.
 */
package app.headlines.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sample.SampleFeedData
import app.ui4.StatusBanner

object NewsComposableSingletons {
    val spacerItemLambda: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(Modifier.height(16.dp))
        }

    val dividerItemLambda: @Composable LazyItemScope.() -> Unit =
        {
            StatusBanner()
        }

    val previewLambdaA: @Composable () -> Unit =
        {
            HeadlinesList(SampleFeedData.feed) {}
        }
    val previewLambdaB: @Composable () -> Unit =
        {
            HeadlinesList(SampleFeedData.feed) {}
        }
}
