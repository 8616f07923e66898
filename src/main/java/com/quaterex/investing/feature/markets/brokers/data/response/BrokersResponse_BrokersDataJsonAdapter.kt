/*
 * Converts one broker object to and from JSON. fromJson reads keys in any order into nullable
 * locals and matches each one through options by index, from 0 for broker_id to 4 for
 * broker_affiliate_url. Only after the object closes does it check that all five were seen. toJson
 * writes them in that fixed order. One String adapter serves all five fields.
 */
package com.quaterex.investing.feature.markets.brokers.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrokersResponse_BrokersDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrokersResponse.BrokersData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "broker_id", "broker_app_logo", "broker_name", "rating", "broker_affiliate_url"
    )

    /**
     * The "brokerId" argument is only the field name passed with the request, even though this
     * adapter is reused for every field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "brokerId"
    )

    /**
     * Capacity 49 is 21 for GeneratedJsonAdapter( plus 27 for BrokersResponse.BrokersData plus 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("BrokersResponse.BrokersData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): BrokersResponse.BrokersData {
        var brokerId: String? = null
        var logoUrl: String? = null
        var name: String? = null
        var rating: String? = null
        var affiliateUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate key overwrites the earlier value; an explicit null throws at once,
                // naming both the Kotlin and the JSON name.
                0 -> brokerId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("brokerId", "broker_id", reader)
                1 -> logoUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("logoUrl", "broker_app_logo", reader)
                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "broker_name", reader)
                3 -> rating = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rating", "rating", reader)
                4 -> affiliateUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("affiliateUrl", "broker_affiliate_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips nested objects or arrays, which keeps the reader
                    // aligned for the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen throws missingProperty here; for example, an object without rating
        // fails even though the other four parsed.
        return BrokersResponse.BrokersData(
            brokerId = brokerId ?: throw Util.missingProperty("brokerId", "broker_id", reader),
            logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "broker_app_logo", reader),
            name = name ?: throw Util.missingProperty("name", "broker_name", reader),
            rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
            affiliateUrl = affiliateUrl
                ?: throw Util.missingProperty("affiliateUrl", "broker_affiliate_url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrokersResponse.BrokersData?) {
        // Nullable values must go through nullSafe(); this adapter writes only non-null brokers.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("broker_id")
        stringAdapter.toJson(writer, value_.brokerId)
        writer.name("broker_app_logo")
        stringAdapter.toJson(writer, value_.logoUrl)
        writer.name("broker_name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("rating")
        stringAdapter.toJson(writer, value_.rating)
        writer.name("broker_affiliate_url")
        stringAdapter.toJson(writer, value_.affiliateUrl)
        writer.endObject()
    }
}
