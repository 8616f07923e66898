/*
 * Renders the overview part of a profile: an optional expandable summary, then a column of labeled
 * rows for sector, industry and employees. The outer 16.dp spacing separates the summary from the
 * rows, while the rows themselves sit 3.dp apart. Sector and industry taps are not handled here;
 * they are reported to onAction as SectorClicked or IndustryClicked for the caller to act on.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.ui.text.ExpandableText
import company.profile.CommonData
import company.profile.ProfileEvent
import org.koin.compose.koinInject
import profile.labels.ProfileLabels

@Composable
fun Content(
    data: CommonData,
    onAction: (ProfileEvent) -> Unit,
    contentState: TermResolver = koinInject()
) {
    // There is padding on the sides and bottom but none on top, so the block starts directly under
    // whatever precedes it.
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Summary
        data.summary?.let { summary ->
            ExpandableText(
                text = summary,
                showMoreText = contentState.resolve(ProfileLabels.showMoreLabel),
                textStyle = AppTypography.H17Reg.textStyle.copy(
                    color = resolveTheme(MaterialTheme.colors).textColor.secondary
                ),
                spanStyle = AppTypography.H17Reg.textStyle.copy(
                    color = resolveTheme(MaterialTheme.colors).textColor.primary
                ).toSpanStyle(),
                modifier = Modifier.testTag("profile_summary"),
                collapseOnClick = true
            )
        }

        // Sector, Industry, Employees
        Column(
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A row is clickable only when its id is present. For example, a sector text with
            // sectorId null is passed with isClickable false, even though onClick is still
            // supplied.
            data.sector?.let {
                LabeledText(
                    label = contentState.resolve(ProfileLabels.sectorLabel),
                    text = it,
                    testTagValue = "profile_sector",
                    isClickable = data.sectorId != null,
                    onClick = { onAction(ProfileEvent.SectorClicked) }
                )
            }
            
            // Industry follows the same rule, but keyed on industryId rather than on the industry
            // text itself.
            data.industry?.let {
                LabeledText(
                    label = contentState.resolve(ProfileLabels.industryLabel),
                    text = it,
                    testTagValue = "profile_industry",
                    isClickable = data.industryId != null,
                    onClick = { onAction(ProfileEvent.IndustryClicked) }
                )
            }
            
            // Employees passes no isClickable or onClick, so its behavior follows LabeledText's
            // defaults for those parameters.
            data.employees?.let {
                LabeledText(
                    label = contentState.resolve(ProfileLabels.employeesLabel),
                    text = it,
                    testTagValue = "profile_employees"
                )
            }
        }
    }
}
