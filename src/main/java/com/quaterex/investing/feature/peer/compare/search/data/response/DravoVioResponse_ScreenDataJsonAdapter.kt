/*
 * Handles the screen_data object, which carries two lists: instrument entries under "pairs_data"
 * and category groupings under "pairs_data_category_mapping". Each list is decoded by a List
 * adapter that Moshi resolves, and it passes each element to the adapter for InstrumentData or
 * Category. As a result, a failure in any single element aborts the whole ScreenData. Both keys
 * are required and may come in either order. toJson writes pairs_data first.
 */
package com.quaterex.investing.feature.peer.compare.search.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DravoVioResponse_ScreenDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DravoVioResponse.ScreenData>() {
  /**
   * The JSON name pairs_data_category_mapping is index 1 and fills the categories property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pairs_data",
      "pairs_data_category_mapping")

  private val pairsDataAdapter: JsonAdapter<List<DravoVioResponse.InstrumentData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DravoVioResponse.InstrumentData::class.java), emptySet(), "pairsData")

  private val categoriesAdapter: JsonAdapter<List<DravoVioResponse.Category>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DravoVioResponse.Category::class.java), emptySet(), "categories")

  override fun fromJson(reader: JsonReader): DravoVioResponse.ScreenData {
    var pairsData: List<DravoVioResponse.InstrumentData>? = null
    var categories: List<DravoVioResponse.Category>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Reads the whole array here. One entry lacking, say, pair_symbol throws from the
          // element adapter and stops this parse.
          val pairsDataValue = this.pairsDataAdapter.fromJson(reader)
          if (pairsDataValue == null) {
            throw Util.unexpectedNull("pairsData", "pairs_data", reader)
          }
          pairsData = pairsDataValue
        }
        1 -> {
          // The two lists are not cross-checked here: pairids inside a category are not matched
          // against pair_ID values in pairsData.
          val categoriesValue = this.categoriesAdapter.fromJson(reader)
          if (categoriesValue == null) {
            throw Util.unexpectedNull("categories", "pairs_data_category_mapping", reader)
          }
          categories = categoriesValue
        }
        -1 -> {
                  reader.skipName()
                  reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either list may be empty. Only an absent key or a JSON null is rejected.
    if (pairsData == null) {
      throw Util.missingProperty("pairsData", "pairs_data", reader)
    }
    if (categories == null) {
      throw Util.missingProperty("categories", "pairs_data_category_mapping", reader)
    }
    return DravoVioResponse.ScreenData(
        pairsData,
        categories
    )
  }

  /**
   * The output keys are the same JSON names fromJson expects, so reading this output back fills
   * the same two properties.
   */
  override fun toJson(writer: JsonWriter, value_: DravoVioResponse.ScreenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pairs_data")
    pairsDataAdapter.toJson(writer, value_.pairsData)
    writer.name("pairs_data_category_mapping")
    categoriesAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DravoVioResponse.ScreenData)"
}
