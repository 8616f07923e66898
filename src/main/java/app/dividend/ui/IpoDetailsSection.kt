/*
 * Draws a loading placeholder shaped like an IPO card, with skeleton blocks and dots standing
 * where text and icons would be. Every size, padding and corner value is read through
 * dimensionsFrom, which returns the SkeletonSizes held by a static composition local. A caller can
 * therefore change all the measurements at once by providing a different instance. The layout is a
 * fixed-size box holding a rounded, secondary-colored column. That column holds a top row, two
 * stacked blocks, then a weighted column that pushes the last row down to the bottom edge.
 */
package app.dividend.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.skeleton.SkeletonBlock as SkeletonBox
import skeleton.SkeletonDot as SkeletonCircle
import app.theme.appPalette as themePalette

@Composable
private fun dimensionsFrom(): SkeletonSizes = defaultDimens.current

/**
 * When no provider sits above it, the lambda supplies a fresh SkeletonSizes. Because it is static,
 * changing the provided value recomposes the whole subtree below the provider instead of only the
 * places that read it.
 */
private val defaultDimens = staticCompositionLocalOf { createDefaultDimens() }

private fun createDefaultDimens() = SkeletonSizes()

@Composable
fun IpoDetailsSection() {
    Box(
        modifier = Modifier
            .size(width = dimensionsFrom().cardWidth, height = dimensionsFrom().cardHeight)
            .padding(dimensionsFrom().cardPadding)
    ) {
        Column(
            modifier = Modifier
                .background(
                    themePalette(MaterialTheme.colors).backgroundColor.secondary,
                    RoundedCornerShape(dimensionsFrom().cornerShapePercentage)
                )
                .padding(dimensionsFrom().padding)
        ) {
            // SpaceBetween puts the block at the left edge and the dot at the right, and both sit
            // on a shared bottom line.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                SkeletonBox(
                    Modifier
                        .width(dimensionsFrom().rect1Width)
                        .height(dimensionsFrom().rect1Height)
                )
                SkeletonCircle(Modifier.size(dimensionsFrom().circle1Size))
            }
            SkeletonBox(
                Modifier
                    .padding(top = dimensionsFrom().rect2TopPadding)
                    .width(dimensionsFrom().rect2Width)
                    .height(dimensionsFrom().rect2Height)
            )
            SkeletonBox(
                Modifier
                    .padding(top = dimensionsFrom().rect3TopPadding)
                    .width(dimensionsFrom().rect3Width)
                    .height(dimensionsFrom().rect3Height)
            )
            // weight(1f) gives this column all the height left over after the blocks above it.
            // Bottom arrangement then keeps the final row against the card's bottom edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Bottom
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionsFrom().rect4Padding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {
                    SkeletonBox(
                        Modifier
                            .width(dimensionsFrom().rect4Width)
                            .height(dimensionsFrom().rect4Height)
                    )
                    SkeletonCircle(Modifier.size(dimensionsFrom().circle2Size))
                }
            }
        }
    }
}
