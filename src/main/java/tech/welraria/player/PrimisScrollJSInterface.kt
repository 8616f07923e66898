/*
 * Bridges calls from page JavaScript to Kotlin: the annotated methods are exposed to a WebView,
 * and each one forwards its values to one of two mediators. A call that arrives while its mediator
 * is null, including after destruct, is dropped. Android runs these methods on a WebView thread,
 * not the main thread.
 */
package tech.welraria.player

import android.webkit.JavascriptInterface
import tech.welraria.player.interfaces.Destructible
import tech.welraria.player.utils.LoggerUtils

class PrimisScrollJSInterface : Destructible {
    companion object {
        const val PRIMIS_SCROLL_JS_INTERFACE_OBJ = "primisScrollJSInterface"
    }

    interface PrimisJSInterfaceMediator {
        fun onReceivedFromJS(value: String)
    }

    interface PrimisConsentDetectionMediator {
        fun onConsentStatusChanged(tcString: String, status: Int)
        fun onConsentError(errorMessage: String)
    }

    var mediator: PrimisJSInterfaceMediator? = null
    internal var consentDetectionMediator: PrimisConsentDetectionMediator? = null

    override fun destruct() {
        this.mediator = null
        this.consentDetectionMediator = null
    }

    @JavascriptInterface
    fun onChange(value: String) {
        LoggerUtils.primisLog("onChange value: $value")
        this.mediator?.onReceivedFromJS(value)
    }

    @JavascriptInterface
    fun onConsentAvailable(tcString: String, status: Int) {
        // The status integer is passed through unchanged; its meaning is left to the mediator.
        this.consentDetectionMediator?.onConsentStatusChanged(tcString, status)
    }

    @JavascriptInterface
    fun onConsentError(errorMessage: String) {
        this.consentDetectionMediator?.onConsentError(errorMessage)
    }
}
