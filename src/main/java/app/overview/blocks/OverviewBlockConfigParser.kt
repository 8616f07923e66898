/*
 * Turns the remote block-order string into an ordered map from each block to a placeholder view
 * id.
 */
package app.overview.blocks

import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

/**
 * Class to parse the remote config value of Overview Screen block order
 *
 * default is defined in [defaultBlocks]
 */
class OverviewBlockConfigParser(
    private val remoteConfigRepository: SettingValueReader,
) {

    private fun parseBlocks(configString: String): List<OverviewBlock> {
        // Guards the pairing by position in getBlockIdMap, which needs one id for each block.
        if (OverviewBlock.entries.size != defaultBlockIds.size) {
            throw Exception("Amount of blocks should be the same as amount of block ids")
        }

        // Unknown names are dropped and repeats keep their first position, so
        // "chart;foo;CHART;news" gives CHART, NEWS. If nothing matches, defaultBlocks is used.
        return configString.split(";")
            .mapNotNull { configOption ->
                OverviewBlock.entries.firstOrNull {
                    configOption.lowercase() == it.name.lowercase()
                }
            }
            .distinct()
            .ifEmpty {
                defaultBlocks
            }
    }

    fun getBlockIdMap(): Map<OverviewBlock, Int> {
        val parsedBlocks = parseBlocks(
            configString = remoteConfigRepository.getString(RemoteConfigKey.OVERVIEW_SCREEN_BLOCKS_CONFIG),
        )

        // Ids go by position, not by block, so the first parsed block always gets
        // defaultBlockIds[0]. LinkedHashMap keeps that order.
        return parsedBlocks.mapIndexed { index, overviewBlock ->
            overviewBlock to defaultBlockIds[index]
        }.toMap(LinkedHashMap<OverviewBlock, Int>())
    }
}
