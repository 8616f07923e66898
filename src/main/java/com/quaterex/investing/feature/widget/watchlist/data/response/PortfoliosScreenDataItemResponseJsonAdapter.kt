/*
 * Converts between PortfoliosScreenDataItemResponse and a JSON object with the keys screen_ID and
 * screen_data, using Moshi. Reading walks the object's names and matches each against a fixed
 * option list by index. It hands the value to the String or AllPortfoliosDataContentResponse
 * adapter and skips any other key. Both fields must be present and non-null, and writing emits the
 * same two keys in a fixed order.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PortfoliosScreenDataItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfoliosScreenDataItemResponse>() {
    /**
     * The index of each name here selects the branch in fromJson: 0 is screen_ID and 1 is
     * screen_data, so reordering these names would swap which field each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_ID", "screen_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "screenId")

    private val screenDataAdapter: JsonAdapter<AllPortfoliosDataContentResponse> = moshi.adapter(AllPortfoliosDataContentResponse::class.java,
                                                                                               emptySet(),
                                                                                               "screenData")

    /**
     * If a key appears twice, the later value overwrites the earlier one, so the last occurrence
     * wins.
     */
    override fun fromJson(reader: JsonReader): PortfoliosScreenDataItemResponse {
        var screenId: String? = null
        var screenData: AllPortfoliosDataContentResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value must be skipped to leave the reader at the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for screen_ID fails here at once, before the rest of the
                // object is read.
                0 -> screenId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenId", "screen_ID", reader)

                1 -> screenData = screenDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, which turns into a missing-property
        // error. For example, {"screen_ID":"a"} fails on screenData.
        return PortfoliosScreenDataItemResponse(screenId = screenId
            ?: throw Util.missingProperty("screenId", "screen_ID", reader), screenData = screenData
            ?: throw Util.missingProperty("screenData", "screen_data", reader))
    }

    override fun toJson(writer: JsonWriter, value: PortfoliosScreenDataItemResponse?) {
        if (value == null) {
            // A null value is rejected rather than written as JSON null; callers that need null
            // output wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_ID")
        stringAdapter.toJson(writer, value.screenId)
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PortfoliosScreenDataItemResponse").append(')')
    }
}
