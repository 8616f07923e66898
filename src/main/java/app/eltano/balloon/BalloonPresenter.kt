/*
 * Shows an already built Balloon beside an anchor view in one of four alignments and ties its
 * cleanup to the hosting fragment's lifecycle. showAligned displays the balloon, asks the anchor's
 * parent to focus the anchor, then registers an observer. On ON_DESTROY that observer dismisses
 * the balloon, removes any balloon layout left in the activity's view-pager container, and
 * unregisters itself.
 */
package app.eltano.balloon

import com.quaterex.investing.R
import com.skydoves.balloon.Balloon
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class BalloonPresenter( val balloonFactory: BalloonFactory
) {

    private fun dismissBalloonView(fragment: Fragment, balloon: Balloon) {
        balloon.dismiss()
        // The balloon layout may still be attached to the activity container; remove it as well
        val container =
            fragment.activity?.findViewById<ViewGroup>(R.id.quote_activity_view_pager)
        val addedBalloonLayout = container?.findViewById<View>(R.id.balloon_layout)
        if (container != null && addedBalloonLayout != null) {
            container.removeView(addedBalloonLayout)
        }
    }

    private fun observeLifecycle(
        fragment: Fragment,
        balloon: Balloon) {
        val lifecycleEventObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dismissBalloonView(fragment, balloon)
                    // Unregistering inside the callback means the observer runs once and stops
                    // holding the fragment and balloon.
                    fragment.lifecycle.removeObserver(this)
                }
            }
        }
        fragment.lifecycle.addObserver(lifecycleEventObserver)
    }


    fun showAligned(
        fragment: Fragment,
        balloon: Balloon,
        anchorView: View,
        alignment: Alignment,
        xOffset: Int,
        yOffset: Int
    ) {
        when (alignment) {
            Alignment.TOP -> balloon.showAlignTop(anchorView, xOffset, yOffset)
            Alignment.BOTTOM -> balloon.showAlignBottom(anchorView, xOffset, yOffset)
            Alignment.LEFT -> balloon.showAlignLeft(anchorView, xOffset, yOffset)
            Alignment.RIGHT -> balloon.showAlignRight(anchorView, xOffset, yOffset)
        }
        anchorView.parent.requestChildFocus(anchorView, anchorView)
        // Each call adds its own observer, so several balloons on one fragment are each cleaned up
        // on destroy.
        observeLifecycle(fragment, balloon)
    }

    internal enum class Alignment { TOP, BOTTOM, LEFT, RIGHT }
}
