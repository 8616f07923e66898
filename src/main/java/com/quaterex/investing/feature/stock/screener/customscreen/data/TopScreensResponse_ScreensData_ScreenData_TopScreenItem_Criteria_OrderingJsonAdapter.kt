/*
 * Converts an Ordering to and from a two-key JSON object where col holds the column and dir the
 * direction; fromJson skips any other key, and toJson always writes both keys, col first.
 */
package com.quaterex.investing.feature.stock.screener.customscreen.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopScreensResponse_ScreensData_ScreenData_TopScreenItem_Criteria_OrderingJsonAdapter(moshi: Moshi) : JsonAdapter<TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria.Ordering>() {  
  /**
   * Index 0 maps to column and 1 to direction in fromJson, so this order must match the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("col", "dir")  
  
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,  
      emptySet(), "column")  
  
  /**
   * 95 = 21 prefix characters + 73 of type name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(95) {  
      append("GeneratedJsonAdapter(").append("TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria.Ordering")  
      append(')')  
  }  
  
  override fun fromJson(reader: JsonReader): TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria.Ordering {  
    reader.beginObject()  
    var column: String? = null  
    var direction: String? = null  
  
    while (reader.hasNext()) {  
      when (reader.selectName(options)) {  
        // Neither value is required: a missing or null one stays null, so {} gives Ordering(null,
        // null).
        0 -> column = stringAdapter.fromJson(reader)  
        1 -> direction = stringAdapter.fromJson(reader)  
        -1 -> {  
          // Unknown name, skip it.  
          reader.skipName()  
          reader.skipValue()  
        }  
      }  
    }  
    reader.endObject()  
    return TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria.Ordering(  
        column = column,  
        direction = direction  
    )  
  }  
  
  override fun toJson(writer: JsonWriter, value_: TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria.Ordering?) {  
    if (value_ == null) {  
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")  
    }  
    writer.beginObject()  
    writer.name("col")  
    stringAdapter.toJson(writer, value_.column)  
    writer.name("dir")  
    stringAdapter.toJson(writer, value_.direction)  
    writer.endObject()  
  }  
}
