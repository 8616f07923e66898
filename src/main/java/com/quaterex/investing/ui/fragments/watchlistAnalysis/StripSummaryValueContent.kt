/*
 * Draws the overall percentage text of the strip summary as a composable lambda. The value is
 * formatted through the fragment's localizer, and the text color is chosen by lock state. Trace
 * events wrap the work only while tracing is in progress.
 */
package com.quaterex.investing.ui.fragments.watchlistAnalysis

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.colorResource
import com.crypto.currency.R
import com.quaterex.investing.ui.fragments.valdaTo.UiFairValuePriceValue
import kotlin.jvm.internal.Lambda
import text.Strings
import typography.TypographyStyle

/**
 * The strip summary's overall percentage text. When [isLocked] is true the formatted value
 * is passed through [Strings.suffixed] with "x" and drawn in the primary text color,
 * otherwise it is drawn in the color of [overallValue].
 */
internal class StripSummaryValueContent(
    private val isLocked: Boolean,
    private val fragment: WatchlistFairValueAnalysisFragment,
    private val value: Double,
    private val overallValue: UiFairValuePriceValue
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // The text is rendered unless the masked change flags equal 2 while the composer is
        // skipping; in that case the else branch skips to the group end.
        if ((changed and 0b1011) != 2 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-264594718, changed, -1, "com.quaterex.investing.ui.fragments.watchlistAnalysis.WatchlistFairValueAnalysisFragment.StripSummary.<anonymous>.<anonymous>.<anonymous> (WatchlistFairValueAnalysisFragment.kt:510)")
            }

            // Example: if format(value) returns "12.5", the unlocked text is "12.5%", while the
            // locked text is Strings.suffixed("12.5", "x") followed by "%".
            val percent = if (isLocked) "${Strings.suffixed(fragment.localizer.format(value), "x")}%" else "${fragment.localizer.format(value)}%"
            Text(
                text = percent,
                style = TypographyStyle.H17Med.get(),
                color = if (isLocked) {
                    // Each color branch runs in its own replaceable group with a distinct key, so
                    // flipping isLocked between compositions swaps groups instead of mismatching
                    // remembered state.
                    composer!!.startReplaceableGroup(1877864766)
                    val primaryTextColor = colorResource(R.color.primary_text, composer, 6)
                    composer.endReplaceableGroup()
                    primaryTextColor
                } else {
                    composer!!.startReplaceableGroup(1877864843)
                    // overallValue.color is a color resource id, resolved against the current
                    // composer.
                    val overallColor = colorResource(overallValue.color, composer, 0)
                    composer.endReplaceableGroup()
                    overallColor
                }
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // This branch is reached only after composer!! was evaluated in the condition, so
            // composer is known to be non-null here.
            composer.skipToGroupEnd()
        }
    }
}
