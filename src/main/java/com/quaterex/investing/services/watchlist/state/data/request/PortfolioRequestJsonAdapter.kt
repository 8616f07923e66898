/*
 * Reads and writes PortfolioRequest as JSON with four keys, keeping the data class defaults for
 * any key that is absent. fromJson clears one bit of an int mask for each key it reads. When all
 * four were read it calls the normal constructor; otherwise it hands the mask to the
 * default-applying constructor, which is found once by reflection and cached. toJson always writes
 * all four keys.
 */
package com.quaterex.investing.services.watchlist.state.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class PortfolioRequestJsonAdapter(
	moshi: Moshi
) : JsonAdapter<PortfolioRequest>() {

	// Cached synthetic constructor that applies the default values.
	@Volatile
	private var constructorRef: Constructor<PortfolioRequest>? = null

	private val fieldOptions = JsonReader.Options.of(
		"action",
		"bring_sums",
		"include_pair_attr",
		"include_pairs",
	)

	private val actionAdapter = moshi.adapter<String>(String::class.java, emptySet(), "action")

	/**
	 * One adapter serves bring_sums, include_pair_attr and include_pairs alike.
	 */
	private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "bringSums")

	override fun fromJson(reader: JsonReader): PortfolioRequest {
		var action: String? = null
		var bringSums: Boolean = false
		var includePairAttr: Boolean = false
		var includePairs: Boolean = false
		// The mask starts with every bit set, and bits 1, 2, 4 and 8 stand for action, bring_sums,
		// include_pair_attr and include_pairs. A set bit means that parameter takes its default,
		// so the false initial values above are only placeholders for such parameters.
		var mask: Int = -1

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(fieldOptions)) {
				0 -> {
					action = actionAdapter.fromJson(reader) ?: throw unexpectedNull("action", "action", reader)
					mask = mask and 1.inv()
				}

				1 -> {
					bringSums = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("bringSums", "bring_sums", reader)
					mask = mask and 2.inv()
				}

				2 -> {
					includePairAttr = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("includePairAttr", "include_pair_attr", reader)
					mask = mask and 4.inv()
				}

				3 -> {
					includePairs = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("includePairs", "include_pairs", reader)
					mask = mask and 8.inv()
				}

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// The mask equals 0xfffffff0 only when all four keys were read. Example: a body with only
		// action and bring_sums leaves mask 0xfffffffc, so the else branch runs and
		// include_pair_attr and include_pairs get their defaults, false and true.
		return if (mask == 0xfffffff0.toInt()) {
			PortfolioRequest(
				action = action!!,
				bringSums = bringSums,
				includePairAttr = includePairAttr,
				includePairs = includePairs,
			)
		} else {
			// The lookup runs on first need and is stored in the volatile field. Threads that race
			// here each find the same constructor, so either store gives the same result.
			val localConstructor: Constructor<PortfolioRequest> =
				this.constructorRef ?: PortfolioRequest::class.java.getDeclaredConstructor(
					String::class.java,
					kotlin.Boolean::class.javaPrimitiveType,
					kotlin.Boolean::class.javaPrimitiveType,
					kotlin.Boolean::class.javaPrimitiveType,
					Int::class.javaPrimitiveType,
					DefaultConstructorMarker::class.java,
				).also { this.constructorRef = it }
			// Arguments follow the constructor's parameter order, and the trailing null fills the
			// marker parameter. action may be null here because its set mask bit makes the default
			// replace it.
			localConstructor.newInstance(
				action,
				bringSums,
				includePairAttr,
				includePairs,
				mask,
				null,
			)
		}
	}

	override fun toJson(
		writer: JsonWriter,
		value_: PortfolioRequest?,
	) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("action")
		actionAdapter.toJson(writer, value_.action)
		writer.name("bring_sums")
		booleanAdapter.toJson(writer, value_.bringSums)
		writer.name("include_pair_attr")
		booleanAdapter.toJson(writer, value_.includePairAttr)
		writer.name("include_pairs")
		booleanAdapter.toJson(writer, value_.includePairs)
		writer.endObject()
	}

	override fun toString() = buildString(38) {
		append("GeneratedJsonAdapter(")
		append("PortfolioRequest")
		append(')')
	}
}
