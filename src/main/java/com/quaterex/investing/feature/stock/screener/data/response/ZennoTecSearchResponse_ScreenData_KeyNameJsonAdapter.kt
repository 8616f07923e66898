/*
 * Maps a key and name pair, the element type of the filter lists in primary filters, to and from a
 * JSON object with two properties. Both properties are required Strings, so one String adapter
 * handles both. Reading throws if either is null or missing and skips unknown keys; writing emits
 * key, then name.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ZennoTecSearchResponse_ScreenData_KeyNameJsonAdapter(moshi: Moshi) : JsonAdapter<ZennoTecSearchResponse.ScreenData.KeyName>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key",
        "name")

    /**
     * Shared by key and name, since both are non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "key")

    @Suppress("UNCHECKED_CAST", "UNUSED_ANNOTATION")
    public override fun fromJson(reader: JsonReader): ZennoTecSearchResponse.ScreenData.KeyName {
        var key: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                    reader)
                // An empty string is accepted as a name here; only a JSON null or an absent key
                // fails.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"Energy","key":"en"} fills both locals in reverse order and returns
        // KeyName(key = en, name = Energy).
        return ZennoTecSearchResponse.ScreenData.KeyName(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ZennoTecSearchResponse.ScreenData.KeyName?) {
        // A null item cannot be written unless the adapter is wrapped with nullSafe.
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

    public override fun toString(): String = buildString(68) {
            append("GeneratedJsonAdapter(").append("ZennoTecSearchResponse.ScreenData.KeyName").append(')') }
}
