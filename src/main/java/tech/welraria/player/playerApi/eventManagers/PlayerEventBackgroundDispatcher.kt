/*
 * Delivers player events to the registered listener off the caller's thread: dispatch builds a
 * PlayerApiEvent from WVCommData inside a new coroutine on Dispatchers.Default and returns its
 * Deferred at once. destruct nulls the listener, so later dispatches reach nobody.
 */
package tech.welraria.player.playerApi.eventManagers

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import tech.welraria.player.interfaces.Destructible
import tech.welraria.player.playerApi.PrimisPlayerEventListener
import tech.welraria.player.playerApi.model.PlayerApiEvent
import tech.welraria.player.utils.LoggerUtils
import tech.welraria.player.webview.WVCommData

/**
 * This class responsible for dispatching the messages to the next suspension point.
 * So we'll not disturb the player events
 */
class PlayerEventBackgroundDispatcher(
        var eventListener: PrimisPlayerEventListener?
) : Destructible {

    override fun destruct() {
        LoggerUtils.primisLog("Destructing: $this")
        eventListener = null
        LoggerUtils.primisLog("Destructed: $this")
    }

    /**
     * The Deferred holds true when a listener was set and its call returned, and false when
     * eventListener was null; a non-String value or non-list data fails the cast, and the block
     * ends with that exception.
     */
    fun dispatch(wvCommData: WVCommData): Deferred<Boolean>
            = CoroutineScope(Dispatchers.Default).async(object : CoroutineExceptionHandler {
        override val key: CoroutineContext.Key<*>
            get() = CoroutineExceptionHandler

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LoggerUtils.primisLog("PlayerEventBackgroundDispatcher CoroutineExceptionHandler got $exception")
        }
    }) {
        val newPlayerEvent = PlayerApiEvent(wvCommData.value as String, wvCommData.data as ArrayList<WVCommData>?)
        eventListener?.onPrimisPlayerApiEvent(newPlayerEvent) != null
    }
}
