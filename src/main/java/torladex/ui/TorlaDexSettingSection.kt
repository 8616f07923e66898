/*
 * Renders a settings section as an image banner that is driven by the given remote-config key.
 */
package torladex.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.overlay.ComposeScreen
import common.settings.RemoteConfigKey
import imagebanner.ImageBanner

class TorlaDexSettingSection : ComposeScreen {

    @Composable
    override fun render(
        modifier: Modifier,
        remoteConfigSetting: RemoteConfigKey,
    ) {
        // Padding comes before then(modifier), so the caller's modifier applies inside the fixed
        // 5dp by 2dp inset.
        ImageBanner(
            modifier = Modifier
                .padding(horizontal = 5.dp, vertical = 2.dp)
                .then(modifier),
            remoteConfigSetting = remoteConfigSetting,
        )
    }
}
