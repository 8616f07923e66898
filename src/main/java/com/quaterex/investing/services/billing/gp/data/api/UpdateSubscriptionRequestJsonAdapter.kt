/*
 * Reads and writes UpdateSubscriptionRequest as a JSON object with the keys package_name,
 * subscription_id and token. While fromJson walks the object, it stores each field in a nullable
 * local and builds the request only after the object ends, so the keys may come in any order and
 * unknown keys are skipped. toJson writes all three keys in a fixed order. Both directions use one
 * String adapter, which the constructor gets from the given Moshi instance.
 */
package com.quaterex.investing.services.billing.gp.data.api

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateSubscriptionRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdateSubscriptionRequest>() {
    /**
     * selectName returns a key's index in this list, so the branches 0, 1 and 2 in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("package_name",
            "subscription_id", "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "packageName")

    override fun toString(): String = "GeneratedJsonAdapter(" + "UpdateSubscriptionRequest" + ")"

    override fun fromJson(reader: JsonReader): UpdateSubscriptionRequest {
        var packageName: String? = null
        var subscriptionId: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull. A key that never appears
                // fails only after endObject: for {"token":"t"}, packageName stays null and
                // missingProperty is thrown.
                0 -> packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "packageName", "package_name", reader)
                1 -> subscriptionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subscriptionId", "subscription_id", reader)
                2 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value, because each branch above overwrites the
        // local.
        return UpdateSubscriptionRequest(
                packageName = packageName ?: throw Util.missingProperty("packageName",
                        "package_name", reader),
                subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId",
                        "subscription_id", reader),
                token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    /**
     * A null argument throws here instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: UpdateSubscriptionRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("package_name")
        stringAdapter.toJson(writer, value.packageName)
        writer.name("subscription_id")
        stringAdapter.toJson(writer, value.subscriptionId)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
