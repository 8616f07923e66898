/*
 * Stores a PositionNavigationDataModel in a Bundle under one private key, and fromBundle reads
 * back what toBundle wrote.
 */
package position.navigation

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.quaterex.investing.feature.position.add.model.PositionNavigationDataModel

class PositionNavigationDataParser {

    fun toBundle(navigationData: PositionNavigationDataModel): Bundle {
        return bundleOf(DATA_KEY to navigationData)
    }

    fun fromBundle(bundle: Bundle?): PositionNavigationDataModel {
        // Throws if the bundle is null or has no matching parcelable under the key.
        return bundle?.let { BundleCompat.getParcelable(it, DATA_KEY, PositionNavigationDataModel::class.java) }
            ?: throw IllegalArgumentException("Required value was null.")
    }

    companion object {
        private const val DATA_KEY = "data_key"
    }
}
