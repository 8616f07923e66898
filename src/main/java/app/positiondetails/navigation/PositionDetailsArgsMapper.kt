/*
 * Puts position details navigation data into a Bundle under one private key and reads it back from
 * there.
 */
package app.positiondetails.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.quaterex.investing.api.positiondetails.PositionDetailsNavigationData

class PositionDetailsArgsMapper {
    fun toBundle(data: PositionDetailsNavigationData): Bundle = bundleOf(DATA_KEY to data)

    fun fromBundle(bundle: Bundle?): PositionDetailsNavigationData {
        // Throws IllegalArgumentException when the bundle is null or holds no value under the key.
        return requireNotNull(bundle?.getParcelable(DATA_KEY))
    }

    private companion object {
        private const val DATA_KEY = "DATA_KEY"
    }
}
