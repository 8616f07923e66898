package chartassets

import com.quaterex.investing.R

/**
 * The hint icons of the chart screen: enlarge in portrait, rotate in landscape.
 */
object ChartIcons {
    val enlargeResId = R.drawable.ic_expand
    val rotateResId = R.drawable.ic_rotate
}
