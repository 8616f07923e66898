/*
 * Turns a remote config string into the home blocks to show, and hides premium blocks from users
 * without an active subscription.
 */
package app.home.blocks

import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import explore.HomeBlock
import user.UserPurchaseSettings

class HomeBlocksProvider(
    private val userPurchaseSettings: UserPurchaseSettings,
    private val remoteConfigRepository: SettingValueReader,
) {
    /**
     * Names are separated by semicolons, unknown names are dropped and repeats are kept once, so
     * "top_stories;x;TOP_STORIES" gives [TOP_STORIES]; if no name matches, the defaults apply.
     */
    private fun parseBlockList(config: String): List<HomeBlock> {
        return config
            .split(";")
            .mapNotNull { findBlockByName(configItem = it) }
            .distinct()
            .takeIf { it.isNotEmpty() }
            ?: DefaultBlocks.blocks
    }

    /**
     * Matches the enum constant name, ignoring case.
     */
    private fun findBlockByName(configItem: String): HomeBlock? {
        return HomeBlock.values().find { it.name.equals(configItem, ignoreCase = true) }
    }

    fun getVisibleBlocks(): List<HomeBlock> {
        val blocks = parseBlockList(remoteConfigRepository.getString(RemoteConfigKey.SEARCH_EXPLORE_BLOCKS_CONFIG))
        return if (!userPurchaseSettings.hasActiveSubscription()) {
            blocks.filterNot { it.isPremium }
        } else {
            blocks
        }
    }
}
