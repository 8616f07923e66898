/*
 * Supplies one stored composable lambda that fills its space with the theme's brand surface colour
 * and shows a small progress spinner on a round badge in the centre. The lambda is built once when
 * the object is initialised. bannerLambda() returns that same reference on every call, so callers
 * never get a new lambda per call. Colours are looked up from the current MaterialTheme each time
 * the content composes.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme

object BannerSingletons {

    private object BannerLambda {
        @Composable
        fun BannerContent() {
            // The palette is resolved on each composition, so the banner follows the theme active
            // where it is placed.
            val palette = resolveTheme(MaterialTheme.colors)
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(palette.brand.surface)
            ) {
                // This is a 40dp circular badge in the secondary background colour, centred on the
                // surface.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(40.dp)
                        .background(palette.backgroundColor.secondary, CircleShape)
                ) {
                    // The 8dp padding inside the 40dp badge leaves at most 24dp for the spinner,
                    // so it sits inset from the badge edge.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(8.dp),
                        color = palette.brand.primary,
                        strokeWidth = 2.dp
                    )
                }
            }
        }
    }

    /**
     * The lambda is created once at object initialisation rather than on each access.
     */
    private val bannerLambda: @Composable () -> Unit =
        { BannerLambda.BannerContent() }

    /**
     * This always returns the same stored lambda, so a composable that receives it sees an
     * unchanged reference across recompositions.
     */
    fun bannerLambda(): @Composable () -> Unit = bannerLambda
}
