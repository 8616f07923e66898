/*
 * Reads and writes MarketResponse as JSON, written in Moshi's generated-adapter style. fromJson
 * walks the object's keys once and matches each one against options by index. Values are decoded
 * with the shared string or boolean adapter, and unrecognised keys are skipped. The result is
 * built only after endObject, so an absent key throws missingProperty while a key holding JSON
 * null throws unexpectedNull at once. toJson writes the four keys in a fixed order and rejects a
 * null value.
 */
package com.quaterex.investing.feature.pro.strategies.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MarketResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketResponse>() {

    /**
     * selectName returns positions in this list, so flag_icon_url_circular is 0 and market_name is
     * 3. The when branches below depend on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("flag_icon_url_circular", "is_default", "market_id", "market_name")

    /**
     * One string adapter serves flagUrl, id and name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "flagUrl")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isDefault")

    override fun fromJson(reader: JsonReader): MarketResponse {
        var flagUrl: String? = null
        var isDefault: Boolean? = null
        var id: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply reassigns its local, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> flagUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flagUrl", "flag_icon_url_circular", reader)
                1 -> isDefault = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isDefault", "is_default", reader)
                2 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "market_id", reader)
                3 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "market_name", reader)
                -1 -> {
                    // -1 marks a key not in options. Skipping both the name and its value leaves
                    // the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If, say, market_id never appeared, id is still null here. The checks run in argument
        // order, so the first absent property is the one reported.
        return MarketResponse(
            flagUrl = flagUrl ?: throw Util.missingProperty("flagUrl", "flag_icon_url_circular", reader),
            isDefault = isDefault ?: throw Util.missingProperty("isDefault", "is_default", reader),
            id = id ?: throw Util.missingProperty("id", "market_id", reader),
            name = name ?: throw Util.missingProperty("name", "market_name", reader),
        )
    }

    /**
     * Writing JSON null needs this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: MarketResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flag_icon_url_circular")
        stringAdapter.toJson(writer, value.flagUrl)
        writer.name("is_default")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.name("market_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("market_name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MarketResponse)"
}
