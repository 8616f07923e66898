/*
 * Maps ticker-reference JSON to TickerRefResponse and back, with full_ticker, display_name and
 * pair_id all optional strings. fromJson matches each key by its index in the options table and
 * leaves absent keys null; toJson writes the three keys back in that same order.
 */
package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TickerRefResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TickerRefResponse>() {
    /**
     * This order fixes the indexes 0 to 2 used in fromJson, so the table and the branches must
     * stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "full_ticker",
        "display_name",
        "pair_id"
    )

    /**
     * Shared by all three properties; "fullTicker" is only a label for lookup errors, not a
     * restriction to that field.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "fullTicker"
    )

    override fun fromJson(reader: JsonReader): TickerRefResponse {
        reader.beginObject()
        var fullTicker: String? = null
        var displayName: String? = null
        var pairId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> fullTicker = this.stringAdapter.fromJson(reader)
                1 -> displayName = this.stringAdapter.fromJson(reader)
                2 -> pairId = this.stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TickerRefResponse(
            fullTicker,
            displayName,
            pairId
        )
    }

    /**
     * requireNotNull throws IllegalArgumentException for a null value; callers needing null output
     * must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TickerRefResponse?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("full_ticker")
        this.stringAdapter.toJson(writer, value_.fullTicker)
        writer.name("display_name")
        this.stringAdapter.toJson(writer, value_.displayName)
        writer.name("pair_id")
        this.stringAdapter.toJson(writer, value_.pairId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TickerRefResponse)"
    }
}
