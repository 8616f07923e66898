/*
 * Reads and writes ComponentsResponse by handing the data array to a list adapter obtained from
 * the given Moshi, which in turn resolves the Data element adapter. fromJson scans the object's
 * keys, keeps only data, and skips every other key along with its value. toJson writes back only
 * the data key.
 */
package com.quaterex.investing.feature.zalledor.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ComponentsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ComponentsResponse>() {
  /**
   * With these options, selectName returns 0 for data and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfDataAdapter: JsonAdapter<List<ComponentsResponse.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ComponentsResponse.Data::class.java), emptySet(), "data")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ComponentsResponse").append(')')
    }

  public override fun fromJson(reader: JsonReader): ComponentsResponse {
    // This stays null until data is read. A duplicate data key overwrites it with the later value.
    var data: List<ComponentsResponse.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            data = listOfDataAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("data_", "data", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing data key throws here, after the whole object has been consumed. An explicit null
    // throws earlier, while the key is being read.
    return ComponentsResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ComponentsResponse?) {
    // Null values are rejected. A caller that needs to write null must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
