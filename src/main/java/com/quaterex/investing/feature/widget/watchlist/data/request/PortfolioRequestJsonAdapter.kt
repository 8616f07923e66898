/*
 * Converts a PortfolioRequest to and from a JSON object with four keys, using a String adapter and
 * one Boolean adapter obtained from the Moshi instance. fromJson reads each key into a nullable
 * local, then checks that all four were present before building the object. toJson always writes
 * all four keys in a fixed order.
 */
package com.quaterex.investing.feature.widget.watchlist.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PortfolioRequest>() {
  /**
   * The order of names here sets the indices that selectName returns: 0 is action, 1 is
   * bring_sums, 2 is include_pair_attr and 3 is include_pairs. Any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "bring_sums",
      "include_pair_attr", "include_pairs")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  /**
   * This single adapter is shared by all three Boolean fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "bringSums")

  override fun fromJson(reader: JsonReader): PortfolioRequest {
    var action: String? = null
    var bringSums: Boolean? = null
    var includePairAttr: Boolean? = null
    var includePairs: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value wins, because each branch only reassigns its local
      // variable.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next key, so
          // extra fields in the payload are ignored.
          reader.skipValue()
        }
        0 -> {
          action = stringAdapter.fromJson(reader)
          // A key that is present but holds JSON null fails here with unexpectedNull. A key that
          // never appears fails after the loop with missingProperty.
          if (action == null) {
            throw Util.unexpectedNull("action", "action", reader)
          }
        }
        1 -> {
          bringSums = booleanAdapter.fromJson(reader)
          if (bringSums == null) {
            throw Util.unexpectedNull("bringSums", "bring_sums", reader)
          }
        }
        2 -> {
          includePairAttr = booleanAdapter.fromJson(reader)
          if (includePairAttr == null) {
            throw Util.unexpectedNull("includePairAttr", "include_pair_attr", reader)
          }
        }
        3 -> {
          includePairs = booleanAdapter.fromJson(reader)
          if (includePairs == null) {
            throw Util.unexpectedNull("includePairs", "include_pairs", reader)
          }
        }
      }
    }
    reader.endObject()
    // All four fields are required. If several are absent, only the first missing one, in this
    // check order, is reported.
    if (action == null) throw Util.missingProperty("action", "action", reader)
    if (bringSums == null) throw Util.missingProperty("bringSums", "bring_sums", reader)
    if (includePairAttr == null) throw Util.missingProperty("includePairAttr",
        "include_pair_attr", reader)
    if (includePairs == null) throw Util.missingProperty("includePairs", "include_pairs",
        reader)
    return PortfolioRequest(
        action = action,
        bringSums = bringSums,
        includePairAttr = includePairAttr,
        includePairs = includePairs
    )
  }

  override fun toJson(writer: JsonWriter, value_: PortfolioRequest?) {
    // This adapter does not accept a null value. Callers that need to write null must use the
    // nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("bring_sums")
    booleanAdapter.toJson(writer, value_.bringSums)
    writer.name("include_pair_attr")
    booleanAdapter.toJson(writer, value_.includePairAttr)
    writer.name("include_pairs")
    booleanAdapter.toJson(writer, value_.includePairs)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "PortfolioRequest" + ")"
}
