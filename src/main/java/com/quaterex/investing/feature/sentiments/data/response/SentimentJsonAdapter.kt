/*
 * Converts Sentiment to and from a JSON object with fifteen keys. fromJson reads the keys in any
 * order into nullable locals, dispatching by each key's index in options to one of four delegate
 * adapters. It then checks the twelve required fields together after the object closes. toJson
 * writes all fifteen keys in declaration order through the same delegates, so both directions
 * depend on the options list, the when branches and the constructor arguments staying in step.
 */
package com.quaterex.investing.feature.sentiments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SentimentJsonAdapter(moshi: Moshi) : JsonAdapter<Sentiment>() {

    /**
     * The index of each name is the branch number in fromJson's when. For example, "pair_type" is
     * index 11 and feeds pairType, so inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "pair_id",
        "start_date",
        "end_date",
        "open_rate",
        "close_rate",
        "change_raw",
        "change",
        "change_color",
        "call_type",
        "status",
        "pair_type",
        "pair_name",
        "bearish",
        "bullish",
    )

    /**
     * This one non-null String delegate serves nine fields, from id through pair_name. The last
     * argument only names a property for Moshi's diagnostics.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by start_date and end_date, and a JSON null from it is rejected by the callers' null
     * checks.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "startDate")

    /**
     * Same String type as stringAdapter but typed nullable, so a JSON null becomes Kotlin null for
     * change_color, bearish and bullish instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "changeColor")

    /**
     * Used only for pair_type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "pairType")

    override fun fromJson(reader: JsonReader): Sentiment {
        // Null in these locals means "key not seen yet". For the three nullable fields it also
        // means an explicit JSON null, so missing and null end up the same.
        var id: String? = null
        var pairId: String? = null
        var startDate: Long? = null
        var endDate: Long? = null
        var openRate: String? = null
        var closeRate: String? = null
        var changeRaw: String? = null
        var change: String? = null
        var changeColor: String? = null
        var callType: String? = null
        var status: String? = null
        var pairType: Int? = null
        var pairName: String? = null
        var bearish: String? = null
        var bullish: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // Each required field throws unexpectedNull with both the Kotlin name and the JSON
                // name, e.g. pairId and pair_id, as soon as its value is JSON null.
                1 -> pairId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pairId",
                    "pair_id",
                    reader,
                )

                2 -> startDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startDate",
                    "start_date",
                    reader,
                )

                3 -> endDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "endDate",
                    "end_date",
                    reader,
                )

                4 -> openRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "openRate",
                    "open_rate",
                    reader,
                )

                5 -> closeRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "closeRate",
                    "close_rate",
                    reader,
                )

                6 -> changeRaw = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "changeRaw",
                    "change_raw",
                    reader,
                )

                7 -> change = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "change",
                    "change",
                    reader,
                )

                // No null check here: a JSON null or an absent key both leave changeColor null.
                8 -> changeColor = nullableStringAdapter.fromJson(reader)
                9 -> callType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "callType",
                    "call_type",
                    reader,
                )

                10 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status",
                    "status",
                    reader,
                )

                11 -> pairType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pairType",
                    "pair_type",
                    reader,
                )

                12 -> pairName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pairName",
                    "pair_name",
                    reader,
                )

                13 -> bearish = nullableStringAdapter.fromJson(reader)
                14 -> bullish = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed with their whole value, nested objects included,
                    // so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for any
        // enclosing array or object.
        reader.endObject()

        // Required fields left null after the loop were never present. For example, an object
        // lacking "status" throws missingProperty naming status, while a missing bullish just
        // yields null.
        return Sentiment(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            pairId = pairId ?: throw Util.missingProperty("pairId", "pair_id", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader),
            openRate = openRate ?: throw Util.missingProperty("openRate", "open_rate", reader),
            closeRate = closeRate ?: throw Util.missingProperty("closeRate", "close_rate", reader),
            changeRaw = changeRaw ?: throw Util.missingProperty("changeRaw", "change_raw", reader),
            change = change ?: throw Util.missingProperty("change", "change", reader),
            changeColor = changeColor,
            callType = callType ?: throw Util.missingProperty("callType", "call_type", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            pairType = pairType ?: throw Util.missingProperty("pairType", "pair_type", reader),
            pairName = pairName ?: throw Util.missingProperty("pairName", "pair_name", reader),
            bearish = bearish,
            bullish = bullish,
        )
    }

    /**
     * Refuses a null value outright; nullable output needs the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Sentiment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in declaration order using the JSON names, mirroring options, so
        // fromJson can read back what this writes.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("pair_id")
        stringAdapter.toJson(writer, value_.pairId)
        writer.name("start_date")
        longAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        longAdapter.toJson(writer, value_.endDate)
        writer.name("open_rate")
        stringAdapter.toJson(writer, value_.openRate)
        writer.name("close_rate")
        stringAdapter.toJson(writer, value_.closeRate)
        writer.name("change_raw")
        stringAdapter.toJson(writer, value_.changeRaw)
        writer.name("change")
        stringAdapter.toJson(writer, value_.change)
        writer.name("change_color")
        // The nullable fields go through nullableStringAdapter, so a null changeColor, bearish or
        // bullish is handed to the writer as a JSON null.
        nullableStringAdapter.toJson(writer, value_.changeColor)
        writer.name("call_type")
        stringAdapter.toJson(writer, value_.callType)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("pair_type")
        intAdapter.toJson(writer, value_.pairType)
        writer.name("pair_name")
        stringAdapter.toJson(writer, value_.pairName)
        writer.name("bearish")
        nullableStringAdapter.toJson(writer, value_.bearish)
        writer.name("bullish")
        nullableStringAdapter.toJson(writer, value_.bullish)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length: 21 for "GeneratedJsonAdapter(", 9 for "Sentiment" and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Sentiment").append(')')
    }
}
