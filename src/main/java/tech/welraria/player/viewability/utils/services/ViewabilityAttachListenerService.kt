/*
 * Reports when views are attached to or detached from their window, through one
 * OnAttachStateChangeListener shared by every registered view. getUtils builds the listener only
 * when none exists, so the onEvent captured first stays in use until the last registered view is
 * unregistered. An attach sends a state copied from GO_UN_FLOW with attached true, and a detach
 * sends one copied from EMPTY with attached false, both tagged ATTACH_LISTENER.
 */
package tech.welraria.player.viewability.utils.services

import android.view.View
import tech.welraria.player.utils.LoggerUtils
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.utils.ViewabilityUtilsModule
import tech.welraria.player.viewability.utils.interfaces.ViewabilityUtilsInterface

class ViewabilityAttachListenerService : ViewabilityUtilsInterface {

    private var attachedStateListener: View.OnAttachStateChangeListener? = null
    private var playerState: ViewabilityDO? = null
    /**
     * Views that currently hold the listener. Because it is a set, a view registered twice counts
     * once.
     */
    private val registeredViews = mutableSetOf<View>()

    override fun getUtils(onEvent: ((ViewabilityDO?, type: ViewabilityUtilsModule.Type) -> Unit)?): ViewabilityUtilsInterface {

        if (attachedStateListener == null) {
            attachedStateListener =
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View?) {
                        LoggerUtils.primisLog("VIEW LISTENERS Attached to $v")
                        // The ?.copy yields null when the enum holds no value, and the callback
                        // then receives null.
                        playerState = ViewabilityDO.ViewabilityDOEnum.GO_UN_FLOW.value?.copy(
                            attached = true
                        )

                        onEvent?.invoke(playerState, ViewabilityUtilsModule.Type.ATTACH_LISTENER)
                    }

                    override fun onViewDetachedFromWindow(v: View?) {
                        LoggerUtils.primisLog("VIEW LISTENERS Detached from $v")
                        playerState = ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(
                            attached = false
                        )

                        onEvent?.invoke(playerState, ViewabilityUtilsModule.Type.ATTACH_LISTENER)
                    }
                }
        }

        return this
    }

    override fun registerListener(view: View) {
        // Must come after getUtils, because the listener field is still null before that call.
        view.addOnAttachStateChangeListener(attachedStateListener)
        registeredViews.add(view)
    }

    override fun unregisterListener(view: View) {
        view.removeOnAttachStateChangeListener(attachedStateListener)
        registeredViews.remove(view)
        // Cleared once no view holds it, so the next getUtils builds a listener around the new onEvent.
        if (registeredViews.isEmpty()) attachedStateListener = null
    }
}
