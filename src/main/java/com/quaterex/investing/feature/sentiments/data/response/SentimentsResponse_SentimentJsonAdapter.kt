/*
 * Converts one sentiment entry between JSON and SentimentsResponse.Sentiment. It has twelve
 * required fields, read through four shared adapters for Long, String, Double and Int. fromJson
 * collects each field into a nullable local as keys arrive in any order, then builds the object,
 * and throws if any key is absent or null. toJson writes all twelve keys back in the options
 * order. Several JSON keys fill properties with other names: "pair_id" fills instrumentId,
 * "pair_type" fills tabId and "change_raw" fills change.
 */
package com.quaterex.investing.feature.sentiments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SentimentsResponse_SentimentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SentimentsResponse.Sentiment>() {
    /**
     * Each name's position here is the index that selectName returns, so the when branches below
     * must follow the same order. Inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "pair_id",
        "pair_name",
        "start_date",
        "end_date",
        "open_rate",
        "close_rate",
        "change_raw",
        "change",
        "call_type",
        "status",
        "pair_type"
    )

    /**
     * One Long adapter serves id, pair_id, start_date and end_date. The name passed to it is only
     * the first property that uses it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * This adapter is shared by pair_name, open_rate, close_rate, change, call_type and status, so
     * the rates are read as text, not as numbers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "instrumentName")

    /**
     * Only change_raw goes through the Double adapter.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "change")

    /**
     * The Int adapter is used only for pair_type, which fills tabId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "tabId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SentimentsResponse.Sentiment)"
    }

    override fun fromJson(reader: JsonReader): SentimentsResponse.Sentiment {
        // Each local stays null until its key is read. That is how the final step tells a missing
        // key apart from a present one.
        var id: Long? = null
        var instrumentId: Long? = null
        var instrumentName: String? = null
        var startTimestamp: Long? = null
        var endTimestamp: Long? = null
        var openRate: String? = null
        var closeRate: String? = null
        var change: Double? = null
        var changeStr: String? = null
        var callType: String? = null
        var status: String? = null
        var tabId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> instrumentId = this.longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentId", "pair_id", reader)

                2 -> instrumentName = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentName", "pair_name", reader)

                3 -> startTimestamp = this.longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startTimestamp", "start_date", reader)

                4 -> endTimestamp = this.longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endTimestamp", "end_date", reader)

                5 -> openRate = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("openRate", "open_rate", reader)

                6 -> closeRate = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("closeRate", "close_rate", reader)

                // Two keys describe the change. "change_raw" holds the number stored in change,
                // while the JSON key "change" holds the text stored in changeStr. Swapping them
                // would fail on type.
                7 -> change = this.doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("change", "change_raw", reader)

                8 -> changeStr = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("changeStr", "change", reader)

                9 -> callType = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("callType", "call_type", reader)

                10 -> status = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)

                11 -> tabId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabId", "pair_type", reader)

                -1 -> {
                    // Unknown keys are skipped whole, so new fields in the payload do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an entry that lacks "status" parses every other field, then throws
        // missingProperty naming status and its JSON key, so a partial Sentiment is never
        // returned.
        return SentimentsResponse.Sentiment(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader),
            instrumentName = instrumentName ?: throw Util.missingProperty("instrumentName", "pair_name", reader),
            startTimestamp = startTimestamp ?: throw Util.missingProperty("startTimestamp", "start_date", reader),
            endTimestamp = endTimestamp ?: throw Util.missingProperty("endTimestamp", "end_date", reader),
            openRate = openRate ?: throw Util.missingProperty("openRate", "open_rate", reader),
            closeRate = closeRate ?: throw Util.missingProperty("closeRate", "close_rate", reader),
            change = change ?: throw Util.missingProperty("change", "change_raw", reader),
            changeStr = changeStr ?: throw Util.missingProperty("changeStr", "change", reader),
            callType = callType ?: throw Util.missingProperty("callType", "call_type", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            tabId = tabId ?: throw Util.missingProperty("tabId", "pair_type", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SentimentsResponse.Sentiment?
    ) {
        // A null value is rejected here. Callers that need null output must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including both change keys, so output from this method parses back
        // through fromJson.
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("pair_id")
        this.longAdapter.toJson(writer, value.instrumentId)
        writer.name("pair_name")
        this.stringAdapter.toJson(writer, value.instrumentName)
        writer.name("start_date")
        this.longAdapter.toJson(writer, value.startTimestamp)
        writer.name("end_date")
        this.longAdapter.toJson(writer, value.endTimestamp)
        writer.name("open_rate")
        this.stringAdapter.toJson(writer, value.openRate)
        writer.name("close_rate")
        this.stringAdapter.toJson(writer, value.closeRate)
        writer.name("change_raw")
        this.doubleAdapter.toJson(writer, value.change)
        writer.name("change")
        this.stringAdapter.toJson(writer, value.changeStr)
        writer.name("call_type")
        this.stringAdapter.toJson(writer, value.callType)
        writer.name("status")
        this.stringAdapter.toJson(writer, value.status)
        writer.name("pair_type")
        this.intAdapter.toJson(writer, value.tabId)
        writer.endObject()
    }
}
