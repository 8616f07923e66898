/*
 * Converts AddEarningsAlertRequest to and from a JSON object with seven string keys using Moshi.
 * fromJson matches each key against the options table and records in a bit mask which of three
 * fields arrived. When all three arrived it calls the constructor directly; otherwise it calls the
 * synthetic defaults constructor through reflection, caching it in constructorRef. toJson writes
 * all seven keys in a fixed order, and one shared string adapter handles every value.
 */
package com.quaterex.investing.feature.createalert.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
@OptIn(ExperimentalStdlibApi::class)
public class AddEarningsAlertRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddEarningsAlertRequest>() {
    /**
     * Key order here fixes the indices selectName returns in fromJson, so reordering these names
     * would route values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "pair_ID",
            "alert_trigger", "frequency", "threshold", "value", "pre_reminder_time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "action")

    @Volatile
    private var constructorRef: Constructor<AddEarningsAlertRequest>? = null

    /**
     * Capacity 45 is the exact length: 21 for the prefix, 23 for the class name, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AddEarningsAlertRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): AddEarningsAlertRequest {
        var action: String? = null
        var pairId: String? = null
        var alertTrigger: String? = null
        var frequency: String? = null
        var threshold: String? = null
        var value_: String? = null
        var preReminderTime: String? = null
        // Starts with every bit set, and bits 0, 2 and 5 are cleared when action, alertTrigger and
        // value arrive. A bit still set tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not one of the seven names; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null read throws unexpectedNull naming both the Kotlin property and the
                    // JSON key, so an explicit null is rejected rather than treated as missing.
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> pairId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId",
                        "pair_ID", reader)
                2 -> {
                    alertTrigger = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertTrigger",
                            "alert_trigger", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> frequency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency",
                        "frequency", reader)
                4 -> threshold = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threshold",
                        "threshold", reader)
                5 -> {
                    value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                            reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> preReminderTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preReminderTime",
                        "pre_reminder_time", reader)
            }
        }
        reader.endObject()
        // 0xffffffda is -1 with bits 0, 2 and 5 cleared, so it matches only when all three tracked
        // fields were read. Example: with value absent, mask0 is 0xfffffffa, bit 5 stays set and
        // the reflective branch runs.
        if (mask0 == 0xffffffda.toInt()) {
            // All parameters with defaults are present, invoke the constructor directly.
            return AddEarningsAlertRequest(
                action = action!!,
                pairId = pairId ?: throw Util.missingProperty("pairId", "pair_ID", reader),
                alertTrigger = alertTrigger!!,
                frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
                threshold = threshold ?: throw Util.missingProperty("threshold", "threshold", reader),
                value = value_!!,
                preReminderTime = preReminderTime ?: throw Util.missingProperty("preReminderTime", "pre_reminder_time", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AddEarningsAlertRequest> =
                this.constructorRef ?:
                    AddEarningsAlertRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments are the seven values, then mask0, then a null marker. Unread tracked
            // fields go in as null and get defaults from their set bits, while the four untracked
            // fields still throw missingProperty when absent.
            return localConstructor.newInstance(
                action,
                pairId ?: throw Util.missingProperty("pairId", "pair_ID", reader),
                alertTrigger,
                frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
                threshold ?: throw Util.missingProperty("threshold", "threshold", reader),
                value_,
                preReminderTime ?: throw Util.missingProperty("preReminderTime", "pre_reminder_time", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddEarningsAlertRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, whichever keys were present when the object was decoded.
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("pair_ID")
        stringAdapter.toJson(writer, value_.pairId)
        writer.name("alert_trigger")
        stringAdapter.toJson(writer, value_.alertTrigger)
        writer.name("frequency")
        stringAdapter.toJson(writer, value_.frequency)
        writer.name("threshold")
        stringAdapter.toJson(writer, value_.threshold)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("pre_reminder_time")
        stringAdapter.toJson(writer, value_.preReminderTime)
        writer.endObject()
    }
}
