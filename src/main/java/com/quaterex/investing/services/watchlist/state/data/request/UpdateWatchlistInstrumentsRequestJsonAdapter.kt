/*
 * Reads and writes UpdateWatchlistInstrumentsRequest as JSON with the keys action, pairids and
 * portfolioid. Only action has a default, so only it is tracked in the mask. pairids and
 * portfolioid are required, and a missing one throws in either construction path. toJson always
 * writes all three keys, including an action that holds its default.
 */
package com.quaterex.investing.services.watchlist.state.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class UpdateWatchlistInstrumentsRequestJsonAdapter(
	moshi: Moshi
) : JsonAdapter<UpdateWatchlistInstrumentsRequest>() {

	// Cached synthetic constructor that applies the default values.
	@Volatile
	private var constructorRef: Constructor<UpdateWatchlistInstrumentsRequest>? = null

	private val fieldOptions = JsonReader.Options.of("action", "pairids", "portfolioid")

	private val stringAdapter =
		moshi.adapter<String>(
			String::class.java,
			emptySet(),
			"action",
		)

	private val longAdapter =
		moshi.adapter<Long>(
			java.lang.Long.TYPE,
			emptySet(),
			"portfolioId",
		)

	override fun fromJson(reader: JsonReader): UpdateWatchlistInstrumentsRequest {
		var action: String? = null
		var pairIds: String? = null
		var portfolioId: Long? = null
		// Bit 1 stands for action. If it is left set, it tells the default-applying constructor to
		// use update_portfolio_instruments.
		var mask: Int = -1

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(fieldOptions)) {
				0 -> {
					action = stringAdapter.fromJson(reader) ?: throw unexpectedNull("action", "action", reader)
					mask = mask and 1.inv()
				}

				// Neither required field touches the mask, since the constructor has no default
				// for them. An explicit JSON null for either one throws at once.
				1 -> pairIds =
					stringAdapter.fromJson(reader)
						?: throw unexpectedNull("pairIds", "pairids", reader)

				2 -> portfolioId =
					longAdapter.fromJson(reader)
						?: throw unexpectedNull("portfolioId", "portfolioid", reader)

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// The mask equals 0xfffffffe only when action was read. Example: a body with only pairids
		// and portfolioid leaves mask at -1, so the else branch builds the request with the
		// default action.
		return if (mask == 0xfffffffe.toInt()) {
			UpdateWatchlistInstrumentsRequest(
				action =
					action!!,
				pairIds = pairIds ?: throw missingProperty("pairIds", "pairids", reader),
				portfolioId = portfolioId ?: throw missingProperty("portfolioId", "portfolioid", reader),
			)
		} else {
			// The parameters are the three properties, the int mask and the marker, in the order
			// newInstance passes them. The lookup is cached after its first use.
			val localConstructor: Constructor<UpdateWatchlistInstrumentsRequest> =
				this.constructorRef ?: UpdateWatchlistInstrumentsRequest::class.java.getDeclaredConstructor(
					String::class.java,
					String::class.java,
					java.lang.Long.TYPE,
					Integer.TYPE,
					DefaultConstructorMarker::class.java,
				).also { this.constructorRef = it }
			// portfolioId is a boxed Long here, and reflection unboxes it for the long parameter.
			// A null action is passed through and replaced by its default because bit 1 is still
			// set.
			localConstructor.newInstance(
				action,
				pairIds ?: throw missingProperty("pairIds", "pairids", reader),
				portfolioId ?: throw missingProperty("portfolioId", "portfolioid", reader),
				mask,
				null,
			)
		}
	}

	override fun toJson(
		writer: JsonWriter,
		value_: UpdateWatchlistInstrumentsRequest?,
	) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("action")
		stringAdapter.toJson(writer, value_.action)
		writer.name("pairids")
		stringAdapter.toJson(writer, value_.pairIds)
		writer.name("portfolioid")
		longAdapter.toJson(writer, value_.portfolioId)
		writer.endObject()
	}

	override fun toString() = buildString(55) {
		append("GeneratedJsonAdapter(")
		append("UpdateWatchlistInstrumentsRequest")
		append(')')
	}
}
