/*
 * Draws the tab strip above the profile pager, one tab per section. A custom indicator and a
 * brighter title mark the tab at selectedTabIndex. Clicking a tab only sends TabChanged with its
 * index; the highlight moves once the caller passes the new index back in.
 */
package app.widget3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.modifiers.testTag
import app.ui4.TabIndicator
import author.profile.AuthorProfileAction
import author.profile.ProfileSection
import kotlinx.collections.immutable.ImmutableList
import app.theme.appColors
import app.ui.compose3.AppTypography as AppTextStyle

@Composable
fun TabRow(
    tabs: ImmutableList<ProfileSection>,
    selectedTabIndex: Int,
    onAction: (AuthorProfileAction) -> Unit,
) {
    // This call resolves to the Material TabRow, because these named arguments match its signature
    // and not this function's. The empty divider lambda leaves no line under the strip.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier.fillMaxWidth().testTag("authorProfileTabRow"),
        backgroundColor = MaterialTheme.colors.appColors.backgroundColor.secondary,
        indicator = { tabPositions ->
            TabIndicator(selectedTabIndex, tabPositions)
        },
        divider = {},
    ) {
        tabs.forEachIndexed { index, tab ->
            val isSelected = selectedTabIndex == index
            Tab(
                selected = isSelected,
                onClick = {
                    onAction(AuthorProfileAction.TabChanged(index))
                },
                modifier = Modifier.testTag(tab.testTag),
                text = { TabTitleContent(tab, isSelected) },
            )
        }
    }
}

@Composable
private fun TabTitleContent(
    section: ProfileSection,
    selected: Boolean,
) {
    Text(
        text = section.title,
        color = if (selected) {
            MaterialTheme.colors.appColors.textColor.primary
        } else {
            MaterialTheme.colors.appColors.neutralColor.secondary
        },
        style = AppTextStyle.B13Med.style,
    )
}
