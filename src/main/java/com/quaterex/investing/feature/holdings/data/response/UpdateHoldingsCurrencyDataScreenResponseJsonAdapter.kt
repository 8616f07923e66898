/*
 * Converts between UpdateHoldingsCurrencyDataScreenResponse and a JSON object with keys
 * "screen_ID" and "system", handing each value to an adapter taken from the Moshi instance at
 * construction. fromJson gathers values into nullable locals as keys arrive in any order, then
 * builds the result after the object closes. So "screen_ID" must be present and non-null, while
 * "system" may be absent or null. toJson writes both keys in a fixed order.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateHoldingsCurrencyDataScreenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateHoldingsCurrencyDataScreenResponse>() {

    private val options = JsonReader.Options
            .of("screen_ID", "system")

    private val screenIdAdapter = moshi.adapter<String>(String::class.java,
            emptySet(), "screenId")

    private val systemAdapter = moshi.adapter<UpdateHoldingsCurrencyDataSystemResponse>(UpdateHoldingsCurrencyDataSystemResponse::class.java,
            emptySet(), "system")

    override fun toString() = buildString(62) { append("GeneratedJsonAdapter(UpdateHoldingsCurrencyDataScreenResponse)") }

    override fun fromJson(reader: JsonReader): UpdateHoldingsCurrencyDataScreenResponse {
        var screenId: String? = null
        var system: UpdateHoldingsCurrencyDataSystemResponse? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, naming both the property and the key; if the key
                // repeats, its last value wins.
                0 -> screenId = screenIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenId",
                        "screen_ID", reader)
                1 -> system = systemAdapter.fromJson(reader)
                -1 -> {
                    // selectName consumes nothing on a miss, so the unknown name and its whole
                    // value must both be skipped to keep the reader aligned with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        return UpdateHoldingsCurrencyDataScreenResponse(
            screenId = screenId ?: throw Util.missingProperty("screenId", "screen_ID", reader), system = system)
    }

    override fun toJson(writer: JsonWriter, value: UpdateHoldingsCurrencyDataScreenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_ID")
        screenIdAdapter.toJson(writer, value.screenId)
        writer.name("system")
        systemAdapter.toJson(writer, value.system)
        writer.endObject()
    }
}
