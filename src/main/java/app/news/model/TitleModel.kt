package app.news.model

import R0.l_2

/**
 * Holds raw styling values; textColor stays a string and is not parsed here.
 */
data class TitleModel(
    val title: String,
    val textSize: Int,
    val textColor: String,
    val fontFamily: l_2,
    val imageUrl: String,
)
