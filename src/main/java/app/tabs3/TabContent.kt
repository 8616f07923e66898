/*
 * Renders a profile's bio section as one vertically scrolling column: the description text with
 * clickable links first, then two label/value rows for trader type and preferred approach. Tapping
 * a link in the description sends the link value to the caller's `onAction` as
 * `AuthorProfileAction.ShowWebPage`. The row labels come from `termProvider`, and the row values
 * come from `tab`. `TitleSubtitleText` draws nothing for a row whose value is null, so the column
 * only shows the rows that have data.
 */
package app.tabs3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.text.span.LinkifyText
import app.theme.appPalette
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import author.profile.AuthorProfileAction
import author.profile.ProfileSection
import ui.labels.AlertLabels

object TabContent {

    @Composable
    fun showTab(
        tab: ProfileSection.BioSection,
        termProvider: TermResolver,
        onAction: (AuthorProfileAction) -> Unit
    ) {
        // Padding comes before `verticalScroll`, so the content scrolls inside the padded bounds.
        // The 25 dp spacing is added only between children that actually emit layout, so a skipped
        // row leaves no extra gap.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 40.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(25.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // The link span reuses the H17Reg style with only the link colour swapped, and it is
            // converted to a `SpanStyle` so it overlays the base style. The "authorBio" tag lets
            // UI tests find this text.
            LinkifyText(
                text = tab.description,
                modifier = Modifier.testTag("authorBio"),
                style = AppTypography.H17Reg.textStyle.copy(
                    color = MaterialTheme.colors.appPalette.textColor.primary()
                ),
                spanStyle = AppTypography.H17Reg.textStyle.copy(
                    color = MaterialTheme.colors.appPalette.links.text()
                ).toSpanStyle(),
                onUrlClick = { onAction(AuthorProfileAction.ShowWebPage(it)) }
            )

            // If `tab.traderType` is null, this row is dropped entirely, label included.
            TitleSubtitleText.showTitleAndSubtitle(
                title = termProvider.resolve(AlertLabels.traderType),
                subtitle = tab.traderType
            )

            TitleSubtitleText.showTitleAndSubtitle(
                title = termProvider.resolve(AlertLabels.preferredApproach),
                subtitle = tab.preferredApproach
            )
        }
    }
}
