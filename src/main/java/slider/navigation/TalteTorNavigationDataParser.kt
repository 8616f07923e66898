/*
 * Stores an InsightType in a Bundle under "type" and reads it back. Reading falls back to
 * WhatIsNew when the entry is absent or of another type.
 */
package slider.navigation

import android.os.Bundle
import app.insights3.InsightType

internal class TalteTorNavigationDataParser {
    fun toBundle(type: InsightType): Bundle = Bundle().apply {
        putSerializable("type", type)
    }

    fun fromBundle(bundle: Bundle): InsightType = bundle
        .getSerializable("type") as? InsightType ?: InsightType.WhatIsNew
}
