/*
 * Converts between a {"key", "name"} JSON object and ZennoTecResponse.KeyName. Both strings are
 * required; null or absence fails with an exception naming the field. Unknown keys are skipped.
 * toJson writes "key" then "name". This is the adapter Moshi uses for every KeyName list in the
 * screener model.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZennoTecResponse_KeyNameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZennoTecResponse.KeyName>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "name")

    /**
     * A single String adapter serves both fields because they share a type. The "key" argument is
     * only the label given at creation.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    override fun fromJson(reader: JsonReader): ZennoTecResponse.KeyName {
        var key: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Reads the same way as "name" below. Each branch checks for null on its own, so
                // the error reports which field was null.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"key":"a"} parses past endObject and then throws missingProperty for
        // "name".
        return ZennoTecResponse.KeyName(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZennoTecResponse.KeyName?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("ZennoTecResponse.KeyName").append(')')
        }
}
