package share

import android.app.Activity
import app.device.DeviceIdProvider
import com.quaterex.investing.InvestingApplication
import com.quaterex.investing.R
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper

/**
 * Invite Friends: offers the app's share text (its _UDID_ placeholder replaced with this device's
 * id) in the application's share chooser.
 */
class Clock(
    private val metaDataHelper: MetaDataHelper,
    private val deviceIdProvider: DeviceIdProvider
) {

    fun share(activity: Activity) {
        val text = metaDataHelper.getTerm(R.string.settings_share_app_email_text).replace("_UDID_", deviceIdProvider.getDeviceId())
        (activity.application as InvestingApplication).shareText(
            text, metaDataHelper.getTerm(R.string.share_app_email_title), null, activity, metaDataHelper, true
        )
    }
}
