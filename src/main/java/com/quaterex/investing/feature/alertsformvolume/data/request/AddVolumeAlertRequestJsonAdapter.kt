package com.quaterex.investing.feature.alertsformvolume.data.request

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

/**
 * The index each case in fromJson matches is the key's position in options, so reorder the two
 * together.
 */
class AddVolumeAlertRequestJsonAdapter(
    moshi: y5g
) : tad<AddVolumeAlertRequest>() {
    private val options: cdd = cdd.a(
        "value",
        "pair_ID",
        "frequency",
        "action",
        "threshold",
        "email_alert",
        "alert_trigger",
        "pre_reminder_time"
    )

    private val stringAdapter: tad<String> = moshi.b(String::class.java,
        emptySet(), "value")

    /**
     * The primitive long cannot hold a JSON null, so a null pair_ID is rejected.
     */
    private val longAdapter: tad<Long> = moshi.b(Long::class.javaPrimitiveType!!,
        emptySet(), "pairId")

    /**
     * Reflective lookup is cached. Concurrent first calls may both resolve it, which only repeats
     * work.
     */
    @Volatile
    private var constructorRef: Constructor<AddVolumeAlertRequest>? = null

    override fun fromJson(reader: fdd): AddVolumeAlertRequest {
        var value: String? = null
        var pairId: Long? = null
        var frequency: String? = null
        var action: String? = null
        var threshold: String? = null
        var emailAlert: String? = null
        var alertTrigger: String? = null
        var preReminderTime: String? = null
        // A set bit i means constructor parameter i takes its default. Bits 3 to 7 (action to
        // pre_reminder_time) are cleared as those keys are read.
        var mask: Int = -1

        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    // Keys not in options give -1 and are ignored, so extra fields do not fail
                    // parsing.
                    reader.d0()
                    reader.e0()
                }
                // An explicit null throws here, even for defaulted fields. Null is not treated as
                // absent.
                0 -> value = stringAdapter.fromJson(reader) ?:
                        throw uxp.l("value__", "value", reader)
                1 -> pairId = longAdapter.fromJson(reader) ?:
                        throw uxp.l("pairId", "pair_ID", reader)
                2 -> frequency = stringAdapter.fromJson(reader) ?:
                        throw uxp.l("frequency", "frequency", reader)
                3 -> {
                    action = stringAdapter.fromJson(reader) ?:
                            throw uxp.l("action", "action", reader)
                    // Clears bit 3, the fourth parameter.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    threshold = stringAdapter.fromJson(reader) ?:
                            throw uxp.l("threshold", "threshold", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    emailAlert = stringAdapter.fromJson(reader) ?:
                            throw uxp.l("emailAlert", "email_alert", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    alertTrigger = stringAdapter.fromJson(reader) ?:
                            throw uxp.l("alertTrigger", "alert_trigger", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    preReminderTime = stringAdapter.fromJson(reader) ?:
                            throw uxp.l("preReminderTime", "pre_reminder_time",
                                reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.d()

        // Check required fields
        val finalValue = value ?: throw uxp.f("value__", "value", reader)
        val finalPairId = pairId ?: throw uxp.f("pairId", "pair_ID", reader)
        val finalFrequency = frequency ?: throw uxp.f("frequency", "frequency",
            reader)

        // -249 is 0xFFFFFF07, meaning bits 3 to 7 are all cleared. Every optional key was read, so
        // none of the !! below can fail.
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

    /**
     * Always writes all eight keys, defaults included. A null request throws instead of writing
     * JSON null.
     */
    override fun toJson(writer: ced, value: AddVolumeAlertRequest?) {
        if (value == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.b()
        writer.r("value")
        stringAdapter.toJson(writer, value.value)
        writer.r("pair_ID")
        longAdapter.toJson(writer, value.pairId)
        writer.r("frequency")
        stringAdapter.toJson(writer, value.frequency)
        writer.r("action")
        stringAdapter.toJson(writer, value.action)
        writer.r("threshold")
        stringAdapter.toJson(writer, value.threshold)
        writer.r("email_alert")
        stringAdapter.toJson(writer, value.emailAlert)
        writer.r("alert_trigger")
        stringAdapter.toJson(writer, value.alertTrigger)
        writer.r("pre_reminder_time")
        stringAdapter.toJson(writer, value.preReminderTime)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddVolumeAlertRequest)"
}
