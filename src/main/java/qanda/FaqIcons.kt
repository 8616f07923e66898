package qanda

import com.quaterex.investing.R

/**
 * The arrow of a Q&A item: up while its answer is open, down while closed (vector drawables, as
 * the item loads them with vectorResource).
 */
object FaqIcons {
    val expanded: Int = R.drawable.triangle_up
    val collapsed: Int = R.drawable.chevron_down
}
