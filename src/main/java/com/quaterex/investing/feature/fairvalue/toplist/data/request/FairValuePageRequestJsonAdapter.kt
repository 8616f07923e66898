/*
 * Converts FairValuePageRequest to and from a JSON object with a single page_size number. Reading
 * matches each name against a fixed option table and keeps the last size seen. Unknown keys are
 * skipped. The object is built only after endObject, so a null page_size fails at once, and a
 * missing one fails at the end. Each failure raises an exception naming both the property and the
 * JSON key.
 */
package com.quaterex.investing.feature.fairvalue.toplist.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FairValuePageRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FairValuePageRequest>() {
    /**
     * Index 0 here is the only name fromJson acts on; selectName returns -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page_size")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "size")

    /**
     * Capacity 42 is the exact result length: 21 characters of prefix, 20 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FairValuePageRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): FairValuePageRequest {
        var size: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                    "page_size", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FairValuePageRequest(
            size = size ?: throw Util.missingProperty("size", "page_size", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FairValuePageRequest?) {
        // A null can't be written as an object, so callers must wrap the adapter with nullSafe()
        // to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page_size")
        longAdapter.toJson(writer, value_.size)
        writer.endObject()
    }
}
