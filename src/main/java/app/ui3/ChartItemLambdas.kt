/*
 * Holds ready-made LazyItemScope content lambdas for a lazy list: a subtitle, a header, a
 * theme-coloured divider and fixed-height spacers. Each is a val in an object, so callers pass the
 * same lambda instance on every recomposition instead of creating a new one each time.
 */
package app.ui3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors

object ChartItemLambdas
{
    val subtitleItem: @Composable LazyItemScope.() -> Unit = {
        ShowSubtitle()
    }

    // The number in each spacer's name equals its height in dp.
    val spacer10Item: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .height(10.dp)
        )
    }

    val spacer30Item: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(30.dp))
    }

    val headerItem: @Composable LazyItemScope.() -> Unit = {
        header()
    }

    val spacer8Item: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .height(8.dp)
        )
    }

    // The colour is read from MaterialTheme when the item composes, so the divider follows the
    // current theme's primary border colour.
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider(color = MaterialTheme.colors.appColors.border.primary)
    }

    val spacer25Item: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .height(25.dp)
        )
    }

    val spacer40Item: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .height(40.dp)
        )
    }
}
