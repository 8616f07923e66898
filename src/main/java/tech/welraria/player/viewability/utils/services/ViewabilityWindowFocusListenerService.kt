/*
 * Reports focus changes of the window that holds a view, through a ViewTreeObserver focus listener
 * that getUtils builds once. Each change logs the new value and sends a state copied from EMPTY
 * with hasFocus set and tagged WINDOW_FOCUS_LISTENER. The state goes to the onEvent captured when
 * the listener was built, and unregisterListener removes the listener and clears the field so that
 * the next getUtils wraps a new callback.
 */
package tech.welraria.player.viewability.utils.services

import android.view.View
import android.view.ViewTreeObserver
import tech.welraria.player.utils.LoggerUtils
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.utils.ViewabilityUtilsModule
import tech.welraria.player.viewability.utils.interfaces.ViewabilityUtilsInterface

class ViewabilityWindowFocusListenerService : ViewabilityUtilsInterface {

    private var windowFocusChangeListener: ViewTreeObserver.OnWindowFocusChangeListener? = null
    private var playerState: ViewabilityDO? = null

    override fun getUtils(onEvent: ((ViewabilityDO?, type: ViewabilityUtilsModule.Type) -> Unit)?): ViewabilityUtilsInterface {

        if (windowFocusChangeListener == null) {
            windowFocusChangeListener =
            object : ViewTreeObserver.OnWindowFocusChangeListener {

                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    LoggerUtils.primisLog("addOnWindowFocusChangeListener(): hasFocus = $hasFocus")

                    // hasFocus is the only field changed from EMPTY, and the type tag tells the
                    // receiver which field carries the news.
                    playerState = ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(
                        hasFocus = hasFocus
                    )

                    onEvent?.invoke(
                        playerState,
                        ViewabilityUtilsModule.Type.WINDOW_FOCUS_LISTENER
                    )
                }
            }
        }
        return this
    }

    override fun registerListener(view: View) {
        // Must come after getUtils, because the listener is created there and is null before that
        // call.
        view.viewTreeObserver.addOnWindowFocusChangeListener(windowFocusChangeListener)
    }

    override fun unregisterListener(view: View) {
        view.viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusChangeListener)
        windowFocusChangeListener = null
    }
}
