/*
 * Sets up c_2 with the app key and context, w3.c_2 wrapping g_2.GOOGLE_AD_MANAGER, a version list
 * and r_2.CUSTOM, and sets two flags from isTestingEnabled.
 */
package ads.amazon

import android.content.Context
import com.amazon.device.ads.c_2
import com.amazon.device.ads.g_2
import w3.r_2

object AmazonAdsInitializer {

    fun initialize(context: Context, isTestingEnabled: Boolean){

        val appKey = "YOUR_AMAZON_APP_KEY"

        c_2.j(appKey, context)

        c_2.t(
            w3.c_2(
                g_2.GOOGLE_AD_MANAGER
            )
        )

        c_2.v(arrayOf("1.0", "2.0", "3.0"))

        c_2.u(r_2.CUSTOM)

        c_2.c(isTestingEnabled)

        c_2.b(isTestingEnabled)
    }
}
