/*
 * Draws a themed back icon that sends WebPromoAction.FinishWebinar through the caller's onAction
 * callback when tapped; it keeps no state of its own.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.resources.IconResources
import app.theme.AppPalettes
import web.promo.mvi.WebPromoAction

@Composable
fun BackButton(
    onAction: (WebPromoAction) -> Unit,
) {
    val theme = AppPalettes.resolveTheme(MaterialTheme.colorScheme)
    // Padding comes before clickable, so the 8dp end gap lies outside the tappable area. The null
    // contentDescription leaves the icon unlabelled for accessibility services.
    Icon(
        imageVector = ImageVector.vectorResource(IconResources.Back),
        contentDescription = null,
        modifier = Modifier.padding(end = 8.dp).clickable(onClick = { onAction.invoke(WebPromoAction.FinishWebinar) }),
        tint = theme.iconColor.primary,
    )
}
