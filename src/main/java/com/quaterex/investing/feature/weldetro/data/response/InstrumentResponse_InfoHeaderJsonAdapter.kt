/*
 * Converts the InfoHeader JSON object, whose single key is exchange_is_open, to and from an
 * InfoHeader value. fromJson walks the object's keys, keeps the boolean and skips any other key,
 * then builds the value. toJson writes the one key back.
 */
package com.quaterex.investing.feature.weldetro.data.response

import com.quaterex.investing.feature.weldetro.data.response.InstrumentResponse.InfoHeader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InstrumentResponse_InfoHeaderJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<InfoHeader>() {
	private val options: JsonReader.Options = JsonReader.Options.of("exchange_is_open")

	private val booleanAdapter: JsonAdapter<Boolean> =
			moshi.adapter(Boolean::class.java, emptySet(), "exchangeIsOpen")

	public override fun toString(): String = buildString(51) {
			append("GeneratedJsonAdapter(").append("InstrumentResponse.InfoHeader").append(')')
		}

	public override fun fromJson(reader: JsonReader): InfoHeader {
		var exchangeIsOpen: Boolean? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the key's index in options (0 for exchange_is_open) or -1 for any
			// other key. The -1 branch skips both the name and its value, so unknown keys are
			// ignored.
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// An explicit JSON null is rejected here, while a missing key is caught only
					// after endObject.
					exchangeIsOpen = booleanAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("exchangeIsOpen", "exchange_is_open", reader)
				}
			}
		}
		reader.endObject()
		// If the key never appeared, the variable is still null and missingProperty throws. With
		// duplicate keys the last value wins.
		return InfoHeader(
				exchangeIsOpen = exchangeIsOpen ?:
						throw Util.missingProperty("exchangeIsOpen", "exchange_is_open", reader),
		)
	}

	public override fun toJson(writer: JsonWriter, value_: InfoHeader?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("exchange_is_open")
		booleanAdapter.toJson(writer, value_.exchangeIsOpen)
		writer.endObject()
	}
}
