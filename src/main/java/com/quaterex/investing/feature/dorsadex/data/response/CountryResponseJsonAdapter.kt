/*
 * Reads and writes CountryResponse as a JSON object for Moshi. fromJson walks the object once,
 * matches each key against options by position, and sends the value to one of three delegate
 * adapters (int, String or Boolean) that are taken from the Moshi instance at construction. Each
 * field waits in a nullable local until the object closes, and then all five are required. toJson
 * emits the same five keys in a fixed order.
 */
package com.quaterex.investing.feature.dorsadex.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CountryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountryResponse>() {
    /**
     * Key order here fixes the indices that selectName returns: id is 0 and in_market is 4, and
     * any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "translated_name",
        "flag_image", "popular", "in_market")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * One String adapter serves both translated_name and flag_image, and the Boolean adapter below
     * serves both popular and in_market.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isPopular")

    override fun fromJson(reader: JsonReader): CountryResponse {
        var id: Int? = null
        var name: String? = null
        var flag: String? = null
        var isPopular: Boolean? = null
        var hasMarkets: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // An explicit JSON null throws unexpectedNull at once, whereas an absent key
                    // is only caught after endObject.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "translated_name", reader)
                    }
                }

                2 -> {
                    flag = stringAdapter.fromJson(reader)
                    if (flag == null) {
                        throw Util.unexpectedNull("flag", "flag_image", reader)
                    }
                }

                3 -> {
                    isPopular = booleanAdapter.fromJson(reader)
                    if (isPopular == null) {
                        throw Util.unexpectedNull("isPopular", "popular", reader)
                    }
                }

                4 -> {
                    hasMarkets = booleanAdapter.fromJson(reader)
                    if (hasMarkets == null) {
                        throw Util.unexpectedNull("hasMarkets", "in_market", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well, nested objects or arrays included, leaves the
                    // reader on the next key, so unknown fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null here never appeared in the object; missingProperty names both the
        // property and the JSON key, for example isPopular and popular for an object that lacks
        // popular.
        return CountryResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "translated_name", reader),
            flag = flag ?: throw Util.missingProperty("flag", "flag_image", reader),
            isPopular = isPopular ?: throw Util.missingProperty("isPopular", "popular", reader),
            hasMarkets = hasMarkets ?: throw Util.missingProperty("hasMarkets", "in_market", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountryResponse?) {
        // The adapter accepts only non-null values; a null throws here, and wrapping with
        // nullSafe() is what writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options and use JSON names rather than property
        // names, so the output parses back through fromJson.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("translated_name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("flag_image")
        stringAdapter.toJson(writer, value_.flag)
        writer.name("popular")
        booleanAdapter.toJson(writer, value_.isPopular)
        writer.name("in_market")
        booleanAdapter.toJson(writer, value_.hasMarkets)
        writer.endObject()
    }

    /**
     * Capacity 37 is exactly the result length: 21 for GeneratedJsonAdapter(, 15 for
     * CountryResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CountryResponse").append(')')
    }
}
