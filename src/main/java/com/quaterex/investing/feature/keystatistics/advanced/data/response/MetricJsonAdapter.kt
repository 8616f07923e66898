/*
 * Converts Metric to and from JSON. fromJson stores each field in a nullable local while scanning
 * keys in any order and skipping unknown ones. After endObject it builds Metric, throwing for any
 * required field that was absent. One string adapter serves define, slug and value, while action
 * goes through an Action adapter from Moshi. toJson writes all five keys in a fixed order, using
 * slug for id.
 */
package com.quaterex.investing.feature.keystatistics.advanced.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ALL")
class MetricJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Metric>() {
    /**
     * Positions 0 to 4 here are the branch numbers in fromJson, so adding or reordering keys means
     * changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "define", "is_pro", "slug", "value")
    private val actionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java, emptySet(), "action")
    /**
     * One instance reads and writes define, slug and value alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "define")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPro")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("Metric")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Metric {
        var action: Action? = null
        var define: String? = null
        // Boxed so that a missing key can be told apart from false; "is_pro": false still yields a
        // non-null value.
        var isPro: Boolean? = null
        var id: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // action has no null check, so a JSON null and a missing key both give a Metric
                // with action = null.
                0 -> action = actionAdapter.fromJson(reader)
                1 -> define = stringAdapter.fromJson(reader) ?: throw unexpectedNull("define", "define", reader)
                2 -> isPro = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isPro", "is_pro", reader)
                3 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "slug", reader)
                4 -> value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"define":"d","is_pro":true,"slug":"s"} reaches this point with value still
        // null, so the elvis on value throws missingProperty naming the JSON key value.
        return Metric(
            action = action,
            define = define ?: throw missingProperty("define", "define", reader),
            isPro = isPro ?: throw missingProperty("isPro", "is_pro", reader),
            id = id ?: throw missingProperty("id", "slug", reader),
            value = value ?: throw missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Metric?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.name("define")
        stringAdapter.toJson(writer, value.define)
        writer.name("is_pro")
        booleanAdapter.toJson(writer, value.isPro)
        writer.name("slug")
        stringAdapter.toJson(writer, value.id)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
