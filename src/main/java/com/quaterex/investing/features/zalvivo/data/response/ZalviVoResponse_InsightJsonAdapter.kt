/*
 * Maps one card object to Insight: "card_id" and "locked" are required and must not be null, while
 * the three data blocks are optional and stay null when absent or null. Each block is decoded by
 * the adapter Moshi supplies for its class, so a fair-value block passes through the FairValue
 * adapter. Unknown keys are skipped. Writing emits all five keys in a fixed order and passes the
 * block values, null or not, to their adapters.
 */
package com.quaterex.investing.features.zalvivo.data.response

import com.quaterex.investing.features.zalvivo.data.response.ZalviVoResponse.Insight
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZalviVoResponse_InsightJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Insight>() {
    /**
     * Positions 0 to 4 match the when branches in fromJson; reordering names here without the
     * branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_id", "locked", "pro_tip_data", "fair_value_data",
            "financial_health_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "isLocked")

    private val proTipAdapter: JsonAdapter<Insight.ProTip?> = moshi.adapter(Insight.ProTip::class.java,
            emptySet(), "proTip")

    private val fairValueAdapter: JsonAdapter<Insight.FairValue?> = moshi.adapter(Insight.FairValue::class.java,
            emptySet(), "fairValue")

    private val torlaDexAdapter: JsonAdapter<Insight.TorlaDex?> =
            moshi.adapter(Insight.TorlaDex::class.java, emptySet(), "torlaDex")

    @Override
    override fun fromJson(reader: JsonReader): Insight {
        // Locals start as null so that, after the loop, null means the key never appeared; a
        // repeated key simply overwrites the earlier value.
        var id: String? = null
        var isLocked: Boolean? = null
        var proTip: Insight.ProTip? = null
        var fairValue: Insight.FairValue? = null
        var torlaDex: Insight.TorlaDex? = null

        reader.beginObject()

        while (reader.hasNext()) {                  
            when (reader.selectName(options)) {
                -1 -> {
                  reader.skipName()
                  reader.skipValue()
                  
                }
                0 -> {
                  // Only a null result is rejected here; an empty string is kept as the id.
                  id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "card_id", reader)
                  
                }
                1 -> {
                  isLocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLocked", "locked", reader)
                  
                }
                2 -> {
                  // The three blocks have no null check: {"card_id": "a", "locked": true} alone
                  // yields an Insight whose proTip, fairValue and torlaDex are all null.
                  proTip = proTipAdapter.fromJson(reader)
                  
                }
                3 -> {
                  fairValue = fairValueAdapter.fromJson(reader)
                  
                }
                4 -> {
                  torlaDex = torlaDexAdapter.fromJson(reader)
                  
                }
                
            }
        }

        // The whole object, including skipped keys, is consumed before the required fields are
        // checked below.
        reader.endObject()

        // Only id and isLocked raise a missing-property error, checked in that order, so with both
        // keys absent the error names id.
        return Insight(
                id = id ?: throw Util.missingProperty("id", "card_id", reader),
                isLocked = isLocked ?: throw Util.missingProperty("isLocked", "locked", reader),
                proTip = proTip,
                fairValue = fairValue,
                torlaDex = torlaDex
            )
    }
    
    @Override
    override fun toJson(writer: JsonWriter, value_: Insight?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as in options, and the three optional blocks always
        // get a key, with their possibly null values handed to their own adapters.
        writer.beginObject()
        writer.name("card_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("locked")
        booleanAdapter.toJson(writer, value_.isLocked)
        writer.name("pro_tip_data")
        proTipAdapter.toJson(writer, value_.proTip)
        writer.name("fair_value_data")
        fairValueAdapter.toJson(writer, value_.fairValue)
        writer.name("financial_health_data")
        torlaDexAdapter.toJson(writer, value_.torlaDex)
        writer.endObject()
    }

    @Override
    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(").append("ZalviVoResponse.Insight").append(')')
        }
    }
}
