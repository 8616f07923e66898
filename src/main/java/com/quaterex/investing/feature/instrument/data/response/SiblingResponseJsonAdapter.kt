/*
 * Reads and writes SiblingResponse as a JSON object with one required numeric "id". Unknown keys
 * are skipped, and a null or absent id raises an error. Writing emits only the "id" name and
 * value.
 */
package com.quaterex.investing.feature.instrument.data.response

import unnamed.Assertions
import unnamed.IntFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class SiblingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SiblingResponse>() {

    val options = Options.of("id")

    /**
     * This is a primitive long adapter. A JSON null from it is caught on the read side.
     */
    val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    override fun fromJson(reader: JsonReader): SiblingResponse {
        var id: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With {"id":5,"name":"x"} this branch sets id to 5, and "name" goes to the -1
                // branch.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object without "id", such as {}, ends here with a missing-property error.
        return SiblingResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(SiblingResponse)"

    override fun toJson(writer: JsonWriter, value: SiblingResponse?) {
        if (value == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            // The Long id goes through the IntFormat helper with the long adapter and the writer.
            IntFormat.writeLast(value.id, idAdapter, writer)
        }
    }
}
