/*
 * Maps an object holding info_header and sentiments onto InstrumentData by handing each value to
 * the nested InfoHeader and Sentiments adapters obtained from Moshi. fromJson gathers both values
 * in any order while skipping unknown keys, then requires both. toJson writes them back in the
 * order info_header, then sentiments. A failure inside a nested adapter propagates out of this one
 * unchanged.
 */
package com.quaterex.investing.feature.weldetro.data.response

import com.quaterex.investing.feature.weldetro.data.response.InstrumentResponse.InfoHeader
import com.quaterex.investing.feature.weldetro.data.response.InstrumentResponse.InstrumentData
import com.quaterex.investing.feature.weldetro.data.response.InstrumentResponse.Sentiments
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InstrumentResponse_InstrumentDataJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<InstrumentData>() {
	/**
	 * Index 0 is info_header and index 1 is sentiments, matching the when branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("info_header", "sentiments")

	/**
	 * Both nested adapters are looked up once, in the constructor, and reused for every read and
	 * write.
	 */
	private val infoHeaderAdapter: JsonAdapter<InfoHeader> =
			moshi.adapter(InfoHeader::class.java, emptySet(), "infoHeader")

	private val sentimentsAdapter: JsonAdapter<Sentiments> =
			moshi.adapter(Sentiments::class.java, emptySet(), "sentiments")

	public override fun toString(): String = buildString(55) {
			append("GeneratedJsonAdapter(").append("InstrumentResponse.InstrumentData").append(')')
		}

	public override fun fromJson(reader: JsonReader): InstrumentData {
		var infoHeader: InfoHeader? = null
		var sentiments: Sentiments? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// A JSON null for either nested object throws unexpectedNull, naming both the
					// Kotlin and the JSON name.
					infoHeader = infoHeaderAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("infoHeader", "info_header", reader)
				}
				1 -> {
					sentiments = sentimentsAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("sentiments", "sentiments", reader)
				}
			}
		}
		reader.endObject()
		// Both values must be present. For example, {"info_header":{...}} alone gets past the loop
		// but then fails with missingProperty for sentiments.
		return InstrumentData(
				infoHeader = infoHeader ?:
						throw Util.missingProperty("infoHeader", "info_header", reader),
				sentiments = sentiments ?:
						throw Util.missingProperty("sentiments", "sentiments", reader),
		)
	}

	public override fun toJson(writer: JsonWriter, value_: InstrumentData?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("info_header")
		infoHeaderAdapter.toJson(writer, value_.infoHeader)
		writer.name("sentiments")
		sentimentsAdapter.toJson(writer, value_.sentiments)
		writer.endObject()
	}
}
