/*
 * Draws a 56 dp toolbar row using the theme's toolbar background. The app logo sits at the start
 * and a remotely configured banner fills the rest of the width. The banner comes from the
 * ComposeScreen passed in, so callers decide which instance renders it.
 */
package app.toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.overlay.ComposeScreen
import app.icons.AppIcons
import app.theme.appColors
import common.settings.RemoteConfigKey

@Composable
fun BannerToolbar(bannerFactory: ComposeScreen) {
    // Children are laid out left to right and centred vertically inside the fixed 56 dp height.
    Row(
        modifier = Modifier
            .background(MaterialTheme.colors.appColors.backgroundColor.toolbar)
            .fillMaxWidth()
            .height(56.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(15.dp))
        // The logo has no content description, so accessibility services treat it as decorative.
        Image(
            painter = painterResource(AppIcons.logo),
            contentDescription = null
        )
        // weight(1f) gives the banner all width left after the 15 dp spacer and the logo.
        // fillMaxHeight stretches it to the full 56 dp. The toolbar image banner remote config key
        // selects what it shows.
        bannerFactory.render(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            remoteConfigKey = RemoteConfigKey.TOOLBAR_IMAGE_BANNER_CONFIG
        )
    }
}
