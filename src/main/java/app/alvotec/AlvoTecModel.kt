/*
 * Serializable news item with its link, optional image, related instruments and a pro flag.
 */
package app.alvotec

import java.io.Serializable

data class AlvoTecModel(
    val id: Long,
    val url: String,
    val imageUrl: String?,
    val instruments: List<AlvoTecInstrumentModel>,
    val publishTime: String,
    val headline: String,
    val isPro: Boolean
) : Serializable
