/*
 * Hosts a player as a FrameLayout and hands each lifecycle and API call to one view manager that
 * ViewManagerFactory builds from the configuration. Until setConfig runs, the manager is null, so
 * add, remove, consent, listener and lifecycle forwarding do nothing; setConfig must come first.
 * Each setConfig destructs the previous manager before building the next one. Detaching from the
 * window destructs and drops the manager, so a reattached player stays inert until it is
 * configured again.
 */
package tech.welraria.player

import android.content.Context
import android.content.res.Configuration
import android.widget.FrameLayout
import tech.welraria.player.configuration.PrimisConfiguration
import tech.welraria.player.interfaces.Destructible
import tech.welraria.player.utils.LoggerUtils
import tech.welraria.player.viewManagers.AbstractPrimisPlayerViewManager
import tech.welraria.player.viewManagers.PrimisPlayerBaseUILayer
import tech.welraria.player.viewManagers.RecyclerViewImplementationViewManager
import tech.welraria.player.viewManagers.ViewManagerFactory

class PrimisPlayer(context: Context) : FrameLayout(context),
    Destructible {

    /**
     * Id and value pair; setConfig passes a list of these to PrimisConfiguration.setParamList.
     */
    data class param(var id: Any, var value: Any)

    /**
     * Null before setConfig and after destruct; every forwarding call uses a safe call, so it is
     * skipped while null.
     */
    private var primisPlayerViewManager: AbstractPrimisPlayerViewManager? = null

    init {
        LoggerUtils.primisLog("PrimisPlayer init")
    }

    fun add() {
        this.primisPlayerViewManager?.internalAddPlayer()
    }

    override fun destruct() {
        primisPlayerViewManager?.destruct()
        primisPlayerViewManager = null
        LoggerUtils.primisLog("Destructed: " + this)
    }

    /**
     * Only a RecyclerViewImplementationViewManager gets this call; any other manager, or none,
     * ignores it.
     */
    fun onAttachedToRecyclerView(parrentLayout: FrameLayout?) {
        if (primisPlayerViewManager is RecyclerViewImplementationViewManager) {
            (primisPlayerViewManager as RecyclerViewImplementationViewManager).onAttachedToRecyclerView(
                parrentLayout
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        primisPlayerViewManager?.internalOnPlayerAttachedToWindow()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        primisPlayerViewManager?.internalOnConfigurationChanged(newConfig)
    }

    fun onDetachedFromRecyclerView() {
        if (primisPlayerViewManager is RecyclerViewImplementationViewManager) {
            (primisPlayerViewManager as RecyclerViewImplementationViewManager).onDetachedFromRecyclerView()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LoggerUtils.primisLog("onDetachedFromWindow(): PrimisPlayer detached from View")
        // After this the manager is null, so a reattached view forwards nothing until setConfig is
        // called again.
        destruct()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        primisPlayerViewManager?.internalOnWindowFocusChanged(hasFocus)
    }

    fun remove() {
        this.primisPlayerViewManager?.internalRemovePlayer()
    }

    fun setConfig(parameters: List<param>) {
        val config = PrimisConfiguration()
        config.setParamList(parameters)
        setConfig(config)
    }

    internal fun setConfig(primisConfig: PrimisConfiguration) {
        // Replaces the current manager; the previous one is destructed first.
        this.primisPlayerViewManager?.destruct()
        this.primisPlayerViewManager = ViewManagerFactory.getViewManager(this, primisConfig)
    }

    fun setConsentString(consent: String) {
        primisPlayerViewManager?.internalSetConsent(consent)
    }

    fun setErrorListener(listener: PrimisPlayerErrorListener) {
        // The listener is stored only when the current manager is a PrimisPlayerBaseUILayer and is
        // otherwise dropped, so call this after setConfig.
        if (primisPlayerViewManager is PrimisPlayerBaseUILayer) {
            (primisPlayerViewManager as PrimisPlayerBaseUILayer).pPErrorListener = listener
        }
    }
}
