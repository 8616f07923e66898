package app.terms

import androidx.annotation.DrawableRes
import com.quaterex.investing.R

/** The entries of the Pro menu banner, each with the icon drawn beside its title. */
enum class TermType(@DrawableRes val imgRes: Int) {
    WHATS_HAPPENING(R.drawable.ic_news_new),
    SHOULD_BUY_SELL(R.drawable.ic_arrow_left_right),
    WHAT_TO_INVEST(R.drawable.ic_piggybank),
    QUESTIONS_AND_ANSWERS(R.drawable.ic_extra_info),
    FEEDBACK(R.drawable.more_menu_send_feedback),
    REPORT_PROBLEM(R.drawable.ic_error),
}
