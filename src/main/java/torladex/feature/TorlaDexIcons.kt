package torladex.feature

import com.quaterex.investing.R

/**
 * Drawables of the Financial Health UI.
 */
internal object TorlaDexIcons {
    val scoreIndicator: Int = R.drawable.ic_score_pointer
}
