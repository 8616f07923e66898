package resources

import com.quaterex.investing.R

/** Icons of the news pager's tabs. */
object NewsImages {
    /** Shown on the breaking-news tab when the server marks it as a Pro tab. */
    val PRO_TAB_ICON: Int = R.drawable.ic_pro_icon
}
