/*
 * Applies a device registration response to local state. It stores support contact values, the
 * sale flag, the IP, the machine name and the country code in AppPreferences, under keys read from
 * string resources. When the response carries a next registration action, it also sends a
 * verification broadcast. process is the single entry point: it passes the system section to
 * handleResponseSystemSection, which calls handleRegistrationAction and handleSaleInProgress, and
 * then writes the top-level fields. Each top-level field is written only when it is non-null, so a
 * missing field leaves the value stored earlier in place.
 */
package com.quaterex.investing.data.network.component

import android.content.Intent
import app.broadcast.LocalBroadcastManagerProvider
import com.quaterex.investing.R
import com.quaterex.investing.data.responses.BaseResponse
import com.quaterex.investing.data.responses.DeviceRegistrationResponse
import app.format.isNotNullOrEmpty
import app.preferences.storage.AppPreferences
import app.registration.RegistrationCheckStore
import app.resources3.StringResourceProvider
import java.util.concurrent.TimeUnit

class DeviceRegistrationResponseProcessor(
    private val prefsManager: AppPreferences,
    private val resourcesProvider: StringResourceProvider,
    private val localBroadcastManagerProvider: LocalBroadcastManagerProvider,
    private val lastRegistrationCheckTimestampManager: RegistrationCheckStore
) {

    /**
     * Saves the check timestamp before broadcasting, so the stored time marks when the action was
     * sent out; the action string travels as the "nextAction" extra through the local broadcast
     * manager.
     */
    private fun handleRegistrationAction(nextAction: String) {
        lastRegistrationCheckTimestampManager.saveRegistrationCheckTimestamp()
        val intent = Intent().apply {
            action = "com.quaterex.investing.ACTION_VERIFICATION_REQUEST"
            putExtra("nextAction", nextAction)
        }
        localBroadcastManagerProvider.getBroadcastManager().sendBroadcast(intent)
    }

    private fun handleResponseSystemSection(system: BaseResponse.System) {
        val messages = system.messages
        // The four support values are written as a group and gated on dealurl alone; the other
        // three are not checked, and when dealurl is null or empty none of them is touched.
        if (messages?.dealurl.isNotNullOrEmpty()) {
            prefsManager.putString(resourcesProvider.getString(R.string.pref_support_url), system.messages.dealurl)
            prefsManager.putString(resourcesProvider.getString(R.string.pref_support_number), system.messages.dataInv)
            prefsManager.putString(resourcesProvider.getString(R.string.pref_kishkush_support_number), system.messages.kishkush)
            prefsManager.putString(resourcesProvider.getString(R.string.pref_support_text), system.messages.iframe_text)
        }
        // A broadcast goes out only when both registrationAction and its nextAction are non-null.
        system
            .registrationAction
            ?.nextAction
            ?.let { handleRegistrationAction(it) }
        // The sale flag is written on every response that has a system section, whatever the other
        // fields hold.
        handleSaleInProgress(system)
    }

    /**
     * Process sale in progress boolean
     */
    private fun handleSaleInProgress(system: BaseResponse.System) {
        // Overwrites the stored flag each time, so a response with sale false replaces an earlier
        // true.
        prefsManager.putBoolean(
            resourcesProvider.getString(R.string.SALE_IN_PROGRESS),
            system.sale
        )

    }

    fun process(response: DeviceRegistrationResponse?) {
        // A null response changes nothing.
        if (response == null) return
        val system = response.system
        system?.also {
            handleResponseSystemSection(it)
        }

        response.ip?.also {
            prefsManager.putString(resourcesProvider.getString(R.string.pref_ip_address), it)
        }
        response.zmq_col?.also {
            prefsManager.putString(resourcesProvider.getString(R.string.MACHINE_NAME_KEY), it)
        }
        // The country code and the current time in whole epoch seconds are written together; the
        // seconds are truncated, so 5,999 ms becomes "5".
        response.ccode?.also {
            prefsManager.putString(resourcesProvider.getString(R.string.ccode), it)
            prefsManager.putString(
                resourcesProvider.getString(R.string.ccode_time),
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString()
            )
        }
    }

}
