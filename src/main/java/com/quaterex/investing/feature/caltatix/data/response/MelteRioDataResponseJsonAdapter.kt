package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON adapter for [MelteRioDataResponse].
 *
 * This class extends [JsonAdapter] to provide JSON serialization and deserialization
 * for [MelteRioDataResponse] objects using the Moshi library.
 */
class MelteRioDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MelteRioDataResponse>() {
    /**
     * Contains the selection options for the JSON fields read during deserialization.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    /**
     * Adapter for deserializing and serializing the list of [MelteRioDataResponse.Data] objects.
     */
    private val listOfDataAdapter: JsonAdapter<List<MelteRioDataResponse.Data>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MelteRioDataResponse.Data::class.java,
            ),
            emptySet(),
            "data",
        )

    /**
     * Deserializes JSON into an [MelteRioDataResponse] object.
     *
     * @param reader The JSON reader.
     * @return The deserialized [MelteRioDataResponse] object.
     */
    override fun fromJson(reader: JsonReader): MelteRioDataResponse {
        // data stays null until the "data" key is read. The null is checked only after the whole
        // object has been consumed.
        var data: List<MelteRioDataResponse.Data>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "data" fails immediately, because the property is
                    // non-nullable. Nested fields of Data, by contrast, may be null.
                    data =
                        listOfDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)
                }

                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // The value must be skipped along with the name, or the reader loses its place
                    // for the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If "data" never appeared, parsing fails with a missing-property error rather than
        // producing an empty list.
        return MelteRioDataResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    /**
     * Serializes an [MelteRioDataResponse] object into JSON.
     *
     * @param writer The JSON writer.
     * @param value_ The [MelteRioDataResponse] object to serialize.
     * @throws NullPointerException if [value_] is null.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: MelteRioDataResponse?,
    ) {
        // A null top-level value is rejected here. Callers wrap the adapter with nullSafe() when
        // null should be written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("data")
        listOfDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Provides a string representation of the adapter.
     *
     * @return A string representation of the adapter.
     */
    override fun toString(): String =
        buildString(47) {
            // The capacity 47 is the exact output length: 21 for "GeneratedJsonAdapter(", plus 25
            // for "MelteRioDataResponse", plus 1 for ')'.
            append("GeneratedJsonAdapter(")
            append("MelteRioDataResponse")
            append(')')
        }
}
