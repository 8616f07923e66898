package app.footer

import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

/**
 * Entry point a screen uses to place the footer banner into its own container.
 */
interface FooterBannerHost {
    /**
     * Binds this host to screen lifecycle and mount it into the [container].
     * @param lifecycleOwner - [LifecycleOwner] bind the view life cycle
     * @param container - [android.view.ViewGroup] banner place holder in which the banner will be placed into
     */
    fun bind(lifecycleOwner: LifecycleOwner, container: FrameLayout)
}
