/*
 * Maps a nullable Grade onto a five-step UI rating. Each step carries a rating from 1 to 5, a
 * color resource, a title string resource and the id of one rate rectangle view. The companion get
 * is the conversion from Grade, and anything it cannot match becomes UNKNOWN.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.quaterex.investing.R
import app.torladex.Grade

enum class UiTorlaDexScore(
    val ratingValue: Int,
    @ColorRes val color: Int,
    @StringRes val title: Int,
    @IdRes val rateRect: Int
) {

    /**
     * ratingValue rises by one per constant in declaration order, and rateRect names the matching
     * rate_N_rect view. So WEAK, with rating 1, pairs with rate_1_rect.
     */
    WEAK(
        ratingValue = 1,
        color = 2131099888,
        title = 2131952439,
        rateRect = R.id.rate_1_rect
    ),
    FAIR(
        ratingValue = 2,
        color = 2131099887,
        title = 2131952320,
        rateRect = R.id.rate_2_rect
    ),
    GOOD(
        ratingValue = 3,
        color = 2131099890,
        title = 2131952329,
        rateRect = R.id.rate_3_rect
    ),
    GREAT(
        ratingValue = 4,
        color = 2131099885,
        title = 2131952330,
        rateRect = R.id.rate_4_rect
    ),
    EXCELLENT(
        ratingValue = 5,
        color = 2131099886,
        title = 2131952317,
        rateRect = R.id.rate_5_rect
    ),
    /**
     * UNKNOWN sets title and rateRect to 0, which is not a valid resource id, so check for UNKNOWN
     * before using either as a resource. Its ratingValue of -1 sits below the 1 to 5 range.
     */
    UNKNOWN(
        ratingValue = -1,
        color = 2131100974,
        title = 0,
        rateRect = 0
    );

    companion object {
        /**
         * A null Grade, or any Grade outside the five listed, returns UNKNOWN. For example,
         * get(Grade.GOOD) gives GOOD with ratingValue 3.
         */
        fun get(value: Grade?): UiTorlaDexScore {
            return when (value) {
                Grade.WEAK -> WEAK
                Grade.FAIR -> FAIR
                Grade.GOOD -> GOOD
                Grade.GREAT -> GREAT
                Grade.EXCELLENT -> EXCELLENT
                else -> UNKNOWN
            }
        }
    }
}
