/*
 * Converts a GuestWatchlistDeleteInstrumentRequest to and from a JSON object whose single key,
 * pairs_ids, holds a list of Long ids. fromJson walks the object's names, fills instrumentIds
 * through the list adapter and skips every other name, then builds the request. toJson writes the
 * same key back through the same adapter, which is built once from the Moshi instance.
 */
package com.quaterex.investing.services.watchlist.state.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class GuestWatchlistDeleteInstrumentRequestJsonAdapter(
	moshi: Moshi
) : JsonAdapter<GuestWatchlistDeleteInstrumentRequest>() {

	private val pairIdsOptions =
		JsonReader.Options.of("pairs_ids")

	private val instrumentIdsAdapter =
		moshi.adapter<List<Long>>(
			Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
			emptySet(),
			"instrumentIds",
		)

	override fun fromJson(reader: JsonReader): GuestWatchlistDeleteInstrumentRequest {
		var instrumentIds: List<Long>? = null

		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns 0 for pairs_ids and -1 for any other name. A repeated pairs_ids
			// key overwrites the earlier list, so the last one wins.
			when (reader.selectName(pairIdsOptions)) {
				0 ->
					instrumentIds =
						instrumentIdsAdapter.fromJson(reader)
							?: throw unexpectedNull("instrumentIds", "pairs_ids", reader)

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// instrumentIds is still null here only when pairs_ids never appeared. That case is
		// reported as a missing property, unlike an explicit JSON null, which already threw above.
		return GuestWatchlistDeleteInstrumentRequest(
			instrumentIds = instrumentIds
				?: throw missingProperty(
					"instrumentIds",
					"pairs_ids",
					reader,
				),
		)
	}

	override fun toJson(
		writer: JsonWriter,
		value_: GuestWatchlistDeleteInstrumentRequest?,
	) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("pairs_ids")
		instrumentIdsAdapter.toJson(writer, value_.instrumentIds)
		writer.endObject()
	}

	override fun toString() = buildString(59) {
		append("GeneratedJsonAdapter(")
		append("GuestWatchlistDeleteInstrumentRequest")
		append(')')
	}
}
