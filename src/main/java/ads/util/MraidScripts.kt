/*
 * Exposes the fixed MRAID close call as JavaScript text through the companion's read-only
 * closeScript property.
 */
package ads.util

import com.amazon.device.ads.f_2

abstract class MraidScripts : f_2() {

    companion object {
        private const val CLOSE_SCRIPT = "window.mraid.close();"

        val closeScript: String
            get() = CLOSE_SCRIPT
    }
}
