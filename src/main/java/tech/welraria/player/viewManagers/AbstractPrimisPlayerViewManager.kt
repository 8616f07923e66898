/*
 * Declares the contract that every player view manager fulfils for a PrimisPlayer. It covers
 * moving the WebView into and out of a floating layout, resizing, relaying WVCommData messages,
 * consent, configuration and window lifecycle callbacks, on top of the Destructible teardown it
 * inherits.
 */
package tech.welraria.player.viewManagers

import android.content.res.Configuration

import tech.welraria.player.interfaces.Destructible
import tech.welraria.player.webview.WVCommData

import kotlinx.coroutines.Deferred

internal abstract class AbstractPrimisPlayerViewManager : Destructible {
	/**
	 * Several predicates here return a nullable Boolean, so callers must treat null separately
	 * from true and false.
	 */
	abstract fun shouldRemoveWebViewFromParent(): Boolean?

	abstract fun internalInit()
	abstract fun internalAddPlayer()
	abstract fun internalRemovePlayer()
	abstract fun handleImaSdkMessage(params: WVCommData)
	abstract fun handleResize(width: Int)

	abstract fun shouldExitGoFlow(): Boolean?
	abstract fun goFlow(params: WVCommData, completion: (() -> Unit)? = null)
	abstract fun setWebViewInitialLayoutParam()
	abstract fun onWebViewResize(height: Int, completion: (() -> Unit)?)
	abstract fun layoutFloatingPlayerCloseButtonOnConfigChanged()
	abstract fun addFloatingPlayerContainer()
	abstract fun setPlayerWebViewSizeForTablet()
	abstract fun shouldExitUnFlow(): Boolean?
	abstract fun willConsumeResize(width: Int): Boolean?
	abstract fun handleUnFlow(completion: (() -> Unit)?): Boolean?
	abstract fun goUnflow(completion: (() -> Unit)? = null)
	abstract fun sendApiEventAsync(data: WVCommData): Deferred<Boolean>?
	abstract fun onWebApiReady()

	abstract fun internalSetConsent(key: String, value: String = "2")
	abstract fun internalOnConfigurationChanged(newConfig: Configuration?)
	abstract fun internalOnWindowFocusChanged(hasFocus: Boolean)
	abstract fun internalOnPlayerAttachedToWindow()
	abstract fun sendToWebview(params: WVCommData)
	abstract fun internalSetConfig()
}
