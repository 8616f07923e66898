/*
 * Renders a text pill, labelled through TermResolver's startWebinar key, that sends
 * WebPromoAction.StartWebinar through onAction when tapped.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import org.koin.compose.koinInject
import web.promo.mvi.WebPromoAction
import webinar.analytics.WebinarLabels

@Composable
fun RetryButton(
    onAction: (WebPromoAction) -> Unit,
    resolver: TermResolver = koinInject(),
) {
    val theme = AppPalettes.resolveTheme(MaterialTheme.colorScheme)
    Text(
        text = resolver.resolve(WebinarLabels.startWebinar),
        modifier = Modifier.clickable(onClick = { onAction.invoke(WebPromoAction.StartWebinar) }).background(theme.buttonColor.accent).defaultMinSize(minWidth = 114.dp).padding(horizontal = 20.dp, vertical = 2.dp),
        color = Color.Black,
        style = AppTypography.B14Med.textStyle,
    )
}
