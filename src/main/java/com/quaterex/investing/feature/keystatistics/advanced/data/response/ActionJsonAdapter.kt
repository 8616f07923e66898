/*
 * Converts Action to and from JSON with the keys id, type and link. One String adapter serves both
 * optional fields, while type goes through the EventViewType adapter Moshi resolves. Only type is
 * required: it must be present and non-null, otherwise fromJson throws.
 */
package com.quaterex.investing.feature.keystatistics.advanced.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.analytics.event.EventViewType

class ActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Action>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "link")

    /**
     * Used for both id and link, so a change to it affects both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val actionTypeAdapter: JsonAdapter<EventViewType> = moshi.adapter(EventViewType::class.java, emptySet(), "type")


    override fun fromJson(reader: JsonReader): Action {
        reader.beginObject()
        var id: String? = null
        var type: EventViewType? = null
        var link: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so a JSON null or an absent key both leave id null
                // in the result; link below behaves the same.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> type = actionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

                2 -> link = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: {"id":"a","link":null} has no type key, so this throws missingProperty even
        // though the other fields parsed.
        return Action(id, type ?: throw Util.missingProperty("type", "type", reader), link)
    }

    override fun toJson(writer: JsonWriter, value_: Action?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        actionTypeAdapter.toJson(writer, value_.type)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(28).append("GeneratedJsonAdapter(").append("Action").append(')').toString()
    }
}
