/*
 * Converts one Hist entry to and from JSON: fromJson reads up to five keys into nullable locals
 * and builds Hist from them, and toJson writes the same five keys in a fixed order. No value is
 * required, so an empty object yields a Hist with every property null.
 */
package com.quaterex.investing.feature.stock.screener.customscreen.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopScreensResponse_ScreensData_ScreenData_TopScreenItem_Criteria_HistJsonAdapter(moshi: Moshi) : JsonAdapter<TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria.Hist>() {  
  /**
   * The keys min_raw and max_raw map to minRaw and maxRaw; the when indices in fromJson follow
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fieldName", "min", "min_raw",  
      "max", "max_raw")  
  
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,  
      emptySet(), "fieldName")  
  
  /**
   * javaObjectType requests the boxed Double, whose Moshi adapter reads a JSON null as null
   * instead of failing.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,  
      emptySet(), "minRaw")  
  
  /**
   * 91 = 21 prefix characters + 69 of type name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(91) {  
      append("GeneratedJsonAdapter(").append("TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria.Hist")  
      append(')')  
  }  
  
  override fun fromJson(reader: JsonReader): TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria.Hist {  
    reader.beginObject()  
    var fieldName: String? = null  
    var min: String? = null  
    var minRaw: Double? = null  
    var max: String? = null  
    var maxRaw: Double? = null  
  
    while (reader.hasNext()) {  
      when (reader.selectName(options)) {  
        // No null checks: an explicit null and an absent key both leave a property null, and a
        // repeated key keeps its last value.
        0 -> fieldName = stringAdapter.fromJson(reader)  
        1 -> min = stringAdapter.fromJson(reader)  
        2 -> minRaw = doubleAdapter.fromJson(reader)  
        3 -> max = stringAdapter.fromJson(reader)  
        4 -> maxRaw = doubleAdapter.fromJson(reader)  
        -1 -> {  
          // Unknown name, skip it.  
          reader.skipName()  
          reader.skipValue()  
        }  
      }  
    }  
    reader.endObject()  
    return TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria.Hist(  
        fieldName = fieldName,  
        min = min,  
        minRaw = minRaw,  
        max = max,  
        maxRaw = maxRaw  
    )  
  }  
  
  override fun toJson(writer: JsonWriter, value_: TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria.Hist?) {  
    if (value_ == null) {  
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")  
    }  
    writer.beginObject()  
    writer.name("fieldName")  
    stringAdapter.toJson(writer, value_.fieldName)  
    writer.name("min")  
    stringAdapter.toJson(writer, value_.min)  
    writer.name("min_raw")  
    doubleAdapter.toJson(writer, value_.minRaw)  
    writer.name("max")  
    stringAdapter.toJson(writer, value_.max)  
    writer.name("max_raw")  
    doubleAdapter.toJson(writer, value_.maxRaw)  
    writer.endObject()  
  }  
}
