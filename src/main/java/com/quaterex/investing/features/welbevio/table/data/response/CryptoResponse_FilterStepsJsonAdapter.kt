/*
 * Reads and writes a FilterSteps object, whose one required key "steps" holds an array of numbers.
 * fromJson passes that array to a list adapter built from the boxed Double type and skips any
 * other key. It fails if the key is missing or null. toJson writes the list back under the same
 * key.
 */
package com.quaterex.investing.features.welbevio.table.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CryptoResponse_FilterStepsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CryptoResponse.FilterSteps>() {
  private val options: JsonReader.Options = JsonReader.Options.of("steps")

  /**
   * List elements must use the boxed java.lang.Double, because a parameterized List type cannot
   * hold a primitive double.
   */
  private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
      emptySet(), "steps")

  public override fun fromJson(reader: JsonReader): CryptoResponse.FilterSteps {
    var steps: List<Double>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted as an empty list, but a JSON null for steps throws.
        0 -> steps = listOfDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps",
            "steps", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"other":1} reaches this point with steps still null and throws a
    // missing-property error for "steps".
    return CryptoResponse.FilterSteps(
      steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CryptoResponse.FilterSteps?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("steps")
    listOfDoubleAdapter.toJson(writer, value_.steps)
    writer.endObject()
  }

  /**
   * The capacity of 48 is 21 characters for "GeneratedJsonAdapter(", 26 for
   * "CryptoResponse.FilterSteps" and 1 for ")".
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CryptoResponse.FilterSteps").append(')') }
}
