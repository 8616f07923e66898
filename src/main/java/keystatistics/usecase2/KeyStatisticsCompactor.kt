/*
 * Trims a key statistics table to the size set in remote config, keeping the leading items in
 * their order.
 */
package keystatistics.usecase2

import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import keystatistics.model.KeyStatisticsTableItemModel as KeyStatisticsTableItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class KeyStatisticsCompactor(
    private val remoteConfigRepository: SettingValueReader,
) {
    fun compact(items: ImmutableList<KeyStatisticsTableItem>): ImmutableList<KeyStatisticsTableItem> {
        val maxItems = remoteConfigRepository.getInt(setting = RemoteConfigKey.COMPACTED_KEY_STATISTICS_SIZE)
        // A size of zero or below turns trimming off and returns the same list. A size of 3 on 5
        // items keeps the first 3, and a size of 8 keeps all 5.
        if (maxItems > 0) {
            return items.take(maxItems).toImmutableList()
        } else {
            return items
        }
    }
}
