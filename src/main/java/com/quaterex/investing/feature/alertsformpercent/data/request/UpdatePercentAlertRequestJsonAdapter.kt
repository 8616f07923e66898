/*
 * Converts UpdatePercentAlertRequest to and from JSON with Moshi, mapping six wire keys onto its
 * constructor parameters. fromJson reads keys in any order into nullable locals and rejects an
 * explicit JSON null for any of them. It records in a bit mask whether action and alert_trigger
 * appeared. It then calls either the primary constructor or a default-argument constructor found
 * by reflection and cached in constructorRef. toJson writes all six keys back in a fixed order.
 */
package com.quaterex.investing.feature.alertsformpercent.data.request

import java.lang.reflect.Constructor
import unnamed.Assertions
import unnamed.Helpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdatePercentAlertRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdatePercentAlertRequest>() {
    /**
     * Positions here are the indexes selectName returns, so the when branches 0 to 5 must follow
     * this exact order; any other key yields -1.
     */
    private val options = JsonReader.Options.of(
        "value",
        "alert_ID",
        "threshold",
        "frequency",
        "action",
        "alert_trigger",
    )

    /**
     * One String adapter serves all five string fields; the last argument names the property in
     * Moshi's error messages.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "value")
    /**
     * alert_ID is decoded through the adapter for the primitive long type.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "alertId")

    /**
     * Volatile so a constructor cached by one thread is seen by others; if two threads parse at
     * once, each may do the lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<UpdatePercentAlertRequest>? = null

    override fun fromJson(reader: JsonReader): UpdatePercentAlertRequest {
        reader.beginObject()

        var value: String? = null
        var alertId: Long? = null
        var threshold: String? = null
        var frequency: String? = null
        var action: String? = null
        var alertTrigger: String? = null
        // All bits start set, and a set bit marks a parameter that still needs its default; bit 4
        // (16) belongs to action and bit 5 (32) to alertTrigger.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null throws here, while an absent key leaves the local null and is
                // reported as missing only after the loop.
                0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> alertId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertId", "alert_ID", reader)
                2 -> threshold = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threshold", "threshold", reader)
                3 -> frequency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency", "frequency", reader)
                4 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                    // Clears bit 4 to record that action was supplied; for example, -1 becomes
                    // -17.
                    mask = mask and 16.inv()
                }
                5 -> {
                    alertTrigger = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertTrigger", "alert_trigger", reader)
                    // Clears bit 5; with both bits cleared the mask is -1 and not 16 and not 32,
                    // which is -49.
                    mask = mask and 32.inv()
                }
            }
        }

        reader.endObject()

        // Both optional fields were read, so the full constructor can be used directly.
        if (mask == -49) {
            // The !! on action and alertTrigger cannot throw here, because each bit is cleared
            // only right after a non-null assignment.
            return UpdatePercentAlertRequest(
                value ?: throw Util.missingProperty("value__", "value", reader),
                alertId ?: throw Util.missingProperty("alertId", "alert_ID", reader),
                threshold ?: throw Util.missingProperty("threshold", "threshold", reader),
                frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
                action!!,
                alertTrigger!!,
            )
        }

        // Otherwise the synthetic constructor fills in defaults for the fields flagged in the mask.
        val localConstructor = constructorRef ?: UpdatePercentAlertRequest::class.java.getDeclaredConstructor(
            String::class.java,
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // Example: JSON with action but no alert_trigger leaves the mask at -17. action is passed
        // as read and alertTrigger as null, and bit 5 selects its default. The trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            value ?: throw Util.missingProperty("value__", "value", reader),
            alertId ?: throw Util.missingProperty("alertId", "alert_ID", reader),
            threshold ?: throw Util.missingProperty("threshold", "threshold", reader),
            frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
            action,
            alertTrigger,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: UpdatePercentAlertRequest?,
    ) {
        // A null request is passed to failNullValue and nothing is written.
        if (value == null) {
            Assertions.failNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Every key is written, including action and alert_trigger even when parsing filled them
        // from defaults.
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("alert_ID")
        longAdapter.toJson(writer, value.alertId)
        writer.name("threshold")
        stringAdapter.toJson(writer, value.threshold)
        writer.name("frequency")
        stringAdapter.toJson(writer, value.frequency)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("alert_trigger")
        stringAdapter.toJson(writer, value.alertTrigger)
        writer.endObject()
    }

    override fun toString(): String = Helpers.sizedString(47, "GeneratedJsonAdapter(UpdatePercentAlertRequest)")
}
