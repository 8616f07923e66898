/*
 * Builds two composable lambdas for the drawer image banner. The first draws the banner from its
 * remote config key with fixed padding, and the second wraps that same lambda in ThemedPreview.
 */
package app.banner.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemedPreview
import common.settings.RemoteConfigKey
import imagebanner.ImageBanner

internal object DrawerBannerPreviews {

    val drawerImageBanner: @Composable () -> Unit = { DrawerImageBannerContent.render() }

    val drawerBannerPreview: @Composable () -> Unit = { DrawerBannerPreviewContent.render() }

    private object DrawerImageBannerContent {

        @Composable
        fun render() {
            ImageBanner(
                modifier = Modifier.padding(horizontal = 5.dp, vertical = 10.dp),
                remoteConfigSetting = RemoteConfigKey.DRAWER_IMAGE_BANNER_CONFIG,
            )
        }
    }

    private object DrawerBannerPreviewContent {

        @Composable
        fun render() {
            // This passes the public property rather than a new lambda, so any change to the
            // banner lambda also shows in this preview.
            ThemedPreview(DrawerBannerPreviews.drawerImageBanner)
        }
    }
}
