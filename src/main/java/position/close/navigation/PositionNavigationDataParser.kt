/*
 * Writes a PositionNavigationDataModel into a Bundle under one private key and reads it back from
 * there, so fragment arguments can carry the position ids.
 */
package position.close.navigation

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.quaterex.investing.feature.position.close.model.PositionNavigationDataModel

class PositionNavigationDataParser {
    private companion object {
        const val DATA_KEY = "data_key"
    }

    fun toBundle(navigationData: PositionNavigationDataModel): Bundle {
        return bundleOf(
            DATA_KEY to navigationData
        )
    }

    /**
     * Throws IllegalArgumentException when the bundle is null or holds no model of that class
     * under the key, instead of returning null.
     */
    fun fromBundle(bundle: Bundle?): PositionNavigationDataModel {
        return requireNotNull(bundle?.let {
            BundleCompat.getParcelable(
                it,
                DATA_KEY,
                PositionNavigationDataModel::class.java
            )
        })
    }
}
