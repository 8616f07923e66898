/*
 * Converts a Category to and from JSON, mapping the name key to title and pairIds to
 * instrumentIds. Both keys are required and must not be null. They may appear in any order, and
 * unknown keys are skipped.
 */
package com.quaterex.investing.feature.zalledor.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ComponentsResponse_CategoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ComponentsResponse.Category>() {
  /**
   * Index order matters here: 0 selects name and 1 selects pairIds in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "pairIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Long is requested as its boxed object type because the elements of a List must be objects.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Long::class.javaObjectType), emptySet(), "instrumentIds")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ComponentsResponse.Category").append(')')
    }

  public override fun fromJson(reader: JsonReader): ComponentsResponse.Category {
    var title: String? = null
    var instrumentIds: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            title = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("title", "name", reader)

        // A pairIds value of null throws here, and the error names both the property and the JSON
        // key.
        1 ->
            instrumentIds = listOfLongAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("instrumentIds", "pairIds", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws. Because title is checked first, an object missing both keys reports
    // title.
    return ComponentsResponse.Category(
        title = title ?: throw Util.missingProperty("title", "name", reader),
        instrumentIds = instrumentIds ?: throw Util.missingProperty("instrumentIds", "pairIds", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ComponentsResponse.Category?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes name first and then pairIds, the same order as the options. There are no nullable
    // fields to leave out.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.title)
    writer.name("pairIds")
    listOfLongAdapter.toJson(writer, value_.instrumentIds)
    writer.endObject()
  }
}
