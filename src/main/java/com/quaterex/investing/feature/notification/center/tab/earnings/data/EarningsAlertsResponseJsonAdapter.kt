/*
 * Reads and writes EarningsAlertsResponse with Moshi by walking a JSON object with one known key,
 * data. Parsing streams the object's names, hands the data value to a list adapter taken from the
 * Moshi instance at construction, skips other names, and fails if data is absent or null. Writing
 * emits that same single key.
 */
package com.quaterex.investing.feature.notification.center.tab.earnings.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class EarningsAlertsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EarningsAlertsResponse>() {
    /**
     * Options lets selectName return index 0 for data and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<EarningsAlertsResponse.Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EarningsAlertsResponse.Data::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(EarningsAlertsResponse)"

    override fun fromJson(reader: JsonReader): EarningsAlertsResponse {
        var data_: List<EarningsAlertsResponse.Data>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If data appears twice, the later value overwrites the earlier one.
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If data never appeared, data_ is still null here, so missingProperty throws.
        return EarningsAlertsResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EarningsAlertsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
