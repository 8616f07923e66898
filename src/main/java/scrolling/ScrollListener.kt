package scrolling

import android.app.Activity
import android.widget.AbsListView
import app.ui.KeyboardUtils

/**
 * Hides the soft keyboard as soon as the user starts scrolling a search list, so the results are
 * not covered while they are browsed.
 */
class ScrollListener(private val activity: Activity?) : AbsListView.OnScrollListener {

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            activity?.currentFocus?.let { KeyboardUtils.hideKeyboard(it) }
        }
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
    }
}
