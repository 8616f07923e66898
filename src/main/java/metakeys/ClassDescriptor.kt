package metakeys

import com.quaterex.investing.R

/**
 * Terms of the overview sentiments block: its question, and the bullish and bearish labels.
 */
object ClassDescriptor {
    val SENTIMENTS_TITLE = R.string.sentiment_question
    val BULLISH = R.string.bullish
    val BEARISH = R.string.bearish
}
