/*
 * Reads and writes the InstrumentAttr object, mapping pair_ID, pair_name, pair_name_base and
 * pair_symbol onto id, name, nameBase and symbol. A long adapter handles the id, and one string
 * adapter serves all three text fields. Only id is required: fromJson throws if it is null or
 * absent, while each string stays null when its key is missing or null.
 */
package com.quaterex.investing.feature.weldetro.data.response

import com.quaterex.investing.feature.weldetro.data.response.InstrumentResponse.InstrumentAttr
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InstrumentResponse_InstrumentAttrJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<InstrumentAttr>() {
	/**
	 * The index order here fixes the when branches below: 0 is pair_ID, 1 is pair_name, 2 is
	 * pair_name_base and 3 is pair_symbol.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("pair_ID", "pair_name", "pair_name_base", "pair_symbol")

	private val longAdapter: JsonAdapter<Long> =
			moshi.adapter(Long::class.java, emptySet(), "id")

	private val stringAdapter: JsonAdapter<String> =
			moshi.adapter(String::class.java, emptySet(), "name")

	public override fun toString(): String = buildString(55) {
			append("GeneratedJsonAdapter(").append("InstrumentResponse.InstrumentAttr").append(')')
		}

	public override fun fromJson(reader: JsonReader): InstrumentAttr {
		var id: Long? = null
		var name: String? = null
		var nameBase: String? = null
		var symbol: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// For example, {"pair_ID":null} throws unexpectedNull at once, naming both id
					// and pair_ID.
					id = longAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("id", "pair_ID", reader)
				}
				1 -> {
					// Unlike id, the result is kept without a null check, so a JSON null leaves
					// the field null.
					name = stringAdapter.fromJson(reader)
				}
				2 -> {
					nameBase = stringAdapter.fromJson(reader)
				}
				3 -> {
					symbol = stringAdapter.fromJson(reader)
				}
			}
		}
		reader.endObject()
		// Keys may arrive in any order. For example, {"pair_symbol":"X","pair_ID":5} gives id 5
		// and symbol X, with name and nameBase null.
		return InstrumentAttr(
				id = id ?: throw Util.missingProperty("id", "pair_ID", reader),
				name = name,
				nameBase = nameBase,
				symbol = symbol,
		)
	}

	public override fun toJson(writer: JsonWriter, value_: InstrumentAttr?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		// All four keys are always written in this fixed order, including the nullable names.
		writer.name("pair_ID")
		longAdapter.toJson(writer, value_.id)
		writer.name("pair_name")
		stringAdapter.toJson(writer, value_.name)
		writer.name("pair_name_base")
		stringAdapter.toJson(writer, value_.nameBase)
		writer.name("pair_symbol")
		stringAdapter.toJson(writer, value_.symbol)
		writer.endObject()
	}
}
