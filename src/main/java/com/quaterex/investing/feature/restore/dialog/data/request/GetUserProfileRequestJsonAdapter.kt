/*
 * Converts GetUserProfileRequest to and from a JSON object whose keys purchase_token,
 * subscription_id and package_name map to token, product and packageName. fromJson reads each
 * string into a local as its key appears, in any order, and skips unknown keys. It builds the
 * object only after endObject. toJson writes the three keys in a fixed order.
 */
package com.quaterex.investing.feature.restore.dialog.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetUserProfileRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetUserProfileRequest>() {
    /**
     * selectName returns an index in this order: 0 for token, 1 for product and 2 for packageName,
     * and -1 when no key matches.
     */
    private val options = JsonReader.Options.of(
        "purchase_token",
        "subscription_id",
        "package_name")


    /**
     * This one String adapter decodes and encodes all three fields.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "token")



    override fun fromJson(reader: JsonReader): GetUserProfileRequest {
        var token: String? = null
        var product: String? = null
        var packageName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws at once, and a repeated key keeps its last
                // value.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "purchase_token", reader)
                1 -> product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "subscription_id", reader)
                2 -> packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName", "package_name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws missingProperty. There are no defaults, so no mask or reflective
        // constructor is needed.
        return GetUserProfileRequest(token = token ?: throw Util.missingProperty("token", "purchase_token", reader), product = product ?: throw Util.missingProperty("product", "subscription_id", reader), packageName = packageName ?: throw Util.missingProperty("packageName", "package_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetUserProfileRequest?) {
        // Writing null throws IllegalArgumentException, so callers that need null output must wrap
        // the adapter with nullSafe().
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("purchase_token")
        stringAdapter.toJson(writer, value.token)
        writer.name("subscription_id")
        stringAdapter.toJson(writer, value.product)
        writer.name("package_name")
        stringAdapter.toJson(writer, value.packageName)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("GetUserProfileRequest").append(')')
        }
}
