/*
 * Converts CyriVikListResponse to and from a JSON object with one required key, strategies, whose
 * array goes through a list adapter obtained from moshi for ProStrategyListItemResponse elements.
 * fromJson gathers the value while walking the object and checks for it only after the object
 * closes; toJson writes the same single key back.
 */
package com.quaterex.investing.feature.pro.strategies.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CyriVikListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CyriVikListResponse>() {
  /**
   * selectName returns the position of the matched name in this list, so 0 means strategies and -1
   * means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("strategies")

  private val strategyListAdapter: JsonAdapter<List<ProStrategyListItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProStrategyListItemResponse::class.java), emptySet(), "strategies")

  public override fun fromJson(reader: JsonReader): CyriVikListResponse {
    var strategies: List<ProStrategyListItemResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once; if the key appears twice, the later array replaces the
        // earlier one.
        0 -> strategies = strategyListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("strategies", "strategies", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // An absent key is only caught after the whole object is read, e.g. {"other":1} skips other
    // and then throws missingProperty.
    reader.endObject()
    return CyriVikListResponse(
      strategies = strategies ?: throw Util.missingProperty("strategies", "strategies", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CyriVikListResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("strategies")
    strategyListAdapter.toJson(writer, `value`.strategies)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CyriVikListResponse").append(')') }
}
