/*
 * Reads and writes OptionsRowResponse as a JSON object with "call" and "put" keys, both handled by
 * one OptionsItemResponse adapter obtained from Moshi. Unlike the parent response adapter, it
 * treats neither key as required, and a missing key leaves that side null.
 */
package com.quaterex.investing.feature.options.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OptionsRowResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OptionsRowResponse>() {
	private val options: JsonReader.Options =
		JsonReader.Options.of("call", "put")

	// Shared by both "call" and "put"
	private val listOfInterface: JsonAdapter<OptionsItemResponse?> = moshi.adapter(
		OptionsItemResponse::class.java,
		emptySet(),
		"call"
	)

	override fun toString() = "GeneratedJsonAdapter(OptionsRowResponse)"
	override fun fromJson(jsonReader: JsonReader): OptionsRowResponse {
		// Both start null and stay null when their key is absent, so {"put":{...}} yields call =
		// null.
		var call: OptionsItemResponse? = null
		var put: OptionsItemResponse? = null
		jsonReader.beginObject()
		while (jsonReader.hasNext()) {
			when (jsonReader.selectName(options)) {
				0 -> call = listOfInterface.fromJson(jsonReader)

				1 -> put = listOfInterface.fromJson(jsonReader)

				-1 -> {
					// selectName does not consume unknown names, so skipName and then skipValue
					// drop the whole pair.
					jsonReader.skipName()
					jsonReader.skipValue()
				}
			}
		}
		jsonReader.endObject()
		return OptionsRowResponse(
			call = call,
			put = put,
		)
	}

	/**
	 * Both names are written on every call, whatever the property values are.
	 */
	override fun toJson(jsonWriter: JsonWriter, `value`: OptionsRowResponse?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		jsonWriter.beginObject()
		jsonWriter.name("call")
		listOfInterface.toJson(jsonWriter, value.call)
		jsonWriter.name("put")
		listOfInterface.toJson(jsonWriter, value.put)
		jsonWriter.endObject()
	}
}
