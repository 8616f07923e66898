/*
 * Keeps one composable lambda in an object so that a lazy list can use it as an item. The lambda
 * draws a StatusBanner with 16 dp above it and 32 dp below it.
 */
package app.lazylist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.StatusBanner

object ItemLambdas {
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        StatusBanner(
            modifier = Modifier.padding(
                top = 16.dp,
                bottom = 32.dp,
            ),
        )
    }

}
