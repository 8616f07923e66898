/*
 * Renders a metric title with a blank 12 sp slot in front of it, with an info balloon layered at
 * the same top-start corner. The balloon body shows a resolved term. It is shown only when this
 * block's PerformanceMetric equals the active one from state. Taps and dismissals are not handled
 * locally but become ShowTooltip or CloseTooltip actions sent to onAction, so the caller must
 * update activeTooltip for anything to change.
 */
package app.portfolio.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.content.Term
import app.content.TermResolver
import app.strategy.PerformanceMetric
import app.tooltips.ObneBex
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui4.showInfoIconBalloon

@Composable
fun renderTooltipTitle(
    title: String,
    termProvider: TermResolver,
    tooltipTerm: Term,
    activeTooltip: PerformanceMetric,
    tooltipType: PerformanceMetric,
    onAction: (ObneBex) -> Unit,
    balloonWidth: Float?,
) {
    // The %LOGO% marker is swapped for an inline placeholder slot in front of the title.
    val text = "%LOGO% $title"
    val builder =
        AnnotatedString.Builder().apply {
            // For title "Risk", text is "%LOGO% Risk": nothing precedes the marker, then the slot
            // follows, then " Risk". A %LOGO% inside the title is kept, because only the first
            // occurrence splits the text.
            append(text.substringBefore("%LOGO%"))
            // This key must match the one in the map below, or the slot gets no content.
            appendInlineContent("inlineContent")
            append(text.substringAfter("%LOGO%"))
        }
    val annotated = builder.toAnnotatedString()

    // The slot is 12 sp square and vertically centred on the text; its content is only a spacer,
    // so it merely reserves blank space.
    val map =
        mapOf(
            "inlineContent" to
                InlineTextContent(
                    placeholder =
                        Placeholder(
                            width = 12.sp,
                            height = 12.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                        ),
                    children = ContentHolder.contentLambda,
                ),
        )

    Box(contentAlignment = Alignment.TopStart) {
        Box(
            modifier =
                Modifier.padding(
                    top = 2.dp,
                ),
        ) {
            // The balloon is shown only while tooltipType equals activeTooltip; balloonWidth is
            // passed as the arrow position and may be null.
            showInfoIconBalloon(
                show = tooltipType == activeTooltip,
                width = 12.dp,
                startPadding = 16,
                endPadding = 8,
                arrowPosition = balloonWidth,
                spacing = 12.dp,
                onClick = {
                    sendTooltipAction(
                        onAction = onAction,
                        tooltipType = tooltipType,
                    )
                },
                onDismiss = { sendDismissAction(onAction = onAction) },
                content = {
                    renderTerm(
                        termProvider = termProvider,
                        term = tooltipTerm,
                    )
                },
            )
        }
        // Titles are limited to two lines, and longer ones end in an ellipsis.
        Text(
            text = annotated,
            style = AppTypography.C12Reg.style,
            color = AppPalettes.resolveTheme(MaterialTheme.colorScheme).textColor.label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            inlineContent = map,
        )
    }
}

private fun sendTooltipAction(
    onAction: (ObneBex) -> Unit,
    tooltipType: PerformanceMetric,
) {
    onAction(ObneBex.ShowTooltip(tooltipType))
}

@Composable
private fun renderTermText(
    termProvider: TermResolver,
    term: Term,
) {
    // The term is resolved on each composition of the balloon body; a 260 dp width minus 16 dp
    // padding per side leaves 228 dp for the text.
    val message: String = termProvider.resolve(term)
    Box(
        modifier =
            Modifier
                .width(260.dp)
                .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = message,
            style = AppTypography.B13Reg.style,
            color = AppPalettes.resolveTheme(MaterialTheme.colorScheme).balloonColors.text,
        )
    }
}

private fun sendDismissAction(onAction: (ObneBex) -> Unit) {
    onAction(ObneBex.CloseTooltip)
}

/**
 * Public entry point that only delegates to the private text renderer.
 */
@Composable
fun renderTerm(
    termProvider: TermResolver,
    term: Term,
) {
    renderTermText(termProvider = termProvider, term = term)
}
