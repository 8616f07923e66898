/*
 * Renders a profile summary card: an optional expandable description, then a tighter column of
 * labeled facts. Each part is drawn only when its model value is non-null. Taps on sector and
 * industry are passed up through onAction as profile events rather than handled here. Labels are
 * looked up through the injected TermResolver.
 */
package app.details.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.profile.model.ProfileEvent
import app.profile.model.ProfileSummaryModel
import app.theme.resolveTheme
import app.ui.text.ExpandableText
import org.koin.compose.koinInject
import profile.ProfileLabels
import app.ui.compose3.AppTypography

@Composable
internal fun InfoCard(
    data: ProfileSummaryModel,
    onAction: (ProfileEvent) -> Unit,
    termResolver: TermResolver = koinInject(),
) {
    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null summary drops the expandable text entirely, leaving the facts column as the only
        // child.
        data.summary?.let {
            // Both styles use the same H17Reg type and differ only in color: primary for the text
            // style, secondary for the span style.
            ExpandableText(
                text = it,
                showMoreText = termResolver.resolve(ProfileLabels.showMoreLabel),
                textStyle = AppTypography.H17Reg.toTextStyle().copy(
                    color = resolveTheme(MaterialTheme.colors).textColor.primary
                ),
                spanStyle = AppTypography.H17Reg.toTextStyle().copy(
                    color = resolveTheme(MaterialTheme.colors).textColor.secondary
                ).toSpanStyle(),
                collapseOnClick = true
            )
        }

        // The 3dp spacing keeps fact rows close together, while the outer 16dp gap separates them
        // from the summary.
        Column(
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A sector with a name but no sectorId is shown as plain secondary text and ignores
            // taps. The event carries no value.
            data.sector?.let {
                LabeledText(
                    label = termResolver.resolve(ProfileLabels.sectorLabel),
                    text = it,
                    clickable = data.sectorId != null,
                    onClick = {
                        onAction(ProfileEvent.SectorClicked)
                    }
                )
            }
            data.industry?.let {
                LabeledText(
                    label = termResolver.resolve(ProfileLabels.industryLabel),
                    text = it,
                    clickable = data.industryId != null,
                    onClick = {
                        onAction(ProfileEvent.IndustryClicked)
                    }
                )
            }
            // The employees row passes no clickable flag, so it keeps the defaults and is never
            // tappable.
            data.employees?.let {
                LabeledText(
                    label = termResolver.resolve(ProfileLabels.employeesLabel),
                    text = it
                )
            }
        }
    }
}
