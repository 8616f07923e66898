/*
 * Converts EarningsAlertsResponse to and from JSON by handling only the top-level "data" key. Its
 * value goes to a list adapter taken from the Moshi instance, which resolves the adapters for the
 * nested container, screen and item types.
 */
package com.quaterex.investing.feature.editalert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class EarningsAlertsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EarningsAlertsResponse>() {
    /**
     * selectName returns a key's index in this list, so 0 means "data" and -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<EarningsAlertsResponse.EarningsScreenContainer>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            EarningsAlertsResponse.EarningsScreenContainer::class.java), emptySet(), "data")

    public override fun fromJson(reader: JsonReader): EarningsAlertsResponse {
        var data: List<EarningsAlertsResponse.EarningsScreenContainer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "data" key overwrites the earlier value, and a JSON null leaves data
                // null rather than empty.
                0 -> data = dataAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the name is still unread, so both the name and its value are skipped
                    // to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EarningsAlertsResponse(
            data = data,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EarningsAlertsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("EarningsAlertsResponse").append(')')
    }
}
