/*
 * Reads and writes GalvaLixMetricResponse as a JSON object with a number under value and a string
 * under unit. fromJson stores each member in a nullable local so it can tell a missing key apart
 * from a present one, skips unknown keys, and builds the object once the object ends. toJson
 * writes value, then unit.
 */
package com.quaterex.investing.feature.peer.compare.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GalvaLixMetricResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GalvaLixMetricResponse>() {
  /**
   * Index 0 is value and index 1 is unit, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

  /**
   * The adapter is fetched for the boxed Double type so its result can be null-checked before
   * being stored in the Double? local.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  public override fun fromJson(reader: JsonReader): GalvaLixMetricResponse {
    var value: Double? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under value throws here even though the local is nullable; that nullability
        // only records whether the key has been seen.
        0 -> value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        1 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both members must be present, e.g. {"value":3.5} throws for unit and {"unit":"%"} throws for
    // value.
    return GalvaLixMetricResponse(
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GalvaLixMetricResponse?) {
    // Null input is refused; wrap the adapter with nullSafe() to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GalvaLixMetricResponse").append(')') }
}
