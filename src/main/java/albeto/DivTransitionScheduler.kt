/*
 * Collects transitions for a Div2View and clears them on the view's next pre-draw pass. Adding a
 * transition registers a one-shot pre-draw listener unless one is already pending. That listener
 * resets the pending flag before clearing the list, so a transition added after that draw
 * schedules a fresh listener.
 */
package albeto

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.transition.Transition
import com.yandex.div.core.view2.Div2View
import javax.inject.Inject

internal open class DivTransitionScheduler @Inject constructor(private val div2View: Div2View) {

    private val transitions = mutableListOf<Transition>()
    private var preDrawScheduled = false

    open fun addTransition(transition: Transition) {
        transitions += transition
        schedulePreDrawAction()
    }

    open fun clearTransitions() {
        transitions.clear()
    }

    /**
     * The flag is reset once the pre-draw runs, so at most one pending pre-draw listener is registered at a time.
     */
    private fun schedulePreDrawAction() {
        if (!preDrawScheduled) {
            OneShotPreDrawListener.add(div2View, ClearTransitionsOnDraw(div2View, this))
            preDrawScheduled = true
        }
    }

    private class ClearTransitionsOnDraw(
        private val view: View,
        private val scheduler: DivTransitionScheduler
    ) : Runnable {
        override fun run() {
            scheduler.preDrawScheduled = false
            scheduler.clearTransitions()
        }

    }

}
