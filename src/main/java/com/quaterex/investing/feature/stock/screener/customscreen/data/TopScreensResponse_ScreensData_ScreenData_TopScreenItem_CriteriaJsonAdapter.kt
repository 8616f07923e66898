/*
 * Reads and writes the JSON object holding one top screen's criteria. fromJson matches each key
 * against a fixed name table, hands the value to a delegate adapter chosen by type, and keeps the
 * results in nullable locals until the object closes. Only then are the five required values
 * checked and Criteria built. toJson writes all eight names in a fixed order through the same
 * delegates, which are resolved once from Moshi when the adapter is constructed.
 */
package com.quaterex.investing.feature.stock.screener.customscreen.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TopScreensResponse_ScreensData_ScreenData_TopScreenItem_CriteriaJsonAdapter(moshi: Moshi) : JsonAdapter<TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria>() {  
  /**
   * selectName returns the matched name's position in this list, so the when branches in fromJson
   * depend on this order; inserting a name shifts every later index, and an unlisted name yields
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country",  
      "sector", "industry", "exchange", "equityType", "ordering", "pageNumber",  
      "hist")  
  
  /**
   * Shared by country, exchange and equityType; a JSON null for any of them is rejected by the
   * checks in fromJson.
   */
  private val countryAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,  
      emptySet(), "country")  
  
  /**
   * Shared by sector and industry; Int::class.java is the primitive int class, so a JSON null is
   * rejected instead of read as null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),  
      "sector")  
  
  private val orderingAdapter:  
      JsonAdapter<TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria.Ordering> =  
      moshi.adapter(TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria.Ordering::class.java,  
      emptySet(), "ordering")  
  
  private val pageNumberAdapter: JsonAdapter<String> =  
      moshi.adapter(String::class.java, emptySet(), "pageNumber")  
  
  private val histAdapter:  
      JsonAdapter<List<TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria.Hist>?>  
      = moshi.adapter(Types.newParameterizedType(List::class.java, TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria.Hist::class.java),  
      emptySet(), "hist")  
  
  /**
   * Capacity 86 is the exact length: 21 characters of prefix, 64 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(86) {  
      append("GeneratedJsonAdapter(").append("TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria")  
      append(')')  
  }  
  
  override fun fromJson(reader: JsonReader): TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria {  
    reader.beginObject()  
    var country: String? = null  
    var sector: Int? = null  
    var industry: Int? = null  
    var exchange: String? = null  
    var equityType: String? = null  
    var ordering: TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria.Ordering? = null  
    var pageNumber: String? = null  
    var hist: List<TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria.Hist>? = null  
  
    // A repeated key overwrites the earlier value.
    while (reader.hasNext()) {  
      when (reader.selectName(options)) {  
        0 -> country = countryAdapter.fromJson(reader)  
            ?: throw Util.unexpectedNull("country", "country", reader)  
  
        1 -> sector = intAdapter.fromJson(reader)  
            ?: throw Util.unexpectedNull("sector", "sector", reader)  
  
        2 -> industry = intAdapter.fromJson(reader)  
            ?: throw Util.unexpectedNull("industry", "industry",  
                reader)  
  
        3 -> exchange = countryAdapter.fromJson(reader)  
            ?: throw Util.unexpectedNull("exchange", "exchange", reader)  
  
        4 -> equityType = countryAdapter.fromJson(reader)  
            ?: throw Util.unexpectedNull("equityType", "equityType",  
                reader)  
  
        // ordering, pageNumber and hist have no null check, so an explicit null and an absent key
        // both leave them null.
        5 -> ordering = orderingAdapter.fromJson(reader)  
        6 -> pageNumber = pageNumberAdapter.fromJson(reader)  
        7 -> hist = histAdapter.fromJson(reader)  
        -1 -> {  
          // Unknown name, skip it.  
          reader.skipName()  
          // Both calls are needed: skipName consumes the key and skipValue the whole value, nested
          // objects included, so the reader stays on the next key.
          reader.skipValue()  
        }  
      }  
    }  
    reader.endObject()  
    // Required values are checked only after endObject, so a missing key fails once the full
    // object is read, and the error names that key.
    return TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria(  
        country = country ?: throw Util.missingProperty("country", "country", reader),  
        sector = sector ?: throw Util.missingProperty("sector", "sector", reader),  
        industry = industry ?: throw Util.missingProperty("industry", "industry",  
            reader),  
        exchange = exchange ?: throw Util.missingProperty("exchange", "exchange", reader),  
        equityType = equityType ?: throw Util.missingProperty("equityType", "equityType",  
            reader),  
        ordering = ordering,  
        pageNumber = pageNumber,  
        hist = hist  
    )  
  }  
  
  override fun toJson(writer: JsonWriter, value_: TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria?) {  
    if (value_ == null) {  
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")  
    }  
    writer.beginObject()  
    writer.name("country")  
    countryAdapter.toJson(writer, value_.country)  
    writer.name("sector")  
    intAdapter.toJson(writer, value_.sector)  
    writer.name("industry")  
    intAdapter.toJson(writer, value_.industry)  
    writer.name("exchange")  
    countryAdapter.toJson(writer, value_.exchange)  
    writer.name("equityType")  
    countryAdapter.toJson(writer, value_.equityType)  
    writer.name("ordering")  
    orderingAdapter.toJson(writer, value_.ordering)  
    writer.name("pageNumber")  
    pageNumberAdapter.toJson(writer, value_.pageNumber)  
    writer.name("hist")  
    histAdapter.toJson(writer, value_.hist)  
    writer.endObject()  
  }  
}
