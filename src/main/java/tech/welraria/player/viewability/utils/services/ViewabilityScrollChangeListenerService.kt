/*
 * Reports scrolling of a view tree from ViewTreeObserver scroll events and uses a restartable
 * timer to decide when scrolling has stopped. Each scroll event sends a state copied from EMPTY
 * with isScrolling true, cancels the pending timer and schedules a new one. If 200 ms pass without
 * another event, the timer task sends isScrolling false. The timer task, and so that callback,
 * runs on the Timer's own background thread, not on the thread that delivered the scroll event.
 */
package tech.welraria.player.viewability.utils.services

import android.view.View
import android.view.ViewTreeObserver
import java.util.Timer
import java.util.TimerTask
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.utils.ViewabilityUtilsModule
import tech.welraria.player.viewability.utils.interfaces.ViewabilityUtilsInterface

class ViewabilityScrollChangeListenerService : ViewabilityUtilsInterface {

    private var onScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var playerState: ViewabilityDO? = null
    /**
     * A new Timer is built on every scroll event, because a cancelled Timer cannot schedule
     * further tasks.
     */
    private var scrollTimer: Timer = Timer()
    private var isScrolling: Boolean = false

    override fun getUtils(onEvent: ((ViewabilityDO?, type: ViewabilityUtilsModule.Type) -> Unit)?): ViewabilityUtilsInterface {

        if (onScrollChangedListener == null) {
            onScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {

                isScrolling = true

                playerState = ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(
                    isScrolling = isScrolling
                )

                onEvent?.invoke(
                    playerState,
                    ViewabilityUtilsModule.Type.SCROLL_LISTENER
                )

                // Scrolling is considered finished once no scroll event arrives for 200 ms
                scrollTimer.cancel()
                // Held in a local variable so the task cancels the timer it was scheduled on, even
                // after scrollTimer has moved on to a newer one.
                val timer = Timer()
                scrollTimer = timer
                // For example, events at 0 ms and 150 ms: the first timer is cancelled at 150 ms,
                // and the second one fires at 350 ms to send false.
                scrollTimer.schedule(object : TimerTask() {
                    override fun run() {
                        isScrolling = false

                        playerState = ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(
                            isScrolling = isScrolling
                        )

                        onEvent?.invoke(
                            playerState,
                            ViewabilityUtilsModule.Type.SCROLL_LISTENER
                        )

                        // Ends this timer's thread once its single task has run.
                        timer.cancel()
                    }
                }, 200L)
            }
        }
        return this
    }

    override fun registerListener(view: View) {
        // Must come after getUtils, which creates the listener.
        view.viewTreeObserver.addOnScrollChangedListener(onScrollChangedListener)
    }

    override fun unregisterListener(view: View) {
        // A timer already scheduled is not cancelled here, so one final isScrolling false can
        // still arrive after removal.
        view.viewTreeObserver.removeOnScrollChangedListener(onScrollChangedListener)
        onScrollChangedListener = null
    }
}
