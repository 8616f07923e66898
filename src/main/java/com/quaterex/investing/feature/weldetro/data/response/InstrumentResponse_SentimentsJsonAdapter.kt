/*
 * Converts the Sentiments object, whose integer keys are bearish and bullish. A single Int
 * adapter, looked up once, reads and writes both counts. fromJson rejects a null or absent value
 * for either key and skips any other key. toJson writes bearish, then bullish.
 */
package com.quaterex.investing.feature.weldetro.data.response

import com.quaterex.investing.feature.weldetro.data.response.InstrumentResponse.Sentiments
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InstrumentResponse_SentimentsJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<Sentiments>() {
	private val options: JsonReader.Options = JsonReader.Options.of("bearish", "bullish")

	/**
	 * The same adapter serves both fields, even though its lookup is labelled bearish.
	 */
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bearish")

	public override fun toString(): String = buildString(51) {
			append("GeneratedJsonAdapter(").append("InstrumentResponse.Sentiments").append(')')
		}

	public override fun fromJson(reader: JsonReader): Sentiments {
		var bearish: Int? = null
		var bullish: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// For example, {"bearish":null} throws unexpectedNull at once, rather than
					// waiting for the end of the object.
					bearish = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bearish",
							"bearish",
							reader)
				}
				1 -> {
					bullish = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bullish",
							"bullish",
							reader)
				}
			}
		}
		reader.endObject()
		// Keys are matched by name, not position. For example, {"bullish":40,"bearish":60} gives
		// bearish 60 and bullish 40.
		return Sentiments(
				bearish = bearish ?: throw Util.missingProperty("bearish", "bearish", reader),
				bullish = bullish ?: throw Util.missingProperty("bullish", "bullish", reader)
		)
	}

	public override fun toJson(writer: JsonWriter, value_: Sentiments?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("bearish")
		// The order of keys in the output is fixed: bearish first, then bullish.
		intAdapter.toJson(writer, value_.bearish)
		writer.name("bullish")
		intAdapter.toJson(writer, value_.bullish)
		writer.endObject()
	}
}
