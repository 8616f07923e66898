/*
 * Renders the fair-value summary line: an info tooltip, then a text giving the number of models
 * used, ending in either the overall sentiment or, when the data is locked, the unlock prompt. Its
 * Row takes the leftover width of the caller's RowScope. The only event it sends through onAction
 * is UnlockClicked, from a tap on the text while locked.
 */
package app.fairvalue

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import localization.TermProvider
import model.FairValueAction
import model.FairValueData
import richtext.Highlight
import richtext.HighlightedText
import terms.FairValueTerms
import app.theme.appColors
import tooltip.InfoTooltip
import app.ui.compose3.AppTypography

@Composable
fun RowScope.OverallInfo(
    data: FairValueData,
    termProvider: TermProvider,
    onAction: (FairValueAction) -> Unit
) {
    Row(
        modifier = Modifier
            .weight(1f)
            .padding(end = 16.dp)
    ) {
        // Locked data never shows the sentiment; the unlock term replaces it, and the highlight
        // below styles that same term.
        var overallSentiment =
            if (data.isLocked) {
                termProvider.getTerm(FairValueTerms.unlockValue)
            } else {
                termProvider.getTerm(data.overall.sentiment.termKey)
            }
        Box(
            modifier = Modifier.padding(top = 3.dp, end = 7.dp)
        ) {
            InfoTooltip(
                termProvider.getTerm(FairValueTerms.tooltipTitle),
                termProvider.getTerm(FairValueTerms.tooltipBody)
            )
        }
        // For example, a template "%NUMBER% models %PARAMETER%" with 4 models becomes "4 models "
        // and then "4 models"; the sentiment follows after one space.
        var overallNums = termProvider.getTerm(FairValueTerms.overall)
            .replace("%NUMBER%", data.models.size.toString())
            .replace("%PARAMETER%", "")
            .trim()
            .plus(" $overallSentiment")
        HighlightedText(
            text = overallNums,
            style = AppTypography.B13Reg.style.copy(
                color = MaterialTheme.colors.appColors.textColor.primary,
                lineHeight = 19.sp
            ),
            highlights = listOf(
                Highlight(
                    termProvider.getTerm(FairValueTerms.unlockValue),
                    AppTypography.B13Med.style.copy(
                        color = MaterialTheme.colors.appColors.accentColor.strong
                    ).toSpanStyle()
                )
            ),
            onClick = {
                if (data.isLocked) {
                    // When the data is not locked, taps on the text do nothing.
                    onAction(FairValueAction.UnlockClicked)
                }
            }
        )
    }
}
