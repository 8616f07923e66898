/*
 * Reads and writes the "screen_data" object, which carries two lists: pair prices under
 * "pairs_data" and pair attributes under "pairs_attr". fromJson accepts the two keys in any order,
 * fills local variables through two list adapters from Moshi, and requires both before building
 * the result. toJson writes them back in a fixed order. Nothing checks that the two lists have the
 * same length.
 */
package com.quaterex.investing.feature.position.add.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress(
  "DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION",
      "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier"
)
internal
    class InstrumentResponse_InstrumentScreenDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstrumentResponse.InstrumentScreenDataResponse>() {
  /**
   * selectName returns 0 for "pairs_data", 1 for "pairs_attr" and -1 for anything else, so the
   * indexes must match the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pairs_data", "pairs_attr")

  /**
   * Handles list elements through Moshi's adapter for PairDataResponse; the name "data" is the
   * Kotlin property used in error messages.
   */
  private val pairsDataAdapter: JsonAdapter<List<InstrumentResponse.PairDataResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      InstrumentResponse.PairDataResponse::class.java), emptySet(), "data")

  /**
   * Handles list elements through Moshi's adapter for PairAttrResponse.
   */
  private val pairsAttrAdapter: JsonAdapter<List<InstrumentResponse.PairAttrResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      InstrumentResponse.PairAttrResponse::class.java), emptySet(), "attr")

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("InstrumentResponse.InstrumentScreenDataResponse").append(')')
     }

  override fun fromJson(reader: JsonReader): InstrumentResponse.InstrumentScreenDataResponse {
    var data_: List<InstrumentResponse.PairDataResponse>? = null
    var attr: List<InstrumentResponse.PairAttrResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An empty array is accepted, but a literal null throws.
          data_ = this.pairsDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_",
              "pairs_data", reader)
        }
        1 -> {
          // Same null rule as for "pairs_data": an empty list is fine, null is not.
          attr = this.pairsAttrAdapter.fromJson(reader) ?: throw unexpectedNull("attr",
              "pairs_attr", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipped keys do not affect the two required fields.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked in declaration order, so input holding only "pairs_attr" fails on
    // "pairs_data" first.
    return InstrumentResponse.InstrumentScreenDataResponse(
      data = data_ ?: throw missingProperty("data_", "pairs_data", reader),
      attr = attr ?: throw missingProperty("attr", "pairs_attr", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InstrumentResponse.InstrumentScreenDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written as "pairs_data" then "pairs_attr", regardless of their order in the
    // original input.
    writer.beginObject()
    writer.name("pairs_data")
    this.pairsDataAdapter.toJson(writer, value.data)
    writer.name("pairs_attr")
    this.pairsAttrAdapter.toJson(writer, value.attr)
    writer.endObject()
  }
}
