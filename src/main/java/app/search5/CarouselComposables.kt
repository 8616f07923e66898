/*
 * Holds an empty composable that the search tab row uses as its divider, so no divider is drawn.
 */
package app.search5

import androidx.compose.runtime.Composable

internal object CarouselComposables {

    val carouselLambda: @Composable () -> Unit = {}
}
