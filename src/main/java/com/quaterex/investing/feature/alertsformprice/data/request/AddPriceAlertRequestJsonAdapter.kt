/*
 * Converts AddPriceAlertRequest to and from a JSON object. fromJson matches each key against the
 * options table and reads values with String and Long adapters fetched from Moshi once. A bitmask
 * records which of the two defaulted fields appeared. When both appeared, the plain constructor
 * runs. Otherwise a reflected constructor, cached in constructorCache, fills in the defaults.
 * toJson writes every property back under its JSON key.
 */
package com.quaterex.investing.feature.alertsformprice.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class AddPriceAlertRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddPriceAlertRequest>() {
    /**
     * The order here fixes the index selectName returns, so the when branches in fromJson must
     * stay aligned with it; an unmatched name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "action",
            "pair_ID",
            "alert_trigger",
            "threshold",
            "value",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "action",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
            Long::class.java,
            emptySet(),
            "pairId",
    )

    @Volatile
    private var constructorCache: Constructor<AddPriceAlertRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AddPriceAlertRequest)"

    /**
     * Keys may arrive in any order and a repeated key overwrites the earlier value; an explicit
     * JSON null for any known key throws instead of falling back to a default.
     */
    override fun fromJson(reader: JsonReader): AddPriceAlertRequest {
        var action: String? = null
        var pairId: Long? = null
        var alertTrigger: String? = null
        var threshold: String? = null
        var value: String? = null
        // Bits still set mark parameters that should take their default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "action",
                            "action",
                            reader,
                    )
                    // Clears bit 0 to record that action was supplied, so -1 becomes 0xfffffffe.
                    mask = mask and 0xfffffffe.toInt()
                }
                // pairId has no default and so no mask bit; its absence is only detected after the
                // loop, by missingProperty.
                1 ->
                    pairId = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "pairId",
                            "pair_ID",
                            reader,
                    )
                2 -> {
                    alertTrigger = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "alertTrigger",
                            "alert_trigger",
                            reader,
                    )
                    // Clears bit 2, the parameter position of alertTrigger.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 ->
                    threshold = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "threshold",
                            "threshold",
                            reader,
                    )
                4 ->
                    value = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "value__",
                            "value",
                            reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 2 cleared equals 0xfffffffa, meaning both defaulted fields were read;
        // if only action came, the mask stays 0xfffffffe and the reflective branch runs.
        return if (mask == (0xfffffffa.toInt())) {
            // All parameters with defaults are non-null, and this constructor is present.
            AddPriceAlertRequest(action!!, pairId ?: throw missingProperty("pairId", "pair_ID", reader), alertTrigger!!, threshold ?: throw missingProperty("threshold", "threshold", reader), value ?: throw missingProperty("value__", "value", reader))
        } else {
            // Looks up the constructor that takes the five values plus an Int mask and a
            // DefaultConstructorMarker, then caches it.
            val localConstructor: Constructor<AddPriceAlertRequest> = this.constructorCache ?: AddPriceAlertRequest::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorCache = it }
            // Each still-set bit makes that constructor replace the null passed for action or
            // alertTrigger with its default; required fields still throw when absent.
            localConstructor.newInstance(action, pairId ?: throw missingProperty("pairId", "pair_ID", reader), alertTrigger, threshold ?: throw missingProperty("threshold", "threshold", reader), value ?: throw missingProperty("value__", "value", reader), mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AddPriceAlertRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all five keys in a fixed order, defaulted ones included, so output always carries
        // action and alert_trigger.
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("pair_ID")
        longAdapter.toJson(writer, value.pairId)
        writer.name("alert_trigger")
        stringAdapter.toJson(writer, value.alertTrigger)
        writer.name("threshold")
        stringAdapter.toJson(writer, value.threshold)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
