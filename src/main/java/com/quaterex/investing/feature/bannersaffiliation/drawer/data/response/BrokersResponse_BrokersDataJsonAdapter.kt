/*
 * Converts one BrokersData item to and from a JSON object with five required String keys. fromJson
 * gathers values into locals in whatever order the keys appear, skipping unknown ones, then after
 * endObject builds the item, failing if any key never arrived. A single String adapter, looked up
 * once from Moshi, reads and writes all five values. toJson emits the keys in the fixed options
 * order.
 */
package com.quaterex.investing.feature.bannersaffiliation.drawer.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BrokersResponse_BrokersDataJsonAdapter(moshi: Moshi) : JsonAdapter<BrokersResponse.BrokersData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("broker_id", "broker_app_logo", "broker_name",
        "rating", "broker_affiliate_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "brokerId")

    override fun fromJson(reader: JsonReader): BrokersResponse.BrokersData {
        var brokerId: String? = null
        var logoUrl: String? = null
        var name: String? = null
        var rating: String? = null
        var affiliateUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow options: broker_id 0, broker_app_logo 1, broker_name 2, rating 3,
            // broker_affiliate_url 4, and unmatched names give -1. For an object starting with
            // rating and then broker_id, rating is stored first and brokerId second, so key order
            // in the JSON does not matter.
            when (reader.selectName(options)) {
                0 -> brokerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("brokerId", "broker_id",
                    reader)
                1 -> logoUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("logoUrl", "broker_app_logo",
                    reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "broker_name", reader)
                3 -> rating = stringAdapter.fromJson(reader) ?: throw unexpectedNull("rating", "rating", reader)
                4 -> affiliateUrl = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("affiliateUrl", "broker_affiliate_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the next hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null value has already thrown via unexpectedNull inside the loop, so only keys never
        // seen remain; for example an item lacking rating throws for rating even when the other
        // four are present.
        return BrokersResponse.BrokersData(
                brokerId = brokerId ?: throw missingProperty("brokerId", "broker_id", reader),
                logoUrl = logoUrl ?: throw missingProperty("logoUrl", "broker_app_logo", reader),
                name = name ?: throw missingProperty("name", "broker_name", reader),
                rating = rating ?: throw missingProperty("rating", "rating", reader),
                affiliateUrl = affiliateUrl ?: throw missingProperty("affiliateUrl", "broker_affiliate_url", reader)
        )
    }

    /**
     * Every field is written without a null check, since none of the five properties is nullable.
     */
    override fun toJson(writer: JsonWriter, value: BrokersResponse.BrokersData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("broker_id")
        stringAdapter.toJson(writer, value.brokerId)
        writer.name("broker_app_logo")
        stringAdapter.toJson(writer, value.logoUrl)
        writer.name("broker_name")
        stringAdapter.toJson(writer, value.name)
        writer.name("rating")
        stringAdapter.toJson(writer, value.rating)
        writer.name("broker_affiliate_url")
        stringAdapter.toJson(writer, value.affiliateUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BrokersResponse.BrokersData)"
}
