/*
 * Packs KeyStatisticsNavigationData into a fragment argument Bundle and reads it back, using one
 * shared key for both.
 */
package app.keystatistics.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.quaterex.investing.features.overview.block.table.router.KeyStatisticsNavigationData

internal class KeyStatisticsArgs {

    fun toBundle(data: KeyStatisticsNavigationData): Bundle = bundleOf(
        KEY_STATISTICS_DATA_KEY_TO_SEND to data,
    )
    /**
     * Returns null when the bundle lacks the key or holds a value of another type under it.
     */
    fun fromBundle(bundle: Bundle): KeyStatisticsNavigationData? = bundle.getParcelable(
        KEY_STATISTICS_DATA_KEY_TO_SEND
    )

    companion object {
        const val KEY_STATISTICS_DATA_KEY_TO_SEND = "key_statistics_data_key"
    }
}
