/*
 * Serializes FairValueLabel to and from JSON and hands the value field to whatever adapter Moshi
 * supplies for LabelValue. Here all three fields are required: fromJson throws when any key is
 * missing or null. toJson writes the keys in the order locked, sentiment, value.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.LabelValue
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [JsonAdapter] for [FairValueLabel].
 */
public class FairValueLabelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FairValueLabel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("locked", "sentiment", "value")

    private val lockedAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "locked")

    private val sentimentAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "sentiment")

    /**
     * This adapter is looked up once per instance, so the Moshi that is passed in must be able to
     * provide an adapter for LabelValue when the instance is constructed.
     */
    private val valueAdapter: JsonAdapter<LabelValue> = moshi.adapter<LabelValue>(LabelValue::class.java,
        emptySet(), "value")

    /**
     * 36 matches the length of GeneratedJsonAdapter(FairValueLabel).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FairValueLabel").append(')')
    }

    override fun fromJson(reader: JsonReader): FairValueLabel {
        var locked: Boolean? = null
        var sentiment: Int? = null
        var value: LabelValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // locked
                    locked = lockedAdapter.fromJson(reader) ?: throw unexpectedNull("locked", "locked", reader)
                }
                1 -> {
                    // sentiment
                    sentiment = sentimentAdapter.fromJson(reader) ?: throw unexpectedNull("sentiment", "sentiment", reader)
                }
                // Both this null check and the missing-key check below report the property as
                // value__ while naming the JSON key value, so error messages show both spellings.
                2 -> {
                    // value
                    value = valueAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the JSON has locked and sentiment but no value key, value is still null at this point
        // and missingProperty is thrown.
        return FairValueLabel(
            locked = locked ?: throw missingProperty("locked", "locked", reader),
            sentiment = sentiment ?: throw missingProperty("sentiment", "sentiment", reader),
            value = value ?: throw missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FairValueLabel?) {
        // toJson has no null path of its own, so a nullable FairValueLabel has to be written
        // through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locked")
        lockedAdapter.toJson(writer, value_.locked)
        writer.name("sentiment")
        sentimentAdapter.toJson(writer, value_.sentiment)
        writer.name("value")
        valueAdapter.toJson(writer, value_.`value`)
        writer.endObject()
    }
}
