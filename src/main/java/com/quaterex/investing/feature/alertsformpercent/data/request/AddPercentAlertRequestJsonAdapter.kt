/*
 * Converts AddPercentAlertRequest to and from JSON with Moshi. Reading walks the object once,
 * matching each key to an index in the options table and holding fields in nullable locals until
 * validation. Writing emits all six keys in a fixed order. Both directions share one String
 * adapter and one Long adapter.
 */
package com.quaterex.investing.feature.alertsformpercent.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class AddPercentAlertRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddPercentAlertRequest>() {
    /**
     * selectName returns the position in this list, so 0 is "value" and 5 is "alert_trigger".
     * Reordering it without changing the when branches would put values into the wrong fields.
     */
    private val options: Options = Options.of(
        "value",
        "pair_ID",
        "threshold",
        "frequency",
        "action",
        "alert_trigger"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java, emptySet<Annotation>(), "value")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet<Annotation>(), "pairId")

    @Suppress("SENSELESS_COMPARISON")
    override fun fromJson(reader: JsonReader): AddPercentAlertRequest {
        var value__: String? = null
        var pairId: Long? = null
        var threshold: String? = null
        var frequency: String? = null
        // These two start at the data class defaults, so omitted keys yield "add" and
        // "change_percent". The other four start null and must appear in the JSON.
        var action: String? = "add"
        var alertTrigger: String? = "change_percent"

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value__ = stringAdapter.fromJson(reader)
                    // A key given an explicit null fails here, separately from the missing-key
                    // checks after the loop.
                    if (value__ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                1 -> {
                    pairId = longAdapter.fromJson(reader)
                    if (pairId == null) {
                        throw Util.unexpectedNull("pairId", "pair_ID", reader)
                    }
                }
                2 -> {
                    threshold = stringAdapter.fromJson(reader)
                    if (threshold == null) {
                        throw Util.unexpectedNull("threshold", "threshold", reader)
                    }
                }
                3 -> {
                    frequency = stringAdapter.fromJson(reader)
                    if (frequency == null) {
                        throw Util.unexpectedNull("frequency", "frequency", reader)
                    }
                }
                4 -> {
                    action = stringAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }
                5 -> {
                    alertTrigger = stringAdapter.fromJson(reader)
                    if (alertTrigger == null) {
                        throw Util.unexpectedNull("alertTrigger", "alert_trigger", reader)
                    }
                }
                -1 -> {
                    // An unknown key returns -1. Skipping both its name and its value keeps the
                    // reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key never seen fails here, so {"value":"5","pair_ID":1} is rejected at
        // threshold.
        if (value__ == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        if (pairId == null) {
            throw Util.missingProperty("pairId", "pair_ID", reader)
        }
        if (threshold == null) {
            throw Util.missingProperty("threshold", "threshold", reader)
        }
        if (frequency == null) {
            throw Util.missingProperty("frequency", "frequency", reader)
        }
        // The !! on action and alertTrigger cannot throw, because both start non-null and branches
        // 4 and 5 throw before storing null.
        return AddPercentAlertRequest(
            value = value__,
            pairId = pairId,
            threshold = threshold,
            frequency = frequency,
            action = action!!,
            alertTrigger = alertTrigger!!
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddPercentAlertRequest?) {
        // To write null, callers must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All six keys are always written, including action and alert_trigger when they hold their
        // defaults.
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("pair_ID")
        longAdapter.toJson(writer, value_.pairId)
        writer.name("threshold")
        stringAdapter.toJson(writer, value_.threshold)
        writer.name("frequency")
        stringAdapter.toJson(writer, value_.frequency)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("alert_trigger")
        stringAdapter.toJson(writer, value_.alertTrigger)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddPercentAlertRequest)"
}
