/*
 * Draws the static badge shown once the user is registered: a secondary-colored row holding the
 * registered icon and the resolved webinars title, spaced 3 dp apart and vertically centered. It
 * takes no webinar data and no callback, so it has no click handling and looks the same for every
 * webinar. Its sizing matches the action and retry cards (a 114 dp minimum width and 20 by 2 dp
 * padding), so the button slot keeps the same footprint across states.
 */
package app.terminal.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.icons.WebinarIcons
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.webinars.WebinarStrings

@Composable
fun renderPlaceholder(termProvider: TermResolver) {

    // The background is applied before the padding, so it fills the padded area. The minimum width
    // is also set before the padding, so 114 dp is the outer width.
    Row(
        modifier = Modifier
            .background(resolveTheme(MaterialTheme.colors).buttons.secondary)
            .defaultMinSize(minWidth = 114.dp)
            .padding(horizontal = 20.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription, accessibility services treat the icon as decorative and
        // read only the text beside it.
        Icon(
            imageVector = ImageVector.vectorResource(id = WebinarIcons.registered),
            contentDescription = null,
            modifier = Modifier.size(15.dp),
            tint = resolveTheme(MaterialTheme.colors).icons.tint
        )
        Text(
            text = termProvider.resolve(WebinarStrings.webinarsTitle),
            color = resolveTheme(MaterialTheme.colors).buttons.onSecondary,
            style = AppTypography.B14Med.toTextStyle(),
        )
    }
}
