package news

import M00.c_2

/**
 * publishTime is a String, so this type gives no time ordering.
 */
data class ArticleData(
    val id: Long,
    val isPro: Boolean,
    val instruments: c_2<InstrumentData>,
    val publishTime: String,
    val text: String,
    val author: String,
    val commentsCount: Int,
)
