/*
 * Converts UpdateVolumeAlertRequest to and from a JSON object with the keys value, alert_ID,
 * frequency, threshold, email_alert, alert_trigger and action. It uses one shared String adapter
 * and one primitive Long adapter, both taken from the Moshi instance at construction. fromJson
 * reads keys in any order into local nullables and records in an int bitmask which of the last
 * four keys appeared. It then uses the plain constructor when all four appeared; otherwise it uses
 * a reflected defaults constructor that is looked up once and cached in a volatile field. toJson
 * writes all seven keys in a fixed order.
 */
package com.quaterex.investing.feature.alertsformvolume.data.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

public class UpdateVolumeAlertRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateVolumeAlertRequest>() {
    /**
     * selectName returns the index of a name in this list, so the when branches 0 to 6 depend on
     * this exact order. Reordering names here without renumbering the branches would put values
     * into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "alert_ID", "frequency",
            "threshold", "email_alert", "alert_trigger", "action")

    /**
     * Shared by all six String properties; the last argument only labels the field in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "value")

    /**
     * Obtained for the primitive long type and reused for alert_ID when reading and writing.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "alertId")

    /**
     * Holds the reflected defaults constructor once the first fromJson call needs it. It is
     * volatile so a lookup stored on one thread is seen by others; concurrent first calls may each
     * do the lookup and store it.
     */
    @Volatile
    private var constructorCache: Constructor<UpdateVolumeAlertRequest>? = null

    /**
     * A JSON null for any known key throws at once through unexpectedNull. A key that never
     * appears is reported through missingProperty only for value, alert_ID and frequency.
     */
    override fun fromJson(reader: JsonReader): UpdateVolumeAlertRequest = reader.run {
        beginObject()
        var alertId_Long: Long? = null
        var frequency_String: String? = null
        var value_String: String? = null
        var threshold_String: String? = null
        var email_alert_String: String? = null
        var alert_trigger_String: String? = null
        var action_String: String? = null
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask = -1
        while (hasNext()) {
            when(selectName(options)) {
                0 -> {
                    value_String =
                        stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("value__",
                            "value", this)
                    Unit
                }
                1 -> {
                    alertId_Long =
                        longAdapter.fromJson(this) ?: throw Util.unexpectedNull("alertId",
                            "alert_ID", this)
                    Unit
                }
                2 -> {
                    frequency_String =
                        stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("frequency",
                            "frequency", this)
                    Unit
                }
                3 -> {
                    threshold_String =
                            stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("threshold",
                                    "threshold", this)
                    // Clears bit 3 (0x8). threshold, email_alert, alert_trigger and action use
                    // bits 3, 4, 5 and 6, so reading all four leaves -1 with 0x78 removed, which
                    // is 0xffffff87.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    email_alert_String =
                            stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("emailAlert",
                                    "email_alert", this)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    alert_trigger_String =
                            stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("alertTrigger",
                                    "alert_trigger", this)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    action_String =
                            stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("action",
                                    "action", this)
                    mask = mask and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // All defaulted properties were read, so the primary constructor can be used.
        if (mask == 0xffffff87.toInt()) {
            // Reached only when bits 3 to 6 are all cleared, so the four as String casts never see
            // a null. The three properties without defaults are still checked for absence here.
            return UpdateVolumeAlertRequest(
                    value_String ?: throw Util.missingProperty("value__", "value", this),
                    alertId_Long ?: throw Util.missingProperty("alertId", "alert_ID", this),
                    frequency_String ?: throw Util.missingProperty("frequency", "frequency", this),
                    threshold_String as String, email_alert_String as String,
                    alert_trigger_String as String, action_String as String)
        } else {
            // Example: a body with threshold and action but no email_alert or alert_trigger leaves
            // mask 0xffffffb7, with bits 4 and 5 still set. This branch then runs, and the
            // constructor fills those two properties from their declared defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorCache ?: UpdateVolumeAlertRequest::class.java
                .getDeclaredConstructor(String::class.java, Long::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Qualified this is needed because inside reader.run a bare this is the
                    // JsonReader, not the adapter that owns the cache.
                    this@UpdateVolumeAlertRequestJsonAdapter.constructorCache = it
                }
            // Arguments left null for absent properties are placeholders: the set bits in mask
            // tell the Kotlin defaults constructor to use default values instead, and the trailing
            // null fills its marker parameter.
            return localConstructor.newInstance(
                    value_String ?: throw Util.missingProperty("value__", "value", this),
                    alertId_Long ?: throw Util.missingProperty("alertId", "alert_ID", this),
                    frequency_String ?: throw Util.missingProperty("frequency",
                            "frequency", this),
                    threshold_String,
                    email_alert_String,
                    alert_trigger_String,
                    action_String,
                    mask, // <-- missing arguments signalled here
                    null
            )
        }
    }

    /**
     * Writes every property, including the defaulted ones, in the same key order as options; a
     * null request is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateVolumeAlertRequest?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            beginObject()
            name("value")
            stringAdapter.toJson(this, value_.value)
            name("alert_ID")
            longAdapter.toJson(this, value_.alertId)
            name("frequency")
            stringAdapter.toJson(this, value_.frequency)
            name("threshold")
            stringAdapter.toJson(this, value_.threshold)
            name("email_alert")
            stringAdapter.toJson(this, value_.emailAlert)
            name("alert_trigger")
            stringAdapter.toJson(this, value_.alertTrigger)
            name("action")
            stringAdapter.toJson(this, value_.action)
            endObject()
        }
    }

    /**
     * Capacity 46 is the exact length of the result: 21 characters of prefix, 24 of the class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UpdateVolumeAlertRequest").append(')') }
}
