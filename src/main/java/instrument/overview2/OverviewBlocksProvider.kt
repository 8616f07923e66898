/*
 * Turns a remote-config string into the ordered list of overview blocks to show for one instrument
 * type. Names are parsed, mapped to block types, filtered by each block's supported types, and
 * replaced by a fixed default list when nothing survives.
 */
package instrument.overview2

import app.instrument8.InstrumentType
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import instrument.state2.OverviewBlockType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * OverviewBlocksProvider
 *
 * 根据 remote config 的 OVERVIEW_SCREEN_BLOCKS_CONFIG 字符串决定页面展示的 blocks，
 * 并结合 InstrumentType 过滤 blocks，最后返回 Immutable List。
 *
 * 输出：
 * ```
 * List<OverviewBlockType>
 * ```
 */
class OverviewBlocksProvider(
  private val remoteConfigRepository: SettingValueReader,
) {

  /***************************************
   * 默认 Blocks
   * 当过滤后的结果为空时使用
   ***************************************/
  private fun getDefaultBlocks(): List<OverviewBlockType> = listOf(
    OverviewBlockType.CHART,
    OverviewBlockType.TRADE_NOW,
    OverviewBlockType.TABLE,
    OverviewBlockType.PEOPLE_ALSO_WATCH,
    OverviewBlockType.PRO_STRATEGIES,
    OverviewBlockType.HOLDINGS,
    OverviewBlockType.PRO_CAROUSEL,
    OverviewBlockType.HEADER_AD_BOX,
    OverviewBlockType.CONTRACTS,
    OverviewBlockType.TECHNICAL,
    OverviewBlockType.MARKETS,
    OverviewBlockType.SENTIMENTS,
    OverviewBlockType.COMMENTS,
    OverviewBlockType.NEWS,
    OverviewBlockType.ANALYSIS,
    OverviewBlockType.FAB,
    OverviewBlockType.OUTBRAIN
  )

  /***************************************
   * 根据 InstrumentType 过滤 block
   *
   * Supported 为空的 block → 所有 instrument 都可展示
   * Supported 不为空 → instrument 必须在允许列表中
   ***************************************/
  fun getBlocksForInstrumentType(instrumentType: InstrumentType): ImmutableList<OverviewBlockType> {
    // Expected to hold block names separated by semicolons; their order sets the display order.
    val value = remoteConfigRepository.getString(RemoteConfigKey.OVERVIEW_SCREEN_BLOCKS_CONFIG)

    // Example: "CHART;NEWS;FOO" yields CHART and NEWS, because FOO matches no entry name. Matching
    // is exact and case-sensitive, and spaces are not trimmed, so " NEWS" is dropped too.
    return value
      .split(";")
      .mapNotNull { name ->
        OverviewBlockType.entries.firstOrNull { it.name == name }
      }
      .filter { block ->
        block.supportedInstrumentTypes.isEmpty() ||
          block.supportedInstrumentTypes.contains(instrumentType)
      }
      .ifEmpty {
        // An empty config string splits into one empty name that matches nothing, so it lands
        // here. The defaults are returned without the instrument-type filter.
        getDefaultBlocks()
      }.toImmutableList()
  }
}
