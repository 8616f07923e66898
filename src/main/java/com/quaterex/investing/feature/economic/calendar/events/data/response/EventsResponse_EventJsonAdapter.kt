/*
 * Converts one calendar event between its twelve JSON keys and EventsResponse.Event. fromJson
 * keeps one nullable local per field and fills it as selectName matches each key, in whatever
 * order the keys arrive. After the object is closed, it checks each required local and passes them
 * all to the constructor. toJson writes every key back in options order. Four value adapters are
 * shared across fields by type: Long, non-null String, nullable String and Boolean.
 */
package com.quaterex.investing.feature.economic.calendar.events.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

internal class EventsResponse_EventJsonAdapter(moshi: Moshi) : JsonAdapter<EventsResponse.Event>() {
    /**
     * The position of each name sets the index selectName returns: 0 for event_attr_ID through 11
     * for sandclock. The when branches below depend on this order, so a key cannot be inserted or
     * moved without renumbering them. The spread operator passes the array as varargs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("event_attr_ID", "event_previous", "event_forecast", "event_actual",
            "event_revised_from", "event_ref", "event_revised_color", "event_actual_color", "event_timestamp",
            "tentative", "perliminary", "sandclock"))

    /**
     * Shared by id and timestamp.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Shared by all eight required string fields; its "previous" label applies to every one of
     * them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "previous")

    /**
     * Kept separate so that event_ref alone may hold JSON null; its result is assigned without a
     * null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ref")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "showSandClock")

    public override fun fromJson(reader: JsonReader): EventsResponse.Event {
        // Each local starts as null, meaning "not seen yet"; if a required one is still null after
        // the loop, that key was missing.
        var id: Long? = null
        var previous: String? = null
        var forecast: String? = null
        var actual: String? = null
        var revisedFrom: String? = null
        var ref: String? = null
        var previousColor: String? = null
        var actualColor: String? = null
        var timestamp: Long? = null
        var isTentative: String? = null
        var isPreliminary: String? = null
        var showSandClock: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped with their entire value, so the server can add
                    // fields without breaking this parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Every required branch follows the same pattern: read with the shared
                    // adapter, then fail immediately on an explicit JSON null.
                    id = this.longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "event_attr_ID", reader)
                    }
                }
                1 -> {
                    previous = this.stringAdapter.fromJson(reader)
                    if (previous == null) {
                        throw Util.unexpectedNull("previous", "event_previous", reader)
                    }
                }
                2 -> {
                    forecast = this.stringAdapter.fromJson(reader)
                    if (forecast == null) {
                        throw Util.unexpectedNull("forecast", "event_forecast", reader)
                    }
                }
                3 -> {
                    actual = this.stringAdapter.fromJson(reader)
                    if (actual == null) {
                        throw Util.unexpectedNull("actual_", "event_actual", reader)
                    }
                }
                4 -> {
                    revisedFrom = this.stringAdapter.fromJson(reader)
                    if (revisedFrom == null) {
                        throw Util.unexpectedNull("revisedFrom", "event_revised_from", reader)
                    }
                }
                // Both a JSON null and an absent event_ref leave ref null. No missing-property
                // check follows for it, so for example {"event_ref":null,...} and an object with
                // no event_ref both produce ref == null.
                5 -> ref = this.nullableStringAdapter.fromJson(reader)
                6 -> {
                    // The JSON key event_revised_color fills the previousColor property, and
                    // toJson writes it back under the same key.
                    previousColor = this.stringAdapter.fromJson(reader)
                    if (previousColor == null) {
                        throw Util.unexpectedNull("previousColor", "event_revised_color", reader)
                    }
                }
                7 -> {
                    actualColor = this.stringAdapter.fromJson(reader)
                    if (actualColor == null) {
                        throw Util.unexpectedNull("actualColor", "event_actual_color", reader)
                    }
                }
                8 -> {
                    timestamp = this.longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "event_timestamp", reader)
                    }
                }
                9 -> {
                    isTentative = this.stringAdapter.fromJson(reader)
                    if (isTentative == null) {
                        throw Util.unexpectedNull("isTentative", "tentative", reader)
                    }
                }
                10 -> {
                    isPreliminary = this.stringAdapter.fromJson(reader)
                    if (isPreliminary == null) {
                        throw Util.unexpectedNull("isPreliminary", "perliminary", reader)
                    }
                }
                11 -> {
                    // sandclock must decode through the Boolean adapter, unlike tentative and
                    // perliminary, which are read as strings.
                    showSandClock = this.booleanAdapter.fromJson(reader)
                    if (showSandClock == null) {
                        throw Util.unexpectedNull("showSandClock", "sandclock", reader)
                    }
                }
            }
        }
        // The checks run only after the whole object has been consumed. A key repeated in the
        // input keeps its last value.
        reader.endObject()
        // The eleven required fields are checked in declaration order, so the first absent one is
        // reported. For example, {"event_attr_ID":1} passes this check and then fails on
        // event_previous.
        if (id == null) {
            throw Util.missingProperty("id", "event_attr_ID", reader)
        }
        if (previous == null) {
            throw Util.missingProperty("previous", "event_previous", reader)
        }
        if (forecast == null) {
            throw Util.missingProperty("forecast", "event_forecast", reader)
        }
        if (actual == null) {
            throw Util.missingProperty("actual_", "event_actual", reader)
        }
        if (revisedFrom == null) {
            throw Util.missingProperty("revisedFrom", "event_revised_from", reader)
        }
        if (previousColor == null) {
            throw Util.missingProperty("previousColor", "event_revised_color", reader)
        }
        if (actualColor == null) {
            throw Util.missingProperty("actualColor", "event_actual_color", reader)
        }
        if (timestamp == null) {
            throw Util.missingProperty("timestamp", "event_timestamp", reader)
        }
        if (isTentative == null) {
            throw Util.missingProperty("isTentative", "tentative", reader)
        }
        if (isPreliminary == null) {
            throw Util.missingProperty("isPreliminary", "perliminary", reader)
        }
        if (showSandClock == null) {
            throw Util.missingProperty("showSandClock", "sandclock", reader)
        }
        // Arguments are positional and must follow Event's constructor order. ref goes sixth, and
        // timestamp moves to the start of the continuation line.
        return EventsResponse.Event(id, previous, forecast, actual, revisedFrom, ref, previousColor, actualColor,
                timestamp, isTentative, isPreliminary, showSandClock)
    }

    public override fun toJson(writer: JsonWriter, value_: EventsResponse.Event?) {
        // Null cannot be written directly; callers needing null support wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names are written in the same order as the options table. Each name is paired with
        // the adapter for its field type, and event_ref uses the nullable string adapter.
        writer.beginObject()
        writer.name("event_attr_ID")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("event_previous")
        this.stringAdapter.toJson(writer, value_.previous)
        writer.name("event_forecast")
        this.stringAdapter.toJson(writer, value_.forecast)
        writer.name("event_actual")
        this.stringAdapter.toJson(writer, value_.actual)
        writer.name("event_revised_from")
        this.stringAdapter.toJson(writer, value_.revisedFrom)
        writer.name("event_ref")
        this.nullableStringAdapter.toJson(writer, value_.ref)
        writer.name("event_revised_color")
        this.stringAdapter.toJson(writer, value_.previousColor)
        writer.name("event_actual_color")
        this.stringAdapter.toJson(writer, value_.actualColor)
        writer.name("event_timestamp")
        this.longAdapter.toJson(writer, value_.timestamp)
        writer.name("tentative")
        this.stringAdapter.toJson(writer, value_.isTentative)
        writer.name("perliminary")
        this.stringAdapter.toJson(writer, value_.isPreliminary)
        writer.name("sandclock")
        this.booleanAdapter.toJson(writer, value_.showSandClock)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 for the prefix, 20 for "EventsResponse.Event" and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("EventsResponse.Event")
        append(')')
    }
}
