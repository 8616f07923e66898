/*
 * Translates a quote-header JSON object with thirteen keys into InstrumentResponse.InfoHeader, and
 * writes it back with the same keys in the same order. Prices, changes and arrows are kept as
 * strings, while exchange_is_open, last_timestamp and decimal_precision go through Boolean, Long
 * and Int adapters. fromJson fills one local variable per key as keys arrive in any order. It
 * builds the object only after the closing brace, and fails for any required key that never
 * arrived. Only extended_shown_unixtime may be absent or null.
 */
package com.quaterex.investing.feature.instrumentinfo.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class InstrumentResponse_InfoHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentResponse.InfoHeader>() {
    /**
     * Each name's position in this list is the index that selectName returns, so the when branches
     * in fromJson must follow this order. Inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "extended_price",
        "extended_change",
        "extended_change_percent",
        "extended_shown_unixtime",
        "extended_hours_show_data",
        "extended_localized_last_step_arrow",
        "localized_last_step_arrow",
        "last",
        "change",
        "change_precent",
        "exchange_is_open",
        "last_timestamp",
        "decimal_precision",
    )
    /**
     * This single String adapter serves all nine required string keys, from extended_price through
     * change_precent.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "extendedPrice")
    /**
     * This adapter is typed to allow null, so extended_shown_unixtime may be null or absent. It is
     * read as a string, even though last_timestamp is read as a Long.
     */
    private val extendedTimestampAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "extendedTimestamp")
    /**
     * Boolean::class.java here names the primitive boolean type, so the adapter's declared type
     * excludes null. A nullable Boolean would be requested through javaObjectType instead.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "exchangeIsOpen")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "decimalPrecision")

    @Suppress("CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): InstrumentResponse.InfoHeader {
        reader.beginObject()
        var extendedPrice: String? = null
        var extendedChange: String? = null
        var extendedChangePercent: String? = null
        var extendedTimestamp: String? = null
        var extendedHours: String? = null
        var extendedArrowDirection: String? = null
        var arrowDirection: String? = null
        var last: String? = null
        var change: String? = null
        var changePercent: String? = null
        var exchangeIsOpen: Boolean? = null
        var timestamp: Long? = null
        var decimalPrecision: Int? = null
        // Keys may arrive in any order. Each branch only stores its value, and a key seen twice
        // keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    // A JSON null for any required key fails at once through unexpectedNull, which
                    // names both the Kotlin property and the JSON key.
                    extendedPrice = stringAdapter.fromJson(reader)
                    if (extendedPrice == null) {
                        throw Util.unexpectedNull("extendedPrice", "extended_price", reader)
                    }
                }
                1 -> {
                    extendedChange = stringAdapter.fromJson(reader)
                    if (extendedChange == null) {
                        throw Util.unexpectedNull("extendedChange", "extended_change", reader)
                    }
                }
                2 -> {
                    extendedChangePercent = stringAdapter.fromJson(reader)
                    if (extendedChangePercent == null) {
                        throw Util.unexpectedNull("extendedChangePercent", "extended_change_percent", reader)
                    }
                }
                3 -> {
                    // This is the only field read without a null check, so JSON null is accepted
                    // here.
                    extendedTimestamp = extendedTimestampAdapter.fromJson(reader)
                }
                4 -> {
                    extendedHours = stringAdapter.fromJson(reader)
                    if (extendedHours == null) {
                        throw Util.unexpectedNull("extendedHours", "extended_hours_show_data", reader)
                    }
                }
                5 -> {
                    extendedArrowDirection = stringAdapter.fromJson(reader)
                    if (extendedArrowDirection == null) {
                        throw Util.unexpectedNull("extendedArrowDirection", "extended_localized_last_step_arrow", reader)
                    }
                }
                6 -> {
                    arrowDirection = stringAdapter.fromJson(reader)
                    if (arrowDirection == null) {
                        throw Util.unexpectedNull("arrowDirection", "localized_last_step_arrow", reader)
                    }
                }
                7 -> {
                    last = stringAdapter.fromJson(reader)
                    if (last == null) {
                        throw Util.unexpectedNull("last", "last", reader)
                    }
                }
                8 -> {
                    change = stringAdapter.fromJson(reader)
                    if (change == null) {
                        throw Util.unexpectedNull("change", "change", reader)
                    }
                }
                9 -> {
                    // changePercent is read from the key change_precent. toJson writes that same
                    // key back, so both directions stay matched.
                    changePercent = stringAdapter.fromJson(reader)
                    if (changePercent == null) {
                        throw Util.unexpectedNull("changePercent", "change_precent", reader)
                    }
                }
                10 -> {
                    exchangeIsOpen = booleanAdapter.fromJson(reader)
                    if (exchangeIsOpen == null) {
                        throw Util.unexpectedNull("exchangeIsOpen", "exchange_is_open", reader)
                    }
                }
                11 -> {
                    // last_timestamp goes through the Long adapter, so a value like 12345 becomes
                    // timestamp = 12345L. A fractional value such as 1.5 is rejected by that
                    // adapter.
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "last_timestamp", reader)
                    }
                }
                12 -> {
                    // decimal_precision is read as an Int and stored without any range check.
                    decimalPrecision = intAdapter.fromJson(reader)
                    if (decimalPrecision == null) {
                        throw Util.unexpectedNull("decimalPrecision", "decimal_precision", reader)
                    }
                }
            }
        }
        // endObject runs before the missing-key checks, so the reader is already past the object.
        // Each error names the first required key that never appeared, in the order of the
        // constructor arguments below.
        reader.endObject()
        // For example, an object holding every key except extended_shown_unixtime builds with
        // extendedTimestamp = null. An object lacking last fails with missingProperty for last.
        return InstrumentResponse.InfoHeader(
            extendedPrice = extendedPrice ?: throw Util.missingProperty("extendedPrice", "extended_price", reader),
            extendedChange = extendedChange ?: throw Util.missingProperty("extendedChange", "extended_change", reader),
            extendedChangePercent = extendedChangePercent
                ?: throw Util.missingProperty("extendedChangePercent", "extended_change_percent", reader),
            extendedTimestamp = extendedTimestamp,
            extendedHours = extendedHours ?: throw Util.missingProperty("extendedHours", "extended_hours_show_data", reader),
            extendedArrowDirection = extendedArrowDirection
                ?: throw Util.missingProperty("extendedArrowDirection", "extended_localized_last_step_arrow", reader),
            arrowDirection = arrowDirection
                ?: throw Util.missingProperty("arrowDirection", "localized_last_step_arrow", reader),
            last = last ?: throw Util.missingProperty("last", "last", reader),
            change = change ?: throw Util.missingProperty("change", "change", reader),
            changePercent = changePercent ?: throw Util.missingProperty("changePercent", "change_precent", reader),
            exchangeIsOpen = exchangeIsOpen ?: throw Util.missingProperty("exchangeIsOpen", "exchange_is_open", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "last_timestamp", reader),
            decimalPrecision = decimalPrecision
                ?: throw Util.missingProperty("decimalPrecision", "decimal_precision", reader),
        )
    }

    /**
     * Writes all thirteen keys in the order of options. A null value is refused rather than
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: InstrumentResponse.InfoHeader?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("extended_price")
        stringAdapter.toJson(writer, value.extendedPrice)
        writer.name("extended_change")
        stringAdapter.toJson(writer, value.extendedChange)
        writer.name("extended_change_percent")
        stringAdapter.toJson(writer, value.extendedChangePercent)
        writer.name("extended_shown_unixtime")
        // extendedTimestamp is the only value here that can be null. Whether its key then appears
        // depends on the writer's serializeNulls setting.
        extendedTimestampAdapter.toJson(writer, value.extendedTimestamp)
        writer.name("extended_hours_show_data")
        stringAdapter.toJson(writer, value.extendedHours)
        writer.name("extended_localized_last_step_arrow")
        stringAdapter.toJson(writer, value.extendedArrowDirection)
        writer.name("localized_last_step_arrow")
        stringAdapter.toJson(writer, value.arrowDirection)
        writer.name("last")
        stringAdapter.toJson(writer, value.last)
        writer.name("change")
        stringAdapter.toJson(writer, value.change)
        writer.name("change_precent")
        stringAdapter.toJson(writer, value.changePercent)
        writer.name("exchange_is_open")
        booleanAdapter.toJson(writer, value.exchangeIsOpen)
        writer.name("last_timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("decimal_precision")
        intAdapter.toJson(writer, value.decimalPrecision)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"InstrumentResponse.InfoHeader"})"
}
