/*
 * Forwards visibility changes of a PrimisWebView to the onEvent captured when getUtils first
 * builds the listener. Each change sends a state copied from EMPTY in which isInView is derived
 * from isShown through intValue, and webViewVisibilityState holds the raw visibility value. No
 * state is kept between events, and unregisterListener clears the field so that a later getUtils
 * captures a new callback.
 */
package tech.welraria.player.viewability.utils.services

import android.view.View
import tech.welraria.player.extensions.intValue
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.utils.ViewabilityUtilsModule
import tech.welraria.player.viewability.utils.interfaces.ViewabilityUtilsInterface
import tech.welraria.player.webview.views.PrimisWebView

class ViewabilityVisibilityChangeListenerService : ViewabilityUtilsInterface {

    private var onVisibilityChangeListener: PrimisWebView.OnVisibilityChangeListener? = null

    override fun getUtils(onEvent: ((ViewabilityDO?, type: ViewabilityUtilsModule.Type) -> Unit)?): ViewabilityUtilsInterface {

        if (onVisibilityChangeListener == null) {
            onVisibilityChangeListener =
            object : PrimisWebView.OnVisibilityChangeListener {

                // isShown is true only when the view and all of its ancestors are VISIBLE and it
                // is attached, so it can differ from the visibility argument.
                override fun onVisibilityChanged(changedView: View, visibility: Int) {
                    onEvent?.invoke(
                        ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(
                            isInView = changedView.isShown.intValue,
                            webViewVisibilityState = visibility
                        ), ViewabilityUtilsModule.Type.VISIBILITY_CHANGE_LISTENER
                    )
                }
            }
        }

        return this
    }

    /**
     * Unlike unregisterListener, the cast here is unchecked, so any view that is not a
     * PrimisWebView throws ClassCastException.
     */
    override fun registerListener(view: View) {
        (view as PrimisWebView).setOnVisibilityChangeListener(onVisibilityChangeListener)
    }

    /**
     * The safe cast does nothing for other views. The listener field is cleared, so a later getUtils
     * uses its own onEvent.
     */
    override fun unregisterListener(view: View) {
        (view as? PrimisWebView)?.removeOnVisibilityChangeListener()
        onVisibilityChangeListener = null
    }
}
