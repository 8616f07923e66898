/*
 * Stores, reads and removes a ContentCategory under the single DATA_KEY Bundle entry. Reads return
 * null for a null bundle, a missing key or a value of another type.
 */
package app.alerts2

import android.os.Bundle
import androidx.core.os.bundleOf
import app.content.categories.ContentCategory

const val KEY = "DATA_KEY"

class AlertExtras {
    fun getAlertType(bundle: Bundle?): ContentCategory? =
        bundle?.getSerializable(KEY) as? ContentCategory

    fun clearAlertType(bundle: Bundle?) = bundle?.remove(KEY)

    fun createAlertBundle(alertType: ContentCategory) = bundleOf(KEY to alertType)

}
