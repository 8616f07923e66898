/*
 * Reads and writes InstrumentPriceResponse as a JSON object whose five fields may each be null or
 * absent. fromJson records in a bit mask which keys appeared. When all five were read, it calls
 * the normal constructor. Otherwise it reflectively calls the constructor that takes that mask and
 * applies the Kotlin defaults to missing fields, and it caches this constructor across calls.
 */
package com.quaterex.investing.services.instrument.data.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstrumentPriceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstrumentPriceResponse>() {
    /**
     * Indices 0 to 4 here match the bits cleared in fromJson (1, 2, 4, 8, 0x10), so reordering
     * these names means changing those masks too.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("last", "change", "change_percent", "volume", "last_price_timestamp")

    /**
     * A nullable adapter stores an explicit JSON null as null instead of failing, and this one
     * Double adapter covers last, change and changePercent.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
        emptySet(), "last")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "volume")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "lastPriceTimestamp")

    /**
     * Volatile so that a constructor stored by one thread is visible to others. If two threads
     * race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<InstrumentPriceResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InstrumentPriceResponse)"

    override fun fromJson(reader: JsonReader): InstrumentPriceResponse {
        var last: Double? = null
        var change: Double? = null
        var changePercent: Double? = null
        var volume: Long? = null
        var lastPriceTimestamp: String? = null
        // A bit stays set for each property absent from the JSON, so its default is used.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    last = nullableDoubleAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null, because the key
                    // counts as present and its value replaces the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    change = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    changePercent = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    volume = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    lastPriceTimestamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys leave mask0 unchanged.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 (all bits set) and clearing the five low bits gives -32. For example,
        // if volume is absent, bit 8 stays set, mask0 is -24, and the reflective path runs.
        if (mask0 == -32) {
            return InstrumentPriceResponse(
                    last = last,
                    change = change,
                    changePercent = changePercent,
                    volume = volume,
                    lastPriceTimestamp = lastPriceTimestamp
                )
        }
        // Some properties were missing: call the synthetic constructor that fills in defaults.
        val localConstructor: Constructor<InstrumentPriceResponse> = this.constructorRef
            ?: InstrumentPriceResponse::class.java.getDeclaredConstructor(
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments follow the lookup's parameter order: the five field values, then the mask
        // telling which ones to replace with defaults, then null for the marker parameter.
        return localConstructor.newInstance(
            last,
            change,
            changePercent,
            volume,
            lastPriceTimestamp,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: InstrumentPriceResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in the same order as options. Whether a null field appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("last")
        nullableDoubleAdapter.toJson(writer, value.last)
        writer.name("change")
        nullableDoubleAdapter.toJson(writer, value.change)
        writer.name("change_percent")
        nullableDoubleAdapter.toJson(writer, value.changePercent)
        writer.name("volume")
        nullableLongAdapter.toJson(writer, value.volume)
        writer.name("last_price_timestamp")
        nullableStringAdapter.toJson(writer, value.lastPriceTimestamp)
        writer.endObject()
    }
}
