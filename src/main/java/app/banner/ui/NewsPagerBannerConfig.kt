package app.banner.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.banner6.BannerContent

/**
 * Holds what the news pager banner needs: layout direction, host fragment, close and click
 * callbacks, and the page items.
 */
data class NewsPagerBannerConfig(
    val isRtl: Boolean,
    val parentFragment: Fragment,
    val closeListener: () -> Unit,
    val items: List<BannerContent>,
    val clickLister: View.OnClickListener,
)
