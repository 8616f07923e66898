/*
 * Converts between JSON objects and ComponentsResponse.ScreenData, handing both of its lists to
 * parameterized List adapters obtained from Moshi. pairs_data must be present and non-null.
 * pairs_data_category_mapping may be missing or null, and unknown keys are skipped.
 */
package com.quaterex.investing.feature.zalledor.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ComponentsResponse_ScreenDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ComponentsResponse.ScreenData>() {
  /**
   * Indexes 0 and 1 here are the branches taken in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pairs_data", "pairs_data_category_mapping")

  /**
   * Built from the List<Instrument> parameterized type, so each array element is read as an
   * Instrument by whatever adapter Moshi supplies for that type.
   */
  private val instrumentListAdapter: JsonAdapter<List<ComponentsResponse.Instrument>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ComponentsResponse.Instrument::class.java),
      emptySet(), "instruments")

  private val categoryListAdapter: JsonAdapter<List<ComponentsResponse.Category>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ComponentsResponse.Category::class.java),
      emptySet(), "categories")

  public override fun fromJson(reader: JsonReader): ComponentsResponse.ScreenData {
    var instruments: List<ComponentsResponse.Instrument>? = null
    var categories: List<ComponentsResponse.Category>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> instruments = instrumentListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instruments",
            "pairs_data", reader)
        // There is no null check here, so an explicit null and a missing key both leave categories
        // null.
        1 -> categories = categoryListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws if pairs_data never appeared; an empty array is accepted as an empty list.
    return ComponentsResponse.ScreenData(
        instruments = instruments ?: throw Util.missingProperty("instruments", "pairs_data", reader),
        categories = categories
    )
  }

  /**
   * Null input throws, so callers must wrap the adapter with nullSafe() to allow it.
   */
  public override fun toJson(writer: JsonWriter, value_: ComponentsResponse.ScreenData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pairs_data")
    instrumentListAdapter.toJson(writer, value_.instruments)
    writer.name("pairs_data_category_mapping")
    categoryListAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ComponentsResponse.ScreenData").append(')') }
}
