/*
 * Moshi adapter that converts AlertsFeedRequest to and from JSON under its wire keys, including
 * lastTimestemp. fromJson reads keys in any order and records in a bitmask which of the four
 * fields arrived. When all four arrived it calls the primary constructor; otherwise it calls, by
 * reflection, the Kotlin default-arguments constructor so that absent fields get their declared
 * defaults. toJson writes all four keys in a fixed order.
 */
package com.quaterex.investing.feature.alertsmain.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertsFeedRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertsFeedRequest>() {

    /**
     * Positions here are the indexes selectName returns in fromJson: 0 action, 1 lastTimestemp, 2
     * clearFeedCounter, 3 types.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("action", "lastTimestemp", "clearFeedCounter", "types")

    /**
     * Also used for clearFeedCounter, since both are non-null strings.
     */
    private val actionAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "action")

    private val lastTimestampAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "lastTimestamp")

    private val typesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "types"
        )

    @Volatile
    private var cachedConstructor: Constructor<AlertsFeedRequest>? = null

    override fun fromJson(reader: JsonReader): AlertsFeedRequest {
        reader.beginObject()

        var action: String? = null
        var lastTimestamp = 0L
        var clearFeedCounter: String? = null
        var types: List<String>? = null
        // All bits start set, and each field read clears its own bit, so any bit still set at the
        // end marks a field that takes its default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    action = actionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("action", "action", reader)
                    // -2 is all ones except bit 0, so this clears the action bit; the later -3, -5
                    // and -9 clear bits 1, 2 and 3.
                    mask = mask and -2
                }

                1 -> {
                    lastTimestamp = lastTimestampAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "lastTimestamp",
                            "lastTimestemp",
                            reader
                        )
                    mask = mask and -3
                }

                2 -> {
                    clearFeedCounter = actionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "clearFeedCounter",
                            "clearFeedCounter",
                            reader
                        )
                    mask = mask and -5
                }

                3 -> {
                    types = typesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("types_", "types", reader)
                    mask = mask and -9
                }
            }
        }
        reader.endObject()

        // Clearing only bits 0-3 leaves -16 (...11110000), which means all four keys were read.
        if (mask == -16) {
            return AlertsFeedRequest(
                action!!,
                lastTimestamp,
                clearFeedCounter!!,
                types!!
            )
        }

        // Default-arguments constructor, where the int mask tells it which arguments to replace
        // with defaults. Example: if only action and types were read, the mask is -1 & -2 & -9 =
        // -10, so bits 1 and 2 stay set and lastTimestamp and clearFeedCounter get defaults; the
        // 0L and null passed for them are ignored.
        val constructor = cachedConstructor
            ?: AlertsFeedRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }

        return constructor.newInstance(
            action,
            lastTimestamp,
            clearFeedCounter,
            types,
            mask,
            null
        )
    }

    /**
     * Writes every field, defaults included, so fromJson on this output always takes the mask ==
     * -16 path.
     */
    override fun toJson(writer: JsonWriter, value: AlertsFeedRequest?) {
        if (value == null) {
            throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("action")
        actionAdapter.toJson(writer, value.action)

        writer.name("lastTimestemp")
        lastTimestampAdapter.toJson(writer, value.lastTimestamp)

        writer.name("clearFeedCounter")
        actionAdapter.toJson(writer, value.clearFeedCounter)

        writer.name("types")
        typesAdapter.toJson(writer, value.types)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AlertsFeedRequest)"
}
