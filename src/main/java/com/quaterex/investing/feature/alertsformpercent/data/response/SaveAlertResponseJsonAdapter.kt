/*
 * Converts SaveAlertResponse to and from JSON with Moshi. fromJson reads one object, keeps only
 * the "data" key and passes its value to a list adapter obtained from the Moshi instance. toJson
 * writes that one key back, so unknown keys vanish on a round trip.
 */
package com.quaterex.investing.feature.alertsformpercent.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SaveAlertResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SaveAlertResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableListOfScreenContainerAdapter: JsonAdapter<List<SaveAlertResponse.ScreenContainer>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SaveAlertResponse.ScreenContainer::class.java),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): SaveAlertResponse {
        reader.beginObject()

        // Stays null when "data" is missing or holds JSON null.
        var data: List<SaveAlertResponse.ScreenContainer>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key outside options gives -1, and skipping both its name and its value
                    // leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = nullableListOfScreenContainerAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return SaveAlertResponse(
            data = data,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SaveAlertResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableListOfScreenContainerAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SaveAlertResponse)"
}
