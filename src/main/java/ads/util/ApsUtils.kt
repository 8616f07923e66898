/*
 * Builds a device description and sends it to AdsReporter.l with a DeviceInfoCallback made from
 * LoggerFactory.a(). All of this happens in the companion's reportDeviceInfo, so callers need no
 * instance. A null context makes the call do nothing.
 */
package ads.util

import analytics.AdsReporter
import android.content.Context
import android.util.DisplayMetrics
import com.amazon.device.ads.s_2
import com.amazon.device.ads.v_2
import device.DeviceInfo
import device.DeviceInfoCallback
import display.DisplayUtils
import logging.LoggerFactory

open class ApsUtils {

    companion object {

        private const val TAG = "ApsUtils"

        private val GOOGLE_PLAY_URL = "https://play.google.com/store/apps/"

        private val AMAZON_SOURCE = "amzn"

        private val AMAZON_STORE_URL = "https://www.amazon.com/gp/mas/dl/android?"

        /**
         * Sends the device info to the analytics reporter.
         */
        fun reportDeviceInfo(context: Context?) {
            context?.let {
                // A new DisplayMetrics is created here and is not filled from the context. It is
                // passed to DisplayUtils.b together with "portrait".
                val metrics = DisplayMetrics()
                // DeviceInfo takes this as its third argument: "tablet" when DisplayUtils.c()
                // returns true, otherwise "phone".
                val deviceType = if (DisplayUtils.c()) "tablet" else "phone"

                AdsReporter.l(
                    context,
                    DeviceInfo(
                        s_2.k(),
                        DisplayUtils.b(metrics, "portrait"),
                        deviceType,
                        v_2.b()
                    ),
                    DeviceInfoCallback(LoggerFactory.a())
                )
            }
        }
    }
}
