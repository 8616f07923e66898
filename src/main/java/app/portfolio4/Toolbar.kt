/*
 * Lays out a header row with four parts: a title of up to two lines, a remotely configured banner
 * slot that takes the leftover width, an edit icon and an add icon. The edit and add icons report
 * EditPortfoliosClicked and AddPortfolioClicked through onAction. The banner content comes from a
 * ComposeScreen resolved from Koin and keyed by TOOLBAR_IMAGE_BANNER_CONFIG. The row itself holds
 * no state.
 */
package app.portfolio4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.koin.compose.koinInject
import app.compose.overlay.ComposeScreen
import app.portfolio5.PortfolioEvent2 as PortfolioEvent
import common.settings.RemoteConfigKey
import app.ui.modifiers.testTag as testIdentifier
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun Toolbar(title: String,
            onAction: (PortfolioEvent) -> Unit) {
    // This is resolved from the Koin container during composition instead of being passed in by
    // the caller.
    val screen =
        koinInject<ComposeScreen>()

    Row(horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {

        // The title has no weight, so the Row measures it before the weighted banner. A long title
        // can take most of the row, and any text past two lines is cut off with an ellipsis.
        Text(text =  title,
            color =  MaterialTheme.colors.appColors.textColor.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style =  AppTypography.H17Bold.style.copy(lineHeight = 23.sp)
        )
        Spacer(Modifier.width(8.dp))

        // weight(1f) gives the banner whatever width remains after the title, icons and spacers,
        // and fillMaxHeight makes it as tall as the row.
        screen.render(
            Modifier.fillMaxHeight().weight(1f),
            RemoteConfigKey.TOOLBAR_IMAGE_BANNER_CONFIG)

        Spacer(Modifier.width(8.dp))

        Icon(
            Icons.Default.Edit, null,
                     modifier = Modifier
                         .clickable {
                              onAction(
                                  PortfolioEvent.EditPortfoliosClicked
                              ) }
                         .testIdentifier("toolbarEdit"),
                     tint     = MaterialTheme.colors.appColors.icon.secondary
                      )

        Spacer(Modifier.width(15.dp))

        Icon(
            Icons.Default.Add, null,
            modifier = Modifier
                .clickable {
                    onAction(
                        PortfolioEvent.AddPortfolioClicked
                    ) },
            tint     = MaterialTheme.colors.appColors.icon.secondary
        )

        Spacer(Modifier.width(10.dp))
    }
}
