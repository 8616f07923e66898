/*
 * Holds three fixed composable lambdas for lazy list items, kept as object properties so each one
 * is built once and shared. The first two both show LoadingIndicator; the third adds 100 dp of
 * empty vertical space.
 */
package app.watchlist4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.feed.LoadingIndicator

object WatchlistComposableSingletons {
    val lambda1: @Composable (LazyItemScope.() -> Unit) = { LoadingIndicator() }

    val lambda2: @Composable (LazyItemScope.() -> Unit) = { LoadingIndicator() }

    val lambda3: @Composable (LazyItemScope.() -> Unit) =
        { Spacer(modifier = Modifier.height(100.dp)) }
}
