/*
 * Converts KeyStatisticsResponse.Metric to and from JSON. fromJson matches names against six
 * options and routes each value to one of three delegate adapters (Action, String, Boolean)
 * fetched once from Moshi. It keeps each value in a nullable local and builds the Metric after
 * endObject, checking the required fields there. toJson writes all six names in a fixed order. The
 * JSON name slug is read into a local called slug but stored in the property id, and only action
 * is optional.
 */
package com.quaterex.investing.feature.keystatistics.stats.data.response

import com.quaterex.investing.feature.keystatistics.stats.data.response.KeyStatisticsResponse.Action
import com.quaterex.investing.feature.keystatistics.stats.data.response.KeyStatisticsResponse.Metric
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KeyStatisticsResponse_MetricJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Metric>() {
    /**
     * This order fixes the selectName indexes 0 to 5 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "define", "is_pro", "locked", "slug",
        "value")

    /**
     * Nullable Action adapter, so a null or absent action gives null.
     */
    private val actionAdapter: JsonAdapter<Action?> = moshi.adapter<Action?>(Action::class.java, emptySet(),
        "action")

    /**
     * Non-null String adapter, shared by define, slug and value.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "define")

    /**
     * Adapter for the primitive boolean, shared by is_pro and locked; javaPrimitiveType for
     * Boolean is always present on the JVM, so the !! holds.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
        emptySet(), "isPro")

    override fun fromJson(reader: JsonReader): Metric {
        var action: Action? = null
        var define: String? = null
        // The booleans are held as nullable so that absence can be told apart from false.
        var isPro: Boolean? = null
        var isLocked: Boolean? = null
        var slug: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Parsing of action is delegated, and a null is accepted.
                    action = actionAdapter.fromJson(reader)
                }
                1 -> {
                    define = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("define", "define", reader)
                }
                2 -> {
                    // is_pro and locked must both be given, and a JSON null fails rather than
                    // defaulting to false.
                    isPro = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPro", "is_pro", reader)
                }
                3 -> {
                    isLocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLocked", "locked",
                        reader)
                }
                4 -> {
                    // Error messages name both the property id and the JSON name slug.
                    slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "slug", reader)
                }
                5 -> {
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                        reader)
                }
                -1 -> {
                    // Unknown names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required checks run in argument order, so when define and value are both missing the
        // define error is thrown. Example:
        // {"define":"d","is_pro":false,"locked":true,"slug":"s","value":"v"} gives
        // Metric(action=null, define="d", isPro=false, isLocked=true, id="s", value="v").
        return Metric(
            action = action,
            define = define ?: throw Util.missingProperty("define", "define", reader),
            isPro = isPro ?: throw Util.missingProperty("isPro", "is_pro", reader),
            isLocked = isLocked ?: throw Util.missingProperty("isLocked", "locked", reader),
            id = slug ?: throw Util.missingProperty("id", "slug", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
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
        writer.name("locked")
        booleanAdapter.toJson(writer, value.isLocked)
        writer.name("slug")
        // The property id is written back under slug, so a round trip keeps the JSON name.
        stringAdapter.toJson(writer, value.id)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * A capacity of 50 is the exact length of the text.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("KeyStatisticsResponse.Metric").append(')') }
}
