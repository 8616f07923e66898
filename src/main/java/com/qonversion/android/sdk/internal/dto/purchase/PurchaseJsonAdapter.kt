/*
 * Converts Purchase objects to and from JSON using Moshi. The constructor gets one adapter per
 * field type from the given Moshi instance. fromJson reads the object's names, matches each
 * against a fixed name table by index, and stores each value in a local variable. It then builds a
 * Purchase, failing if a required field never appeared. toJson writes every field in the table's
 * order.
 */
package com.qonversion.android.sdk.internal.dto.purchase

import unnamed.Helpers
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class PurchaseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Purchase>() {

    /**
     * The position of each name must match the branches in fromJson, because selectName returns
     * that position: storeProductId is 0 and screenUid is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("storeProductId", "orderId", "originalOrderId", "purchaseTime", "purchaseToken",
					"contextKeys", "screenUid")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "storeProductId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "orderId")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "purchaseTime")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "contextKeys")

    override fun toString(): String = Helpers.buildString(30, "GeneratedJsonAdapter(Purchase)")

    override fun fromJson(reader: JsonReader): Purchase {
        // Every field starts as null, so a required field still null after the loop means its name
        // never appeared.
        var storeProductId: String? = null
        var orderId: String? = null
        var originalOrderId: String? = null
        var purchaseTime: Long? = null
        var purchaseToken: String? = null
        var contextKeys: List<String>? = null
        var screenUid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // A result of -1 means the name is not in options, so the name and its value
                    // are skipped rather than causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                // Optional fields accept a JSON null and stay null when absent.
                0 -> storeProductId = nullableStringAdapter.fromJson(reader)
                // A JSON null in a required field fails here with unexpectedNull, while an absent
                // field fails later with missingProperty.
                1 -> orderId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                2 -> originalOrderId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("originalOrderId", "originalOrderId", reader)
                3 -> purchaseTime = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("purchaseTime", "purchaseTime", reader)
                4 -> purchaseToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("purchaseToken", "purchaseToken", reader)
                5 -> contextKeys = nullableListOfStringAdapter.fromJson(reader)
                6 -> screenUid = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // For example, an object with orderId, originalOrderId and purchaseToken but no
        // purchaseTime gets through the loop, then throws missingProperty for purchaseTime here.
        return Purchase(
            storeProductId = storeProductId,
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            originalOrderId = originalOrderId ?: throw Util.missingProperty("originalOrderId", "originalOrderId", reader),
            purchaseTime = purchaseTime ?: throw Util.missingProperty("purchaseTime", "purchaseTime", reader),
            purchaseToken = purchaseToken ?: throw Util.missingProperty("purchaseToken", "purchaseToken", reader),
            contextKeys = contextKeys,
            screenUid = screenUid)
    }

    override fun toJson(writer: JsonWriter, value: Purchase?) {
        // A null Purchase is refused instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to" +
                    " write nullable values.")
        }
        // Each optional field's name is written even when its value is null; that null is handed
        // to the field's adapter.
        writer.beginObject()
        writer.name("storeProductId")
        nullableStringAdapter.toJson(writer, value.storeProductId)
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("originalOrderId")
        stringAdapter.toJson(writer, value.originalOrderId)
        writer.name("purchaseTime")
        longAdapter.toJson(writer, value.purchaseTime)
        writer.name("purchaseToken")
        stringAdapter.toJson(writer, value.purchaseToken)
        writer.name("contextKeys")
        nullableListOfStringAdapter.toJson(writer, value.contextKeys)
        writer.name("screenUid")
        nullableStringAdapter.toJson(writer, value.screenUid)
        writer.endObject()
    }
}
