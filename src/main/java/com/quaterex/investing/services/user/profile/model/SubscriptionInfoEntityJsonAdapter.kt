/*
 * Converts SubscriptionInfoEntity to and from a JSON object. fromJson reads the object's fields
 * into nullable locals, picking the field by its position in options, then builds the entity and
 * throws if a required field was null or never seen. toJson writes all five keys in a fixed order.
 * Moshi supplies the String, Int and nullable Long delegate adapters once, when the adapter is
 * constructed.
 */
package com.quaterex.investing.services.user.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionInfoEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionInfoEntity>() {

    /**
     * The index of each name here is the branch number in fromJson's when. Reordering this list
     * without renumbering those branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status", "billing_cycle", "store_code", "expiration_date", "created_at"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "billingCycle")
    /**
     * Asking for the boxed Long type lets a JSON null be read as null instead of failing. Both
     * timestamp fields share this one adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "expirationDate")

    override fun fromJson(reader: JsonReader): SubscriptionInfoEntity {
        var status: String? = null
        var billingCycle: Int? = null
        var storeCode: String? = null
        var expirationDate: Long? = null
        var createdAt: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails at once, and the error names both the
                // Kotlin property and the JSON key.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status", "status", reader
                )
                1 -> billingCycle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "billingCycle", "billing_cycle", reader
                )
                2 -> storeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "storeCode", "store_code", reader
                )
                // Nulls are kept for the timestamps. If any key appears twice, the last value read
                // wins.
                3 -> expirationDate = nullableLongAdapter.fromJson(reader)
                4 -> createdAt = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // -1 means the name is not in options. Both the name and its whole value, even
                    // a nested object or array, are skipped so the reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields that never appeared throw missing-property errors, while absent
        // timestamps simply stay null. Example: {"status":"active","billing_cycle":12} gets this
        // far and then fails on store_code.
        return SubscriptionInfoEntity(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            billingCycle = billingCycle
                ?: throw Util.missingProperty("billingCycle", "billing_cycle", reader),
            storeCode = storeCode
                ?: throw Util.missingProperty("storeCode", "store_code", reader),
            expirationDate = expirationDate,
            createdAt = createdAt,
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionInfoEntity?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("billing_cycle")
        intAdapter.toJson(writer, value.billingCycle)
        writer.name("store_code")
        stringAdapter.toJson(writer, value.storeCode)
        // A null timestamp goes through nullValue, so whether the key appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("expiration_date")
        nullableLongAdapter.toJson(writer, value.expirationDate)
        writer.name("created_at")
        nullableLongAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionInfoEntity)"
}
