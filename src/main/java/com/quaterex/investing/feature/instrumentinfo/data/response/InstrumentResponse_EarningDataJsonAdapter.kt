/*
 * Maps an earnings JSON object with five keys onto InstrumentResponse.EarningData and writes it
 * back under the same keys. The four keys other than days must be present and non-null strings.
 * days is optional, so it ends up null when the key is absent or explicitly null. Unknown keys are
 * skipped, and a key that repeats keeps its last value.
 */
package com.quaterex.investing.feature.instrumentinfo.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class InstrumentResponse_EarningDataJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentResponse.EarningData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("next_earning_day_string", "is_us_stock", "is_alert_exist", "ec_actual", "days")
    /**
     * One String adapter serves all four required fields. Only the declared Kotlin type separates
     * it from daysAdapter, which is typed to allow null.
     */
    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    private val daysAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "days")

    override fun fromJson(reader: JsonReader): InstrumentResponse.EarningData {
        reader.beginObject()
        var message: String? = null
        var isUsStock: String? = null
        var isAlertExist: String? = null
        var actual: String? = null
        var days: String? = null
        while (reader.hasNext()){
            // selectName returns the key's index in options, so next_earning_day_string is 0 and
            // days is 4. It returns -1 for a key that is not listed; in that case the name has not
            // been consumed, so the name and its value must both be skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    message = messageAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "next_earning_day_string", reader)
                    }
                }

                1 -> {
                    isUsStock = messageAdapter.fromJson(reader)
                    if (isUsStock == null) {
                        throw Util.unexpectedNull("isUsStock", "is_us_stock", reader)
                    }
                }

                2 -> {
                    isAlertExist = messageAdapter.fromJson(reader)
                    if (isAlertExist == null) {
                        throw Util.unexpectedNull("isAlertExist", "is_alert_exist", reader)
                    }
                }

                3 -> {
                    actual = messageAdapter.fromJson(reader)
                    if (actual == null) {
                        throw Util.unexpectedNull("actual_", "ec_actual", reader)
                    }
                }

                4 -> {
                    // There is no null check here, so {"days": null} leaves days null, exactly as
                    // if the key were missing.
                    days = daysAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The missing-key checks run after endObject, in constructor-argument order. For example,
        // an object lacking both is_us_stock and ec_actual reports is_us_stock.
        return InstrumentResponse.EarningData(
            message = message ?: throw Util.missingProperty("message", "next_earning_day_string", reader),
            isUsStock = isUsStock ?: throw Util.missingProperty("isUsStock", "is_us_stock", reader),
            isAlertExist = isAlertExist ?: throw Util.missingProperty("isAlertExist", "is_alert_exist", reader),
            actual = actual ?: throw Util.missingProperty("actual", "ec_actual", reader),
            days = days
        )
    }

    override fun toJson(writer: JsonWriter, value: InstrumentResponse.EarningData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next_earning_day_string")
        messageAdapter.toJson(writer, value.message)
        writer.name("is_us_stock")
        messageAdapter.toJson(writer, value.isUsStock)
        writer.name("is_alert_exist")
        messageAdapter.toJson(writer, value.isAlertExist)
        writer.name("ec_actual")
        messageAdapter.toJson(writer, value.actual)
        // The days name is written even when its value is null; whether the key then appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("days")
        daysAdapter.toJson(writer, value.days)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"InstrumentResponse.EarningData"})"
}
