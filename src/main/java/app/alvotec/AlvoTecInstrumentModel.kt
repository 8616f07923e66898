/*
 * Serializable value describing one instrument listed on a news item.
 */
package app.alvotec

import java.io.Serializable

data class AlvoTecInstrumentModel(
    val id: Long,
    val symbol: String,
    val color: Int,
    val lastChange: String
) : Serializable
