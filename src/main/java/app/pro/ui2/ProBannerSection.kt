/*
 * Renders the pro banner menu, choosing on each composition between the BannerMenu from
 * banner.menu and the one from app.menu.banner by a remote-config flag.
 */
package app.pro.ui2

import androidx.compose.runtime.Composable
import app.ui.render.ContentRenderer
import banner.menu.BannerMenu
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class ProBannerSection(
    private val remoteConfig: SettingValueReader,
) : ContentRenderer {

    @Composable
    override fun render() {
        if (remoteConfig.getBoolean(RemoteConfigKey.INV_PRO_BANNER_NEW_ENABLED)) {
            BannerMenu()
        } else {
            app.menu.banner.BannerMenu()
        }
    }
}
