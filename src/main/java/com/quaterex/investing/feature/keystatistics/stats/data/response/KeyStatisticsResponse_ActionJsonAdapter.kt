/*
 * Converts KeyStatisticsResponse.Action to and from JSON; ActionType is an alias for
 * EventViewType. fromJson sends id and link through one nullable String adapter, and type through
 * the adapter Moshi supplies for ActionType. It builds the Action once the object ends. toJson
 * writes id, type and link in that order. Only type must be present and non-null.
 */
package com.quaterex.investing.feature.keystatistics.stats.data.response

import com.quaterex.investing.feature.keystatistics.stats.data.response.KeyStatisticsResponse.Action
import app.analytics.event.EventViewType as ActionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KeyStatisticsResponse_ActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Action>() {
    /**
     * The indexes 0, 1 and 2 in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "link")

    /**
     * Nullable String adapter, shared by id and link.
     */
    private val idAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    /**
     * Conversion of the type value is left entirely to whatever adapter Moshi holds for
     * ActionType.
     */
    private val typeAdapter: JsonAdapter<ActionType> = moshi.adapter<ActionType>(ActionType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): Action {
        var id: String? = null
        var type: ActionType? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                }
                1 -> {
                    // A JSON null for type fails at once.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    // link reuses idAdapter, and a null is kept. For example, an object with only
                    // a valid type t gives Action(id=null, type=t, link=null).
                    link = idAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown names are skipped with their values, keeping the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing type fails only after the object has been read.
        return Action(
            id = id,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            link = link
        )
    }

    override fun toJson(writer: JsonWriter, value: Action?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("link")
        // A null id or link passes through the delegate, and the writer's serializeNulls setting
        // decides whether it appears.
        idAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    /**
     * A capacity of 50 is the exact length of the text.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("KeyStatisticsResponse.Action").append(')') }
}
