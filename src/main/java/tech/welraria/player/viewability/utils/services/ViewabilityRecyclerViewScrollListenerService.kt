/*
 * Turns RecyclerView scroll callbacks into viewability states and sends them to the onEvent
 * captured when getUtils first builds the listener. A scroll-state change sends a state copied
 * from EMPTY that carries only whether scrolling is under way. Each scroll step sends a state
 * copied from EMPTY with the direction and the first and last visible adapter positions.
 * registerListener needs a RecyclerView that uses a LinearLayoutManager, and unregisterListener
 * drops the listener so that the next getUtils captures a new callback.
 */
package tech.welraria.player.viewability.utils.services

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.utils.ViewabilityUtilsModule
import tech.welraria.player.viewability.utils.interfaces.ViewabilityUtilsInterface

class ViewabilityRecyclerViewScrollListenerService : ViewabilityUtilsInterface {

    private var playerState: ViewabilityDO? = null
    private var onRecyclerViewScrollChangeListener: RecyclerView.OnScrollListener? = null
    private var isScrolling: Boolean = false

    override fun getUtils(onEvent: ((ViewabilityDO?, type: ViewabilityUtilsModule.Type) -> Unit)?): ViewabilityUtilsInterface {

        if (onRecyclerViewScrollChangeListener == null) {

            onRecyclerViewScrollChangeListener = object : RecyclerView.OnScrollListener() {
                // Dragging and settling both count as scrolling; only SCROLL_STATE_IDLE sets the
                // flag false.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Update whether the RecyclerView is currently scrolling
                    isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE

                    // Reset player state to EMPTY and update scrolling state
                    playerState = ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(
                        isScrolling = isScrolling
                    )

                    // Notify via callback
                    onEvent?.invoke(playerState, ViewabilityUtilsModule.Type.RECYCLERVIEW_SCROLL_LISTENER)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Determine scroll direction based on dy value
                    playerState = if (dy < 0) {
                        // For example, dy = -12 gives UP, and dy = 15 gives DOWN. A dy of 0, which
                        // RecyclerView reports after a layout pass with no user scroll, also falls
                        // through to DOWN.
                        ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(recyclerViewScrollDirection = ViewabilityDO.RecyclerViewScrollDirection.UP)
                    } else {
                        ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(recyclerViewScrollDirection = ViewabilityDO.RecyclerViewScrollDirection.DOWN)
                    }

                    // Get the LayoutManager and update visible item indexes
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Both finders return RecyclerView.NO_POSITION (-1) when no item is visible.
                    // If the copy is null, these writes are skipped.
                    playerState?.recyclerViewFirstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
                    playerState?.recyclerViewLastVisibleIndex = layoutManager.findLastVisibleItemPosition()

                    // Notify via callback
                    onEvent?.invoke(playerState, ViewabilityUtilsModule.Type.RECYCLERVIEW_SCROLL_LISTENER)
                }
            }
        }
        return this
    }

    override fun registerListener(view: View) {
        // Does nothing when getUtils has not built a listener yet. The cast throws
        // ClassCastException for a view that is not a RecyclerView.
        onRecyclerViewScrollChangeListener?.let {
            (view as RecyclerView).addOnScrollListener(it)
        }
    }

    override fun unregisterListener(view: View) {
        onRecyclerViewScrollChangeListener?.let {
            (view as RecyclerView).removeOnScrollListener(it)
        }
        // Cleared so that the next getUtils builds a fresh listener around its own onEvent.
        onRecyclerViewScrollChangeListener = null
    }
}
