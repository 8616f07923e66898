/*
 * Replaces the news pager's toolbar with a composable row that has a localized "news" title, an
 * image banner configured by remote config, and a search icon. The function only hands a
 * composable to setToolbarContent. Taps on the icon go back to the caller as
 * ScreenEvent.SearchClicked through onAction. The function keeps no state of its own.
 */
package news.banner2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.overlay.ComposeScreen
import app.news.screen.ScreenEvent
import app.theme.QuaviRoPalettes
import app.topbar.setToolbarContent
import app.ui.compose3.AppTypography
import androidx.compose.ui.Alignment
import common.experiments.StringResourceProvider
import common.settings.RemoteConfigKey
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search

fun NewsPagerFragment.showNewsBanner(
    bannerFactory: ComposeScreen,
    meta: StringResourceProvider,
    onAction: (event: ScreenEvent) -> Unit,
) {
    setToolbarContent {
        // The lambda is built inside the composable, so it is recreated on each recomposition of
        // the toolbar content.
        val onClick = {
            onAction(ScreenEvent.SearchClicked)
        }
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text =
                meta.getStringByKey("news"),
                color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColor.color,
                style = AppTypography.H17Bold.style,
            )
            // weight(1f) gives the banner whatever width the title, spacer and icon leave over.
            // That pushes the icon to the far end, even with Arrangement.Start.
            bannerFactory.render(
                modifier = Modifier.fillMaxHeight().weight(1f),
                remoteConfigKey = RemoteConfigKey.TOOLBAR_IMAGE_BANNER_CONFIG
            )
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = null,
                modifier = Modifier
                    .clickable(onClick = onClick),
                tint = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).icon.color,
            )
        }
    }
}
