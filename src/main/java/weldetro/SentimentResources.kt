package weldetro

import com.quaterex.investing.R

/** Icons of the bearish and bullish vote buttons (drawable resources). */
object SentimentResources {
    val bearishIcon: Int = R.drawable.ic_sentiments_bear
    val bullishIcon: Int = R.drawable.ic_sentiments_bull
}
