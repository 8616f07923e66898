/*
 * Converts between JSON objects and MainSummary, where both properties are optional. fromJson
 * leaves a value null when its key is absent or holds null, skips unknown keys and never raises a
 * missing-property error. toJson writes action and then text, using the two delegate adapters that
 * the constructor gets from Moshi once.
 */
package com.quaterex.investing.feature.instrument.overview.technical.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.SummaryAction

internal class MainSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<MainSummary>() {

    /**
     * Index 0 is action and index 1 is text, which matches the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "text")

    private val actionAdapter: JsonAdapter<SummaryAction?> = moshi.adapter(SummaryAction::class.java,
        emptySet(), "action")

    private val textAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "text")

    /**
     * Capacity 33 is 21 prefix characters, 11 for MainSummary and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MainSummary")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MainSummary {
        var action: SummaryAction? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, unlike in the adapters for required fields, because
                // MainSummary accepts null for both properties.
                0 -> action = actionAdapter.fromJson(reader)
                1 -> text = textAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MainSummary(
            action = action,
            text = text
        )
    }

    override fun toJson(writer: JsonWriter, value: MainSummary?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
