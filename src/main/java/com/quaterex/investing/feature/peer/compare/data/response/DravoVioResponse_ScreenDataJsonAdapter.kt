/*
 * Reads and writes the ScreenData part of a DravoVio response as a JSON object with two required
 * list keys, pairs_data and pairs_data_category_mapping. fromJson walks the object's keys once and
 * hands each matched value to a list adapter built in the constructor. Only after the object
 * closes does it check that both keys were seen. toJson writes both keys back in a fixed order.
 * How each element is decoded depends on the adapters that Moshi supplies for InstrumentData and
 * Category.
 */
package com.quaterex.investing.feature.peer.compare.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DravoVioResponse_ScreenDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DravoVioResponse.ScreenData>() {
  /**
   * The position of each key in this list is the index that selectName returns: 0 for pairs_data
   * and 1 for pairs_data_category_mapping. If you reorder these keys, reorder the when branches to
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pairs_data",
      "pairs_data_category_mapping")

  /**
   * Built once, in the constructor, so Moshi must be able to resolve a list of InstrumentData by
   * then. The last argument only names the property in error messages.
   */
  private val pairsDataAdapter:
      JsonAdapter<List<DravoVioResponse.InstrumentData>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      DravoVioResponse.InstrumentData::class.java), emptySet(), "pairsData")

  private val categoriesAdapter:
      JsonAdapter<List<DravoVioResponse.Category>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      DravoVioResponse.Category::class.java), emptySet(), "categories")

  public override fun fromJson(reader: JsonReader): DravoVioResponse.ScreenData {
    reader.beginObject()
    var _pairsData: List<DravoVioResponse.InstrumentData>? = null
    var _categories: List<DravoVioResponse.Category>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _pairsData = pairsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairsData",
            "pairs_data", reader)

        1 -> _categories = categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
            "pairs_data_category_mapping", reader)

        -1 -> {
          // An unknown key, such as "extra", makes selectName return -1. Both the name and its
          // whole value, nested or not, are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is only reported here, after endObject. If a key appears twice, the last value
    // read is kept.
    return DravoVioResponse.ScreenData(
      pairsData = _pairsData ?: throw Util.missingProperty("pairsData", "pairs_data", reader),
      categories = _categories ?: throw Util.missingProperty("categories", "pairs_data_category_mapping", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DravoVioResponse.ScreenData?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("pairs_data")
    pairsDataAdapter.toJson(writer, value.pairsData)
    writer.name("pairs_data_category_mapping")
    categoriesAdapter.toJson(writer, value.categories)
    writer.endObject()
  }

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("DravoVioResponse.ScreenData").append(')') }
}
