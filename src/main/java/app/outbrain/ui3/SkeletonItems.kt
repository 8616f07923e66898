/*
 * Holds fixed composable lambdas with a LazyItemScope receiver, so each can serve as the content
 * of a lazy list item.
 */
package app.outbrain.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.outbrain.ui.TitleSubtitle
import app.ui4.StatusBanner

object SkeletonItems {

    val firstItem: @Composable LazyItemScope.() -> Unit = {
        TitleSubtitle()
    }

    val secondItem: @Composable LazyItemScope.() -> Unit = {
        TitleSubtitle()
    }

    /**
     * Height comes before padding in the chain, so the 80.dp total includes the 16.dp bottom
     * padding and leaves 64.dp for the banner's content.
     */
    val thirdItem: @Composable LazyItemScope.() -> Unit = {
        StatusBanner(
            Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(bottom = 16.dp),
        )
    }

}
