/*
 * Converts UpdateEarningsAlertRequest to and from JSON for Moshi. fromJson reads keys by their
 * position in a fixed option list, rejects explicit nulls and skips unknown keys. It also tracks
 * in a mask whether the one defaulted property, action, was present. With action present it builds
 * the request through the normal constructor; without it, through a cached reflective constructor
 * that takes the mask and fills in the default. toJson writes all five keys in a fixed order.
 */
package com.quaterex.investing.feature.alertsformearnings.data.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UpdateEarningsAlertRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateEarningsAlertRequest>() {

    /**
     * Looked up lazily on the first body that omits action and reused afterwards; volatile
     * publishes it across threads.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateEarningsAlertRequest>? = null

    /**
     * Indices 0 to 4 here are the when branches in fromJson, so the two must change together.
     */
    private val options = JsonReader.Options.of(
        "active", "alert_ID", "frequency", "pre_reminder_time", "action"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "active")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "alertId")

    override fun fromJson(reader: JsonReader): UpdateEarningsAlertRequest {
        reader.beginObject()
        var active: String? = null
        var alertId: Long? = null
        var frequency: String? = null
        var preReminderTime: String? = null
        var action: String? = null
        // Bits stay set for defaulted parameters that were not read
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options).toInt()) {
                // A literal JSON null for any key throws via Util.unexpectedNull.
                0 -> active = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
                1 -> alertId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertId", "alert_ID", reader)
                2 -> frequency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency", "frequency", reader)
                3 -> preReminderTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preReminderTime", "pre_reminder_time", reader)
                4 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                    // Bit 0x10 is parameter index 4; clearing it marks action as supplied.
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Keys outside the option list are dropped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with only bit 0x10 cleared equals -17, so this path means action was read and the
        // cast cannot fail. A body without action keeps mask0 at -1 and goes to the reflective
        // constructor.
        if (mask0 == -17) {
            return UpdateEarningsAlertRequest(
                active = active ?: throw Util.missingProperty("active", "active", reader),
                alertId = alertId ?: throw Util.missingProperty("alertId", "alert_ID", reader),
                frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
                preReminderTime = preReminderTime ?: throw Util.missingProperty("preReminderTime", "pre_reminder_time", reader),
                action = action as String
            )
        }

        // Defaulted parameters are filled in by the synthetic constructor
        val localConstructor: Constructor<UpdateEarningsAlertRequest> = this.constructorRef
            ?: UpdateEarningsAlertRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Here action is null, but its still-set bit 0x10 makes the constructor use the default;
        // missing required keys throw before the call.
        return localConstructor.newInstance(
            active ?: throw Util.missingProperty("active", "active", reader),
            alertId ?: throw Util.missingProperty("alertId", "alert_ID", reader),
            frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
            preReminderTime ?: throw Util.missingProperty("preReminderTime", "pre_reminder_time", reader),
            action,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateEarningsAlertRequest?) {
        // Writing a null request throws; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        stringAdapter.toJson(writer, value.active)
        writer.name("alert_ID")
        longAdapter.toJson(writer, value.alertId)
        writer.name("frequency")
        stringAdapter.toJson(writer, value.frequency)
        writer.name("pre_reminder_time")
        stringAdapter.toJson(writer, value.preReminderTime)
        // Action is always written, including its default value.
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(UpdateEarningsAlertRequest)"
}
