/*
 * Converts BrineTiaRequest to and from a JSON object whose one key, "id", must hold a non-null
 * string. fromJson walks the object's keys against a prebuilt name table, keeps the last "id" it
 * sees and skips anything else. It builds the request only after the whole object has been read.
 * toJson writes the single key back.
 */
package com.quaterex.investing.feature.watchlist.idea.data.reqeust

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BrineTiaRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrineTiaRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * A JSON null for "id" fails as soon as it is read. An object with no "id" at all, such as
     * {"name":"x"}, fails only after endObject, with a missing-property error.
     */
    override fun fromJson(reader: JsonReader): BrineTiaRequest {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrineTiaRequest(
            id = id ?: throw missingProperty("id", "id", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BrineTiaRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BrineTiaRequest)"
}
