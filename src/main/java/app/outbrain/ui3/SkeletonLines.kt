/*
 * Holds five fixed composable lambdas with a LazyItemScope receiver, each passing ColorBars two
 * sizes: a 30.dp-tall first size whose width ranges from 200.dp to 350.dp, and a 15.dp-tall second
 * size between 80.dp and 120.dp wide.
 */
package app.outbrain.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.outbrain.ui.ColorBars

object SkeletonLines {

    val firstLines: @Composable LazyItemScope.() -> Unit = {
        ColorBars(
            DpSize(250.dp, 30.dp), DpSize(100.dp, 15.dp)
        )
    }

    /**
     * This is the widest first size of the five, at 350.dp, paired with the narrowest second size,
     * at 80.dp.
     */
    val secondLines: @Composable LazyItemScope.() -> Unit = {
        ColorBars(
            DpSize(350.dp, 30.dp), DpSize(80.dp, 15.dp)
        )
    }

    val thirdLines: @Composable LazyItemScope.() -> Unit = {
        ColorBars(
            DpSize(200.dp, 30.dp), DpSize(100.dp, 15.dp)
        )
    }

    val fourthLines: @Composable LazyItemScope.() -> Unit = {
        ColorBars(
            DpSize(300.dp, 30.dp), DpSize(120.dp, 15.dp)
        )
    }

    val fifthLines: @Composable LazyItemScope.() -> Unit = {
        ColorBars(
            DpSize(320.dp, 30.dp), DpSize(90.dp, 15.dp)
        )
    }

}
