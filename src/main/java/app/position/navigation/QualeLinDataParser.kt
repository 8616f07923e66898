/*
 * Packs QualeLinNavigationData into a Bundle under one fixed key and reads it back. Both
 * directions must use the same DATA_KEY.
 */
package app.position.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.quaterex.investing.api.qualelin.QualeLinNavigationData

class QualeLinDataParser {

    fun toBundle(data: QualeLinNavigationData): Bundle = bundleOf(DATA_KEY to data)

    fun fromBundle(bundle: Bundle?): QualeLinNavigationData {
        // requireNotNull throws IllegalArgumentException when the bundle is null or holds no value
        // under the key.
        return requireNotNull(bundle?.getParcelable(DATA_KEY))
    }

    private companion object {
        const val DATA_KEY = "DATA_KEY"
    }
}
