/*
 * Moshi adapter between JSON objects and AddVolumeAlertRequest. fromJson matches keys against a
 * fixed options table, requires three fields and records in a bit mask which of the five optional
 * fields arrived. It uses the plain constructor when all five are present, and otherwise a
 * defaults-aware constructor found once by reflection. The options order, the mask bits and the
 * constructor parameter order must stay in step.
 */
package com.quaterex.investing.feature.alertsformvolume.data.request

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class AddVolumeAlertRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddVolumeAlertRequest>() {
    /**
     * selectName returns an index into this list, so both the when branches and mask bits 3 to 7
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "value",
        "pair_ID",
        "frequency",
        "action",
        "threshold",
        "email_alert",
        "alert_trigger",
        "pre_reminder_time"
    )

    /**
     * One String adapter serves all seven string keys; the last argument names the property in
     * Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "value")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "pairId")

    @Volatile
    private var constructorRef: Constructor<AddVolumeAlertRequest>? = null

    override fun fromJson(reader: JsonReader): AddVolumeAlertRequest {
        var value: String? = null
        var pairId: Long? = null
        var frequency: String? = null
        var action: String? = null
        var threshold: String? = null
        var emailAlert: String? = null
        var alertTrigger: String? = null
        var preReminderTime: String? = null
        // Every bit starts set. Bits 3 to 7 stand for action through preReminderTime, and a set
        // bit makes the constructor use that parameter's default.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws instead of falling back to a default; a repeated
                // key overwrites the earlier value.
                0 -> value = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("value__", "value", reader)
                1 -> pairId = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pairId", "pair_ID", reader)
                2 -> frequency = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("frequency", "frequency", reader)
                3 -> {
                    action = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("action", "action", reader)
                    // Clears bit 3 (0x8) to mark action as supplied; each later branch clears the
                    // next bit the same way.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    threshold = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("threshold", "threshold", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    emailAlert = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("emailAlert", "email_alert", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    alertTrigger = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("alertTrigger", "alert_trigger", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    preReminderTime = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("preReminderTime", "pre_reminder_time",
                                reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()

        // Check required fields
        val finalValue = value ?: throw Util.missingProperty("value__", "value", reader)
        val finalPairId = pairId ?: throw Util.missingProperty("pairId", "pair_ID", reader)
        val finalFrequency = frequency ?: throw Util.missingProperty("frequency", "frequency",
            reader)

        // -249 is -1 with bits 3 to 7 (0xF8 = 248) cleared, meaning all five optional keys were
        // read. Reading only action and threshold leaves -25, which takes the other branch.
        return if (mask == -249) {
            // All optional fields are present
            AddVolumeAlertRequest(
                value = finalValue,
                pairId = finalPairId,
                frequency = finalFrequency,
                action = action!!,
                threshold = threshold!!,
                emailAlert = emailAlert!!,
                alertTrigger = alertTrigger!!,
                preReminderTime = preReminderTime!!
            )
        } else {
            // Some default values apply
            val localConstructorRef = constructorRef ?:
                    AddVolumeAlertRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java
                    ).also { constructorRef = it }

            // Where a mask bit is still set, the constructor uses its default instead of the null
            // passed in; the trailing null fills the marker parameter.
            localConstructorRef.newInstance(
                finalValue,
                finalPairId,
                finalFrequency,
                action,
                threshold,
                emailAlert,
                alertTrigger,
                preReminderTime,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AddVolumeAlertRequest?) {
        if (value == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // All eight keys are always written, defaults included, in the options order.
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("pair_ID")
        longAdapter.toJson(writer, value.pairId)
        writer.name("frequency")
        stringAdapter.toJson(writer, value.frequency)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("threshold")
        stringAdapter.toJson(writer, value.threshold)
        writer.name("email_alert")
        stringAdapter.toJson(writer, value.emailAlert)
        writer.name("alert_trigger")
        stringAdapter.toJson(writer, value.alertTrigger)
        writer.name("pre_reminder_time")
        stringAdapter.toJson(writer, value.preReminderTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddVolumeAlertRequest)"
}
