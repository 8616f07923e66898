/*
 * Converts UpdateGuestWatchlistRequest to and from JSON objects keyed "pairs_ids" and "title",
 * handing each value to a Moshi adapter built once in the constructor. fromJson checks each key
 * against a prebuilt options table and collects values into nullable locals. It builds the request
 * only after the object closes, so key order in the input does not matter. toJson always writes
 * both keys in a fixed order.
 */
package com.quaterex.investing.feature.watchlistedit.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class UpdateGuestWatchlistRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateGuestWatchlistRequest>() {
    /**
     * Index order here drives the when branches in fromJson: 0 is "pairs_ids", 1 is "title".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pairs_ids", "title")

    private val instrumentIdsAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Long::class.javaObjectType), emptySet(), "instrumentIds")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UpdateGuestWatchlistRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): UpdateGuestWatchlistRequest {
        var instrumentIds: List<Long>? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once; an absent key is caught later by
                // missingProperty.
                0 -> instrumentIds = instrumentIdsAdapter.fromJson(reader) ?: throw unexpectedNull("instrumentIds",
                        "pairs_ids", reader)
                1 -> title = titleAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateGuestWatchlistRequest(instrumentIds = instrumentIds ?: throw missingProperty("instrumentIds",
                "pairs_ids", reader), title = title ?: throw missingProperty("title", "title", reader))
    }

    public override fun toJson(writer: JsonWriter, value: UpdateGuestWatchlistRequest?) {
        if (value == null) {
            // Null requests are refused here; wrapping the adapter with nullSafe() makes null
            // write as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairs_ids")
        instrumentIdsAdapter.toJson(writer, value.instrumentIds)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
