package com.quaterex.investing.feature.economic.calendar.events.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.xq7
import unnamed.y5g

/**
 * Maps one calendar event. It has twelve keys, and all are required except event_ref.
 */
internal class EventsResponse_EventJsonAdapter(moshi: y5g) : tad<EventsResponse.Event>() {
    /**
     * The when branches index into this list, so its order must stay in step with branches 0 to
     * 11. Keys are matched exactly as written here.
     */
    private val options: cdd = cdd.a(*arrayOf("event_attr_ID", "event_previous", "event_forecast", "event_actual",
            "event_revised_from", "event_ref", "event_revised_color", "event_actual_color", "event_timestamp",
            "tentative", "perliminary", "sandclock"))

    private val longAdapter: tad<Long> = moshi.b(Long::class.java, xq7.b, "id")

    private val stringAdapter: tad<String> = moshi.b(String::class.java, xq7.b, "previous")

    /**
     * Used only for event_ref, the one field whose null is stored rather than rejected.
     */
    private val nullableStringAdapter: tad<String?> = moshi.b(String::class.java, xq7.b, "ref")

    private val booleanAdapter: tad<Boolean> = moshi.b(Boolean::class.java, xq7.b, "showSandClock")

    public override fun fromJson(reader: fdd): EventsResponse.Event {
        // Each local stays null until its key is read, so a null after the loop means the key was
        // absent.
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
        reader.b()
        while (reader.n()) {
            // Keys may arrive in any order. A repeated key overwrites the earlier value.
            when (reader.b0(this.options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
                0 -> {
                    // A JSON null for a Long field fails here rather than defaulting to 0.
                    id = this.longAdapter.fromJson(reader)
                    if (id == null) {
                        throw uxp.l("id", "event_attr_ID", reader)
                    }
                }
                1 -> {
                    previous = this.stringAdapter.fromJson(reader)
                    if (previous == null) {
                        throw uxp.l("previous", "event_previous", reader)
                    }
                }
                2 -> {
                    forecast = this.stringAdapter.fromJson(reader)
                    if (forecast == null) {
                        throw uxp.l("forecast", "event_forecast", reader)
                    }
                }
                3 -> {
                    actual = this.stringAdapter.fromJson(reader)
                    if (actual == null) {
                        throw uxp.l("actual_", "event_actual", reader)
                    }
                }
                4 -> {
                    revisedFrom = this.stringAdapter.fromJson(reader)
                    if (revisedFrom == null) {
                        throw uxp.l("revisedFrom", "event_revised_from", reader)
                    }
                }
                // No null check here: an explicit null and an absent key both leave ref null.
                5 -> ref = this.nullableStringAdapter.fromJson(reader)
                6 -> {
                    previousColor = this.stringAdapter.fromJson(reader)
                    if (previousColor == null) {
                        throw uxp.l("previousColor", "event_revised_color", reader)
                    }
                }
                7 -> {
                    actualColor = this.stringAdapter.fromJson(reader)
                    if (actualColor == null) {
                        throw uxp.l("actualColor", "event_actual_color", reader)
                    }
                }
                8 -> {
                    timestamp = this.longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw uxp.l("timestamp", "event_timestamp", reader)
                    }
                }
                9 -> {
                    isTentative = this.stringAdapter.fromJson(reader)
                    if (isTentative == null) {
                        throw uxp.l("isTentative", "tentative", reader)
                    }
                }
                10 -> {
                    isPreliminary = this.stringAdapter.fromJson(reader)
                    if (isPreliminary == null) {
                        throw uxp.l("isPreliminary", "perliminary", reader)
                    }
                }
                11 -> {
                    showSandClock = this.booleanAdapter.fromJson(reader)
                    if (showSandClock == null) {
                        throw uxp.l("showSandClock", "sandclock", reader)
                    }
                }
            }
        }
        reader.d()
        // Checks run in constructor order, so when several keys are missing, the first one in this
        // order is reported.
        if (id == null) {
            throw uxp.f("id", "event_attr_ID", reader)
        }
        if (previous == null) {
            throw uxp.f("previous", "event_previous", reader)
        }
        if (forecast == null) {
            throw uxp.f("forecast", "event_forecast", reader)
        }
        if (actual == null) {
            throw uxp.f("actual_", "event_actual", reader)
        }
        if (revisedFrom == null) {
            throw uxp.f("revisedFrom", "event_revised_from", reader)
        }
        if (previousColor == null) {
            throw uxp.f("previousColor", "event_revised_color", reader)
        }
        if (actualColor == null) {
            throw uxp.f("actualColor", "event_actual_color", reader)
        }
        if (timestamp == null) {
            throw uxp.f("timestamp", "event_timestamp", reader)
        }
        if (isTentative == null) {
            throw uxp.f("isTentative", "tentative", reader)
        }
        if (isPreliminary == null) {
            throw uxp.f("isPreliminary", "perliminary", reader)
        }
        if (showSandClock == null) {
            throw uxp.f("showSandClock", "sandclock", reader)
        }
        return EventsResponse.Event(id, previous, forecast, actual, revisedFrom, ref, previousColor, actualColor,
                timestamp, isTentative, isPreliminary, showSandClock)
    }

    /**
     * Writes all twelve keys in options order. The event_ref name is emitted even when ref is
     * null.
     */
    public override fun toJson(writer: ced, value_: EventsResponse.Event?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("event_attr_ID")
        this.longAdapter.toJson(writer, value_.id)
        writer.r("event_previous")
        this.stringAdapter.toJson(writer, value_.previous)
        writer.r("event_forecast")
        this.stringAdapter.toJson(writer, value_.forecast)
        writer.r("event_actual")
        this.stringAdapter.toJson(writer, value_.actual)
        writer.r("event_revised_from")
        this.stringAdapter.toJson(writer, value_.revisedFrom)
        writer.r("event_ref")
        this.nullableStringAdapter.toJson(writer, value_.ref)
        writer.r("event_revised_color")
        this.stringAdapter.toJson(writer, value_.previousColor)
        writer.r("event_actual_color")
        this.stringAdapter.toJson(writer, value_.actualColor)
        writer.r("event_timestamp")
        this.longAdapter.toJson(writer, value_.timestamp)
        writer.r("tentative")
        this.stringAdapter.toJson(writer, value_.isTentative)
        writer.r("perliminary")
        this.stringAdapter.toJson(writer, value_.isPreliminary)
        writer.r("sandclock")
        this.booleanAdapter.toJson(writer, value_.showSandClock)
        writer.g()
    }

    /**
     * 42 = 21 + 20 + 1 characters.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("EventsResponse.Event")
        append(')')
    }
}
