/*
 * Writes a position navigation model into a Bundle and reads it back under one fixed key, so both
 * sides must use this parser.
 */
package position

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.quaterex.investing.feature.position.edit.model.PositionNavigationDataModel

class NavigationDataParser {

    fun toBundle(navigationData: PositionNavigationDataModel): Bundle =
        bundleOf(
            KEY to navigationData
        )

    /**
     * Throws IllegalArgumentException when the bundle is null or holds no parcelable under KEY.
     */
    fun fromBundle(bundle: Bundle?): PositionNavigationDataModel =
        requireNotNull(
            bundle
                ?.let { BundleCompat.getParcelable(it, KEY, PositionNavigationDataModel::class.java) }
        )

    private companion object {
        const val KEY = "data_key"
    }
}
