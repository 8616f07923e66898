/*
 * Reads and writes ScreenData, pairing the pairs_data array with instrumentData and the pairs_attr
 * array with instrumentAttr. Each list goes through a list adapter built from
 * Types.newParameterizedType, which reads each element with the InstrumentData or InstrumentAttr
 * adapter. fromJson needs both arrays to be present and non-null, but accepts them in either order
 * and ignores other keys. toJson writes pairs_data first.
 */
package com.quaterex.investing.feature.weldetro.data.response

import com.quaterex.investing.feature.weldetro.data.response.InstrumentResponse.InstrumentAttr
import com.quaterex.investing.feature.weldetro.data.response.InstrumentResponse.InstrumentData
import com.quaterex.investing.feature.weldetro.data.response.InstrumentResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class InstrumentResponse_ScreenDataJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<ScreenData>() {
	/**
	 * Index 0 is pairs_data and index 1 is pairs_attr, matching the when branches below.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("pairs_data", "pairs_attr")

	/**
	 * Types.newParameterizedType builds the List<InstrumentData> type, so Moshi returns an adapter
	 * for the whole array rather than for a single element.
	 */
	private val instrumentDataListAdapter: JsonAdapter<List<InstrumentData>> =
			moshi.adapter(Types.newParameterizedType(List::class.java,
			InstrumentData::class.java), emptySet(), "instrumentData")

	private val instrumentAttrListAdapter: JsonAdapter<List<InstrumentAttr>> =
			moshi.adapter(Types.newParameterizedType(List::class.java,
			InstrumentAttr::class.java), emptySet(), "instrumentAttr")

	public override fun toString(): String = buildString(51) {
			append("GeneratedJsonAdapter(").append("InstrumentResponse.ScreenData").append(')')
		}

	public override fun fromJson(reader: JsonReader): ScreenData {
		var instrumentData: List<InstrumentData>? = null
		var instrumentAttr: List<InstrumentAttr>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// An empty array yields an empty list and is accepted. Only a null value or a
					// missing key fails.
					instrumentData = instrumentDataListAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("instrumentData", "pairs_data", reader)
				}
				1 -> {
					instrumentAttr = instrumentAttrListAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("instrumentAttr", "pairs_attr", reader)
				}
			}
		}
		reader.endObject()
		// Nothing here checks that the two lists have the same length or order; each is returned
		// exactly as read.
		return ScreenData(
				instrumentData = instrumentData ?:
						throw Util.missingProperty("instrumentData", "pairs_data", reader),
				instrumentAttr = instrumentAttr ?:
						throw Util.missingProperty("instrumentAttr", "pairs_attr", reader),
		)
	}

	public override fun toJson(writer: JsonWriter, value_: ScreenData?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		// Each list is written through its own list adapter, which writes every element with the
		// element adapter.
		writer.name("pairs_data")
		instrumentDataListAdapter.toJson(writer, value_.instrumentData)
		writer.name("pairs_attr")
		instrumentAttrListAdapter.toJson(writer, value_.instrumentAttr)
		writer.endObject()
	}
}
