/*
 * Draws one health check as a horizontal scale: a thin full-width track, a thicker colored bar
 * from the check's min to its max, min and max labels under the bar's two ends, and a marker icon
 * with the current value above it. Every horizontal position comes from ConstraintLayout
 * guidelines or widths set as fractions of the full width. Min, max and value therefore share one
 * scale on which 5 spans the whole width.
 */
package app.cylenix

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.finance.health.HealthCheck
import com.quaterex.investing.R
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun renderHealthCheck(healthCheck: HealthCheck) {
    val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)

    ConstraintLayout(modifier = modifier) {
        // Each of the six references is bound once by constrainAs below, and later constraints
        // hang off earlier ones: the bar off the track, the labels and marker off the bar, and the
        // score off the marker.
        val (titleText, subtitleText, scoreText, markerIcon, rangeBar, track) = createRefs()
        // Values are divided by 5 to get their fraction of the full width
        val lowGuideline = createGuidelineFromStart(healthCheck.min.value / 5)
        // The marker is centered on this guideline; for example, a value of 4 gives 4 / 5 = 0.8,
        // so the marker sits four fifths of the way across.
        val currentGuideline = createGuidelineFromStart(healthCheck.value.value / 5)
        // Linking top and bottom to the parent centers the track vertically, and the track is the
        // vertical anchor for the bar.
        Box(
            Modifier
                .constrainAs(track) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxWidth()
                .height(2.dp)
                .background(MaterialTheme.colors.appColors.strokeColor.tertiary, RoundedCornerShape(100.dp))
        )
        // The width uses the same scale as the guidelines. With min 1 and max 3, the width is (3 -
        // 1) / 5 = 0.4, and the bar starts at the low guideline at 0.2, so it ends at 0.6. Linking
        // its top and bottom to the track centers the 4dp bar over the 2dp track.
        Box(
            Modifier
                .height(4.dp)
                .fillMaxWidth((healthCheck.max.value - healthCheck.min.value) / 5)
                .constrainAs(rangeBar) {
                    top.linkTo(track.top)
                    bottom.linkTo(track.bottom)
                    start.linkTo(lowGuideline)
                }
                .background(healthCheck.category.getCategoryColor(), RoundedCornerShape(100.dp))
        )
        // Linking both start and end to the bar's start centers the min value under the bar's left
        // end, 7dp below the bar, even though the reference is named titleText.
        Text(
            text = healthCheck.min.formattedValue,
            modifier = Modifier.constrainAs(titleText) {
                top.linkTo(rangeBar.bottom, margin = 7.dp)
                start.linkTo(rangeBar.start)
                end.linkTo(rangeBar.start)
            },
            color = MaterialTheme.colors.appColors.textColor.tertiary,
            style = AppTypography.B13Med.textStyle
        )
        // Same centering as the min label, but on the bar's end, so the max value follows the
        // right end of the bar.
        Text(
            text = healthCheck.max.formattedValue,
            modifier = Modifier.constrainAs(subtitleText) {
                top.linkTo(rangeBar.bottom, margin = 7.dp)
                start.linkTo(rangeBar.end)
                end.linkTo(rangeBar.end)
            },
            color = MaterialTheme.colors.appColors.textColor.tertiary,
            style = AppTypography.B13Med.textStyle
        )
        // The icon stands on top of the bar, centered on the current-value guideline. The 2dp
        // downward offset makes it overlap the bar slightly.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.c_photos_picker_success),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(markerIcon) {
                    bottom.linkTo(rangeBar.top)
                    start.linkTo(currentGuideline)
                    end.linkTo(currentGuideline)
                }
                .offset(y = 2.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.appColors.textColor.primary)
        )
        // The value text is centered over the marker, so it moves horizontally with the marker.
        Text(
            text = healthCheck.value.formattedValue,
            modifier = Modifier.constrainAs(scoreText) {
                bottom.linkTo(markerIcon.top)
                start.linkTo(markerIcon.start)
                end.linkTo(markerIcon.end)
            },
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.B16Med.textStyle
        )
    }
}
