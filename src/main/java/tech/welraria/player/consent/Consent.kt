/*
 * Tracks an IAB consent string from two sources, the default shared preferences and a CMP running
 * in the host app's WebView, and forwards it to the player's web view as an onConsentStringChange
 * report. Construction reads the stored string, registers a preference listener and, when the
 * configuration supplies a host WebView and JS interface, subscribes to the page's __tcfapi
 * events. Preference and page changes both go through setParams, which stores the string and
 * version and then calls send, and send skips empty strings. destruct undoes both subscriptions.
 */
package tech.welraria.player.consent

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tech.welraria.player.PrimisScrollJSInterface
import tech.welraria.player.configuration.PrimisConfiguration
import tech.welraria.player.extensions.isJsUndefined
import tech.welraria.player.interfaces.Destructible
import tech.welraria.player.utils.LoggerUtils
import tech.welraria.player.webview.WVCommData

class Consent(val context: Context,
              var primisConfiguration: PrimisConfiguration?,
              val sendToWebView: (WVCommData) -> Unit
): Destructible {

    /**
     * Empty means no consent is known, so send forwards nothing and getTag returns an empty
     * string.
     */
    private var consentString = ""
    /**
     * Last string seen from the page. Starting at "undefined" keeps an initial undefined report
     * from clearing a string read from preferences.
     */
    private var webviewConsentString = "undefined"
    private var version: String? = null
    /**
     * Held in a field because SharedPreferences keeps only weak references to its listeners, and
     * destruct needs this same instance to unregister it.
     */
    private var listener: SharedPreferences.OnSharedPreferenceChangeListener
    /**
     * Set by the page's callback; removal is skipped while it is null.
     */
    private var webviewConsentEventListenerId: Int? = null

    companion object {
        const val GDPR_URL_PARAM_ID = "&gdprConsent="
        const val CSNAME_V2 = "IABTCF_TCString"
        const val CSNAME_V1 = "IABConsent_ConsentString"
    }

    init {
        // Prefers the TCF v2 key, then falls back to the v1 key, then to an empty string; version
        // stays null here.
        consentString =
            PreferenceManager.getDefaultSharedPreferences(context).getString(
                CSNAME_V2,
                PreferenceManager.getDefaultSharedPreferences(context)
                    .getString(CSNAME_V1, "").toString()).toString()
        // Only the two consent keys react, and the reported version is the key's TCF version; for
        // example, a write to IABTCF_TCString sends version "2".
        listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            val v = when(key) {
                CSNAME_V1 -> "1"
                CSNAME_V2 -> "2"
                else -> return@OnSharedPreferenceChangeListener
            }
            setParams(PreferenceManager.getDefaultSharedPreferences(context).getString(key, "").toString(), v)
        }
        PreferenceManager.getDefaultSharedPreferences(context).registerOnSharedPreferenceChangeListener(listener)
        addWebConsentDetectionEventListener()
    }

    /**
     * The version is the value of the outer report, and the consent string travels as the value of
     * its "consent" child.
     */
    private fun getParams() = WVCommData(
            id = "onConsentStringChange",
            value = version,
            type = "report",
            data = listOf(
                    WVCommData(
                            id = "consent",
                            value = consentString)))

    /**
     * Values in the configuration override the stored string and version. For example,
     * consentString "ABC" yields "&gdprConsent=ABC", while an empty stored string yields "".
     */
    fun getTag(configuration: PrimisConfiguration?): String {
        configuration?.let {
            it.consentString?.also { s -> consentString = s }
            it.consentVersion?.also { v -> version = v }
        }
        return if (consentString.isNotEmpty()) "$GDPR_URL_PARAM_ID$consentString" else ""
    }

    fun send() {
        if(consentString.isNotEmpty())
            sendToWebView(getParams())
    }

    fun setParams(cString: String, version: String? = null){
        consentString = cString
        this.version = version
        send()
    }

    private fun addWebConsentDetectionEventListener() {
        this.primisConfiguration?.hostAppWebView?.get()?.also { webview ->
            this.primisConfiguration?.hostAppWebViewJSInterface?.also { anInterface ->
                anInterface.consentDetectionMediator = object :
                    PrimisScrollJSInterface.PrimisConsentDetectionMediator {
                    override fun onConsentStatusChanged(
                        tcString: String,
                        eventListenerId: Int
                    ) {
                        // The page lost its consent after having had one, so the tracker is reset
                        // and the stored string cleared; send then forwards nothing.
                        if(tcString.isJsUndefined() && !webviewConsentString.isJsUndefined()) {
                            webviewConsentString = "undefined"
                            setParams("")
                        }else if(tcString != webviewConsentString) {
                            // A new, different string replaces the current one and is sent with a
                            // null version.
                            setParams(tcString)
                            webviewConsentString = tcString
                        }
                        // Keeps the latest listener id so destruct can unsubscribe it.
                        webviewConsentEventListenerId = eventListenerId
                    }

                    override fun onConsentError(message: String) {
                        LoggerUtils.primisLog("onConsentError with message: ${message}")
                        // After a CMP error the mediator is detached from the interface.
                        anInterface.consentDetectionMediator = null
                    }
                }
                // Subscribes to TCF v2 events. A page without __tcfapi throws, and its error
                // message is reported instead.
                webview.evaluateJavascript("""
                    try {
                        window.__tcfapi("addEventListener", 2, (tcData, success) => {
                            
                            primisScrollJSInterface
                                            .onConsentAvailable(tcData.tcString, tcData.listenerId);
                        
                        }); 
                    }
                    catch(err) {
                        // No CMP available
                        primisScrollJSInterface
                                                       .onConsentError(err.message);                     
                    }
                """.trimIndent(), null)
            }
        }
    }


    private fun removeWebConsentDetectionEventListener() {
        this.primisConfiguration?.hostAppWebView?.get()?.also { webview ->
            this.webviewConsentEventListenerId?.also { eventListenerId ->
                CoroutineScope(Dispatchers.Main).launch {
                    webview.evaluateJavascript("""
                        try {
                            window.__tcfapi("removeEventListener", 2, (success) => {}, $eventListenerId);
                        }
                        catch(err) {
                            // No CMP available
                        }    
                    """.trimIndent(), null)
                }
            }
        }

    }

    override fun destruct() {
        LoggerUtils.primisLog("Destructing: $this")
        PreferenceManager.getDefaultSharedPreferences(context).unregisterOnSharedPreferenceChangeListener(
                listener
        )
        removeWebConsentDetectionEventListener()
        // Cleared only after removal, which still reads the host WebView from it.
        primisConfiguration = null
        LoggerUtils.primisLog("Destructed: $this")
    }
}
