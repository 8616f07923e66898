/*
 * Parses the top-level EconomicEventsResponse, whose only required key is "data". Everything
 * beneath that key goes to the Data adapter obtained from Moshi. Any other top-level key is
 * skipped, and a null or absent "data" key fails the parse.
 */
package com.quaterex.investing.feature.notification.center.tab.economics.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EconomicEventsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EconomicEventsResponse>() {

    private val options = JsonReader.Options.of("data")

    /**
     * Built once per adapter instance and reused for every call.
     */
    private val dataAdapter = moshi.adapter<EconomicEventsResponse.Data>(EconomicEventsResponse.Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): EconomicEventsResponse {
        reader.beginObject()
        var data: EconomicEventsResponse.Data? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name the property "data_" while naming the JSON key "data".
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown top-level keys are consumed so the loop can reach endObject.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is only known after the whole object has been read, so this check comes after
        // endObject.
        return EconomicEventsResponse(data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: EconomicEventsResponse?) {
        // A null response is never written; wrap with nullSafe() for that.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EconomicEventsResponse)"
    }
}
