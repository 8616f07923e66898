package tech.welraria.player.webview.views

import android.content.Context
import android.view.View
import android.webkit.WebView

/**
 * The player's WebView; reports its visibility changes to the viewability listener.
 */
class PrimisWebView(context: Context) : WebView(context) {

    interface OnVisibilityChangeListener {
        fun onVisibilityChanged(changedView: View, visibility: Int)
    }

    private var onVisibilityChangeListener: OnVisibilityChangeListener? = null

    fun setOnVisibilityChangeListener(listener: OnVisibilityChangeListener?) {
        onVisibilityChangeListener = listener
    }

    fun removeOnVisibilityChangeListener() {
        onVisibilityChangeListener = null
    }

    /** Tears the page down when the player is destructed; the view is unusable afterwards. */
    fun destruct() {
        removeOnVisibilityChangeListener()
        stopLoading()
        destroy()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        onVisibilityChangeListener?.onVisibilityChanged(changedView, visibility)
    }
}
