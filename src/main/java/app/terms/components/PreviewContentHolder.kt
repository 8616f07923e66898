/*
 * Holds one fixed composable lambda that draws the loading spinner centered in a 40 dp box; the 10
 * dp padding applied after the size leaves a 20 dp inner area. content returns that same lambda on
 * every read.
 */
package app.terms.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.loading.LoadingSpinner as Loader

internal object PreviewContentHolder {

    val content: (@Composable () -> Unit)
        get() = contentLambda

    private val contentLambda: (@Composable () -> Unit) = {
        Box(
            modifier = Modifier
                .size(40.dp)
                .padding(10.dp)
        ) {
            Loader(Modifier.align(Alignment.Center))
        }
    }
}
