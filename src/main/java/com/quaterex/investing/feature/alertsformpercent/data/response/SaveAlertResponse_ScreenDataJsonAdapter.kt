/*
 * Converts SaveAlertResponse.ScreenData to and from JSON, keeping only the "status" string and
 * reading it through a string adapter taken from the given Moshi instance. As with the other
 * adapters here, fromJson discards every other key, and toJson emits only "status".
 */
package com.quaterex.investing.feature.alertsformpercent.data.response

import com.quaterex.investing.feature.alertsformpercent.data.response.SaveAlertResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SaveAlertResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScreenData>() {
    /**
     * Index 0 is the only position that the when in fromJson handles, so a new name added here
     * also needs a branch there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "status")

    override fun fromJson(reader: JsonReader): ScreenData {
        reader.beginObject()

        // A repeated "status" key overwrites this value, so the last one wins; a missing key
        // leaves null.
        var status: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> status = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return ScreenData(
            status = status,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SaveAlertResponse.ScreenData)"
}
