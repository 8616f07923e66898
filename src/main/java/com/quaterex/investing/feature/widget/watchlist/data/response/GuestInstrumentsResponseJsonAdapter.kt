/*
 * Reads a JSON object whose keys "pairs_additional" and "pairs_attr" hold lists into a
 * GuestInstrumentsResponse, and writes one back with the same keys. Both list adapters are
 * obtained from the Moshi instance once, at construction, and are reused by fromJson and toJson.
 * fromJson walks the object once and sends each key, by its index in options, to the matching
 * adapter. Unlike the other adapters here, it checks neither field for null or absence.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GuestInstrumentsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GuestInstrumentsResponse>() {

    /**
     * Positions here are what selectName returns, so 0 must stay "pairs_additional" and 1
     * "pairs_attr" to match the when branches below.
     */
    private val options = JsonReader.Options.of("pairs_additional", "pairs_attr")

    private val pairsDataAdapter = moshi.adapter<List<WatchlistPairDataResponse>>(
        Types.newParameterizedType(
            List::class.java,
            WatchlistPairDataResponse::class.java,
        ),
        setOf(),
        "pairsData",
    )

    private val pairsAttributesAdapter = moshi.adapter<List<WatchlistPairAttributesResponse>>(
        Types.newParameterizedType(
            List::class.java,
            WatchlistPairAttributesResponse::class.java,
        ),
        setOf(),
        "pairsAttributes",
    )

    override fun fromJson(reader: JsonReader): GuestInstrumentsResponse {
        var pairsData: List<WatchlistPairDataResponse>? = null
        var pairsAttributes: List<WatchlistPairAttributesResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent key or a JSON null leaves the field null and raises no error; a
                // repeated key overwrites the earlier list.
                0 -> pairsData = pairsDataAdapter.fromJson(reader)
                1 -> pairsAttributes = pairsAttributesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, or the next selectName would try to read it
                    // as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GuestInstrumentsResponse(
            pairsData = pairsData,
            pairsAttributes = pairsAttributes,
        )
    }

    override fun toJson(writer: JsonWriter, value: GuestInstrumentsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pairs_additional")
        pairsDataAdapter.toJson(writer, value.pairsData)
        writer.name("pairs_attr")
        pairsAttributesAdapter.toJson(writer, value.pairsAttributes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"GuestInstrumentsResponse"})"
}
