/*
 * Converts OptionsResponse to and from a JSON object, mapping total_bottom to
 * lowerCurrentPriceTotal and total_top to upperCurrentPriceTotal. Both directions delegate to a
 * row-list adapter and one Int adapter, built once from the Moshi given to the constructor. When
 * reading, all three keys are required and none may be null, while unknown keys are skipped.
 */
package com.quaterex.investing.feature.options.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class OptionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OptionsResponse>() {
	/**
	 * The order of names fixes the indices selectName returns (0 items, 1 total_bottom, 2
	 * total_top), and the when branches in fromJson depend on that order.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("items", "total_bottom", "total_top")

	private val listOfOptionsRowResponseAdapter: JsonAdapter<List<OptionsRowResponse>> = moshi.adapter(
		Types.newParameterizedType(List::class.java, OptionsRowResponse::class.java),
		emptySet(),
		"items"
	)

	// Shared by both "total_bottom" and "total_top"
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(
		Int::class.java,
		emptySet(),
		"lowerCurrentPriceTotal"
	)

	override fun toString() = "GeneratedJsonAdapter(OptionsResponse)"

	override fun fromJson(jsonReader: JsonReader): OptionsResponse {
		// Locals start as null so that a key never seen can be detected after the loop; if a key
		// appears twice, the later value overwrites the earlier one.
		var items: List<OptionsRowResponse>? = null
		var lowerCurrentPriceTotal: Int? = null
		var upperCurrentPriceTotal: Int? = null
		jsonReader.beginObject()
		while (jsonReader.hasNext()) {
			when (jsonReader.selectName(options)) {
				0 -> items = listOfOptionsRowResponseAdapter.fromJson(jsonReader)
					?: throw unexpectedNull("items", "items", jsonReader)

				1 -> lowerCurrentPriceTotal = intAdapter.fromJson(jsonReader)
					?: throw unexpectedNull("lowerCurrentPriceTotal", "total_bottom", jsonReader)

				2 -> upperCurrentPriceTotal = intAdapter.fromJson(jsonReader)
					?: throw unexpectedNull("upperCurrentPriceTotal", "total_top", jsonReader)

				-1 -> {
					// selectName returns -1 without consuming an unknown name, so the name must be
					// skipped before its value or the reader would fall out of step.
					jsonReader.skipName()
					jsonReader.skipValue()
				}
			}
		}
		jsonReader.endObject()
		// For example, {"items":[],"total_bottom":3} reaches here with upperCurrentPriceTotal
		// still null, so missingProperty is thrown for total_top.
		return OptionsResponse(
			items ?: throw missingProperty("items", "items", jsonReader),
			lowerCurrentPriceTotal ?: throw missingProperty("lowerCurrentPriceTotal", "total_bottom", jsonReader),
			upperCurrentPriceTotal ?: throw missingProperty("upperCurrentPriceTotal", "total_top", jsonReader),
		)
	}

	/**
	 * Writes the keys in the fixed order items, total_bottom, total_top; a null value is rejected
	 * rather than written as JSON null.
	 */
	override fun toJson(jsonWriter: JsonWriter, `value`: OptionsResponse?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		jsonWriter.beginObject()
		jsonWriter.name("items")
		listOfOptionsRowResponseAdapter.toJson(jsonWriter, value.items)
		jsonWriter.name("total_bottom")
		intAdapter.toJson(jsonWriter, value.lowerCurrentPriceTotal)
		jsonWriter.name("total_top")
		intAdapter.toJson(jsonWriter, value.upperCurrentPriceTotal)
		jsonWriter.endObject()
	}
}
