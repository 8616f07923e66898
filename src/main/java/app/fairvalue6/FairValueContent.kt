/*
 * Renders a valuation indicator row. The row holds a label, a short track with a marker whose
 * horizontal position follows the ValuationState, and a trailing icon. FairValueContent places
 * ValueSlider next to the icon. ValueSlider gets its text from valuationLabel and its color from
 * valuationColor, and both of those switch to an unlock prompt in primary text color when showX is
 * false. Only when showX is true does it draw the marker. Nothing is remembered between
 * recompositions, so every part is derived from the three parameters each time.
 */
package app.fairvalue6

import app.content.TermResolver
import app.icons.FairValueIcons
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import fairvalue.ValuationState
import alritec.ProStrings as TermKeys
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Composable
fun FairValueContent(
    priceValue: ValuationState,
    showX: Boolean,
    termProvider: TermResolver
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ValueSlider(priceValue, showX, termProvider)

        // The row aligns its children to the top, but this icon overrides that and centers itself
        // against the taller label-and-track column.
        Image(
            imageVector = ImageVector.vectorResource(FairValueIcons.trailingIcon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(horizontal = 10.dp),
        )
    }
}

/**
 * When showX is false the state is ignored and the unlock prompt is returned. This `when` is
 * exhaustive with no else branch, so a new ValuationState constant needs a branch here, in
 * valuationColor and in the marker offset table.
 */
@Composable
private fun valuationLabel(
    priceValue: ValuationState,
    showX: Boolean,
    termProvider: TermResolver
): String {
    if (!showX) {
        return termProvider.resolve(TermKeys.unlockValue)
    }
    return when (priceValue) {
        ValuationState.UNDERVALUED ->
            termProvider.resolve(TermKeys.undervalued)
        ValuationState.FAIR ->
            termProvider.resolve(TermKeys.fair)
        ValuationState.OVERVALUED ->
            termProvider.resolve(TermKeys.overvalued)
    }
}

/**
 * The hidden case uses the primary text color, so the unlock prompt reads as ordinary text rather
 * than as a status.
 */
@Composable
private fun valuationColor(
    priceValue: ValuationState,
    showX: Boolean
): androidx.compose.ui.graphics.Color {
    if (!showX) {
        return MaterialTheme.colors.appColors().textColor.primary
    }

    return when (priceValue) {
        ValuationState.UNDERVALUED -> MaterialTheme.colors.appColors().statusColor.positive
        ValuationState.FAIR -> MaterialTheme.colors.appColors().statusColor.neutral
        ValuationState.OVERVALUED -> MaterialTheme.colors.appColors().statusColor.negative
    }
}

@Composable
private fun ValueSlider(
    priceValue: ValuationState,
    showX: Boolean,
    termProvider: TermResolver
) {


    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
       // The column aligns its children to Start, but this label centers itself across the
       // column's width. That width is the wider of the label and the 81dp track.
       Text(
            text = valuationLabel(priceValue, showX, termProvider),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 8.dp)
                .testTag("fairValueStripSliderTitle"),
            color = valuationColor(priceValue, showX),
            style = AppTypography.B13Med.style
        )
        // The box is 5dp tall while the track is 3.14dp tall. The marker is shifted 3.5dp upward,
        // so it is drawn overlapping the track rather than below it.
        Box (
            modifier = Modifier.height(5.dp)) {
        // Mirror the track in right-to-left layouts
        val flip   = LocalLayoutDirection.current == LayoutDirection.Rtl
            // Only the track goes through this graphics layer. The marker is positioned with
            // offset, which already moves it in the opposite direction in right-to-left layouts.
            Box(
                modifier = Modifier
                    .graphicsLayer { this.scaleX = if (flip) -1.0f else 1.0f }
                    .background(
                        MaterialTheme.colors.appColors().backgroundColor.secondary,
                        shape = RoundedCornerShape(79.dp)
                    )
                    .size(81.dp, 3.14f.dp)
            )
            if (showX) {
                // The three positions are 30dp apart along the 81dp track. For example, FAIR at
                // 38dp puts the marker's left edge near the track's middle.
                val offsetX = when (priceValue) {
                    ValuationState.UNDERVALUED -> 8.dp
                    ValuationState.FAIR -> 38.dp
                    ValuationState.OVERVALUED -> 68.dp
				}

                Image(
                    imageVector = ImageVector.vectorResource(FairValueIcons.sliderMarker),
                    contentDescription = null,
					modifier = Modifier
                        .offset(x = offsetX, y = (-3.5f).dp),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }

}
