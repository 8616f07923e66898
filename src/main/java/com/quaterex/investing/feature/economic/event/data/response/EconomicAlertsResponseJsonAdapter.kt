/*
 * Reads and writes the top-level EconomicAlertsResponse object, whose only known key is data.
 * fromJson hands that array to a list adapter for Data entries and requires it, separating two
 * failures: a key present with null fails with unexpectedNull during the loop, and a key that
 * never appears fails with missingProperty after endObject.
 */
package com.quaterex.investing.feature.economic.event.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EconomicAlertsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EconomicAlertsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<EconomicAlertsResponse.Data>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            EconomicAlertsResponse.Data::class.java
        ),
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): EconomicAlertsResponse {
        reader.beginObject()

        var data: List<EconomicAlertsResponse.Data>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data = dataAdapter.fromJson(reader)
                    if (data == null) {
                        // The property is reported as data_ in these errors; an object with data
                        // set to null ends here, an empty object ends at the check below, and an
                        // empty data array succeeds with an empty list.
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }

        reader.endObject()

        if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        }

        return EconomicAlertsResponse(data = data)
    }

    override fun toJson(writer: JsonWriter, value: EconomicAlertsResponse?) {
        // Writing a null response throws; nullSafe() is needed for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EconomicAlertsResponse)"
}
