/*
 * Reads and writes TabResponse as a JSON object with title and screen_id keys through Moshi.
 * fromJson reads each key, in any order, into a nullable local using a String or Int adapter
 * obtained from the Moshi instance at construction. It builds the object only after the closing
 * brace, so missing keys are reported once the whole object is consumed. toJson emits both keys in
 * a fixed order.
 */
package com.quaterex.investing.feature.analysis.pager.pager.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TabResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TabResponse>() {

    /**
     * Position sets the index that selectName returns: title is 0 and screen_id is 1, matching the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "screen_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "screenId")

    override fun toString(): String = "GeneratedJsonAdapter(TabResponse)"

    override fun fromJson(reader: JsonReader): TabResponse {
        reader.beginObject()
        var title: String? = null
        var screenId: Int? = null

        while (reader.hasNext()) {
            // An unmatched key gives -1 and is skipped with its value. A repeated key keeps its
            // last value, and an explicit null throws at once.
            when (reader.selectName(options)) {
                0 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 ->
                    screenId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenId", "screen_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TabResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            screenId = screenId ?: throw Util.missingProperty("screenId", "screen_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TabResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("screen_id")
        intAdapter.toJson(writer, value.screenId)
        writer.endObject()
    }

}
