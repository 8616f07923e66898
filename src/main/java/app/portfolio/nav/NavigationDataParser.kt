/*
 * Writes a NavigationDataModel into a Bundle under one fixed key and reads it back; fromBundle
 * returns null for a null bundle and for a bundle with no matching parcelable under that key.
 */
package app.portfolio.nav

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.quaterex.investing.feature.addportfolio.model.NavigationDataModel
import app.util2.PairFactory

class NavigationDataParser {
    fun toBundle(navigationData: NavigationDataModel): Bundle {
        return bundleOf(PairFactory.create(NAVIGATION_DATA_KEY, navigationData))
    }

    fun fromBundle(bundle: Bundle?): NavigationDataModel? {
        return bundle?.let {
            BundleCompat.getParcelable(it, NAVIGATION_DATA_KEY, NavigationDataModel::class.java)
        }
    }
}

/**
 * toBundle and fromBundle must share this key, or reading finds nothing.
 */
private const val NAVIGATION_DATA_KEY = "data_key"
