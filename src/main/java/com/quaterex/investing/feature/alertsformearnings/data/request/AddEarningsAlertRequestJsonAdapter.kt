/*
 * Converts AddEarningsAlertRequest to and from JSON for Moshi. fromJson matches each key against a
 * fixed option list and reads values through shared long and string adapters. For each defaulted
 * property it sees, it clears a bit in a mask. If all three defaulted properties arrived, it calls
 * the normal constructor; otherwise it calls a reflective constructor, looked up once and cached,
 * and passes the mask so the class supplies the missing defaults. toJson always writes all seven
 * keys.
 */
package com.quaterex.investing.feature.alertsformearnings.data.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AddEarningsAlertRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddEarningsAlertRequest>() {

    /**
     * Set the first time fromJson reaches the reflective path. Volatile makes the stored
     * constructor visible to other threads, and if two threads race, each just looks it up again
     * and stores an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<AddEarningsAlertRequest>? = null

    /**
     * selectName returns the position in this list, so the order must match the when branches in
     * fromJson; any other key yields -1.
     */
    private val options = JsonReader.Options.of(
        "pair_ID", "value", "frequency", "threshold",
        "pre_reminder_time", "action", "alert_trigger"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "pairId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): AddEarningsAlertRequest {
        reader.beginObject()
        // Bits stay set for defaulted parameters that were not read
        var mask0 = -1
        var pairId: Long? = null
        var value: String? = null
        var frequency: String? = null
        var threshold: String? = null
        var preReminderTime: String? = null
        var action: String? = null
        var alertTrigger: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options).toInt()) {
                // An explicit JSON null for any property throws via Util.unexpectedNull instead of
                // being stored.
                0 -> pairId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId", "pair_ID", reader)
                1 -> {
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                    // Bit 0x2 is parameter index 1 (value); clearing it tells the constructor not
                    // to substitute the default.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> frequency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency", "frequency", reader)
                3 -> threshold = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threshold", "threshold", reader)
                4 -> preReminderTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preReminderTime", "pre_reminder_time", reader)
                5 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    alertTrigger = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertTrigger", "alert_trigger", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with bits 0x2, 0x20 and 0x40 cleared is -99, so this branch runs only when value,
        // action and alert_trigger were all read, and the casts below cannot fail. Example: a body
        // lacking action leaves 0x20 set, giving -67, and falls through.
        if (mask0 == -99) {
            return AddEarningsAlertRequest(
                pairId = pairId ?: throw Util.missingProperty("pairId", "pair_ID", reader),
                value = value as String,
                frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
                threshold = threshold ?: throw Util.missingProperty("threshold", "threshold", reader),
                preReminderTime = preReminderTime ?: throw Util.missingProperty("preReminderTime", "pre_reminder_time", reader),
                action = action as String,
                alertTrigger = alertTrigger as String
            )
        }

        // Defaulted parameters are filled in by the synthetic constructor
        val localConstructor: Constructor<AddEarningsAlertRequest> = this.constructorRef
            ?: AddEarningsAlertRequest::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Required fields still throw Util.missingProperty if absent. Unread defaulted fields are
        // passed as null and replaced by their defaults because their mask bits remain set, and
        // the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            pairId ?: throw Util.missingProperty("pairId", "pair_ID", reader),
            value,
            frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
            threshold ?: throw Util.missingProperty("threshold", "threshold", reader),
            preReminderTime ?: throw Util.missingProperty("preReminderTime", "pre_reminder_time", reader),
            action,
            alertTrigger,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AddEarningsAlertRequest?) {
        // A null request cannot be written; callers needing null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Defaulted properties are written too, so the output carries action and alert_trigger
        // even when the caller never set them.
        writer.name("pair_ID")
        longAdapter.toJson(writer, value.pairId)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("frequency")
        stringAdapter.toJson(writer, value.frequency)
        writer.name("threshold")
        stringAdapter.toJson(writer, value.threshold)
        writer.name("pre_reminder_time")
        stringAdapter.toJson(writer, value.preReminderTime)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("alert_trigger")
        stringAdapter.toJson(writer, value.alertTrigger)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(AddEarningsAlertRequest)"
}
