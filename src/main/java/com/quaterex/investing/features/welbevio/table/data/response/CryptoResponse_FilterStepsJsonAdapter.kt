package com.quaterex.investing.features.welbevio.table.data.response

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonReaderOptions
import unnamed.JsonUtil
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Types

public class CryptoResponse_FilterStepsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CryptoResponse.FilterSteps>() {
  private val options: JsonReaderOptions = JsonReaderOptions.of("steps")

  /**
   * javaObjectType gives the boxed Double, which is the element type a List needs.
   */
  private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
      emptySet(), "steps")

  public override fun fromJson(reader: JsonReader): CryptoResponse.FilterSteps {
    var steps: List<Double>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted. Only a null or a missing "steps" makes parsing fail.
        0 -> steps = listOfDoubleAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("steps",
            "steps", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CryptoResponse.FilterSteps(
      steps = steps ?: throw JsonUtil.missingProperty("steps", "steps", reader)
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
   * 48 = 21 for the prefix + 26 for "CryptoResponse.FilterSteps" + 1 for ")".
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CryptoResponse.FilterSteps").append(')') }
}
