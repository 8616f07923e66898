/*
 * Reads and writes the SecondaryFilter nested type as a JSON object with the keys key,
 * categoryName and fields, where fields is a list of KeyName objects decoded through Moshi's
 * adapter for that type. Every property is optional: fromJson leaves anything missing or JSON null
 * as null and never throws for absent keys. Unknown keys are skipped.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ZennoTecSearchResponse_ScreenData_SecondaryFilterJsonAdapter(moshi: Moshi) : JsonAdapter<ZennoTecSearchResponse.ScreenData.SecondaryFilter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "categoryName", "fields")

  /**
   * A single String adapter serves both key and categoryName, since both hold plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  private val fieldsAdapter: JsonAdapter<List<ZennoTecSearchResponse.ScreenData.KeyName>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ZennoTecSearchResponse.ScreenData.KeyName::class.java),
      emptySet(), "fields")

  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("ZennoTecSearchResponse.ScreenData.SecondaryFilter").append(')') }

  override fun fromJson(reader: JsonReader): ZennoTecSearchResponse.ScreenData.SecondaryFilter {
    var key: String? = null
    var categoryName: String? = null
    var fields: List<ZennoTecSearchResponse.ScreenData.KeyName>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow options: 0 is key, 1 is categoryName, 2 is fields, and -1 is any other
      // name.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> key = this.stringAdapter.fromJson(reader)
        1 -> categoryName = this.stringAdapter.fromJson(reader)
        2 -> fields = this.fieldsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Since no property is required, an empty object {} yields a SecondaryFilter whose three
    // fields are all null.
    return ZennoTecSearchResponse.ScreenData.SecondaryFilter(
        key = key,
        categoryName = categoryName,
        fields = fields
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: ZennoTecSearchResponse.ScreenData.SecondaryFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the order key, categoryName, fields, whatever order they arrived in.
    writer.beginObject()
    writer.name("key")
    this.stringAdapter.toJson(writer, value_.key)
    writer.name("categoryName")
    this.stringAdapter.toJson(writer, value_.categoryName)
    writer.name("fields")
    this.fieldsAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
