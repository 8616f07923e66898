/*
 * Builds two composable lambdas for the toolbar image banner. The first draws the banner from its
 * remote config key at a fixed height, and the second wraps that same lambda in ThemedPreview.
 */
package app.banner.preview

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemedPreview
import common.settings.RemoteConfigKey
import imagebanner.ImageBanner

internal object ToolbarBannerPreviews {

    val toolbarImageBanner: @Composable () -> Unit = { ToolbarImageBannerContent.render() }

    val toolbarBannerPreview: @Composable () -> Unit = { ToolbarBannerPreviewContent.render() }

    private object ToolbarImageBannerContent {

        @Composable
        fun render() {
            ImageBanner(
                modifier = Modifier.height(56.dp),
                remoteConfigSetting = RemoteConfigKey.TOOLBAR_IMAGE_BANNER_CONFIG,
            )
        }
    }

    private object ToolbarBannerPreviewContent {

        @Composable
        fun render() {
            ThemedPreview(ToolbarBannerPreviews.toolbarImageBanner)
        }
    }
}
