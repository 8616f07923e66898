/*
 * Draws one executive entry as two stacked texts, the name above the title, inside a padded column
 * spaced 5.dp apart. The name is built into the test tags of the column and of both texts, so
 * entries get distinct tags only while names differ. Two executives with the same name would share
 * all three tags.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.modifiers.testTag
import app.ui.compose3.AppTypography
import app.theme.resolveTheme
import company.profile.ExecutiveData

@Composable
fun Content(data: ExecutiveData) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .testTag("profile_top_executives:${data.name}"),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The name uses the theme's primary text color and the title below uses its secondary
        // color. Both colors are resolved from MaterialTheme.colors on each composition.
        Text(
            text = data.name,
            modifier = Modifier.testTag("profile_top_executives_name:${data.name}"),
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.B14Med.textStyle
        )
        
        Text(
            text = data.title,
            modifier = Modifier.testTag("profile_top_executives_title:${data.name}"),
            color = resolveTheme(MaterialTheme.colors).textColor.secondary,
            style = AppTypography.B14Reg.textStyle
        )
    }
}
