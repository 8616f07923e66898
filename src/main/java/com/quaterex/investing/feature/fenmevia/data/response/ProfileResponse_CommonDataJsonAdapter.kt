/*
 * Maps a JSON object with five optional string keys onto ProfileResponse.CommonData and back.
 * Every key is read through one shared String adapter. An absent or null key simply leaves its
 * property null, so no object is rejected for missing fields. In both directions the key
 * "employes_number" is the one that carries the employees property.
 */
package com.quaterex.investing.feature.fenmevia.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileResponse_CommonDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResponse.CommonData>()
    {

  /**
   * selectName returns a position in this list, so the order here must match the 0 to 4 branches
   * below, and reordering one without the other would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("employes_number", "industry",
      "industry_id", "sector", "sector_id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "employees")

  override fun toString(): String = "GeneratedJsonAdapter(ProfileResponse.CommonData)"

  override fun fromJson(reader: JsonReader): ProfileResponse.CommonData {
    var employees: String? = null
    var industry: String? = null
    var industryId: String? = null
    var sector: String? = null
    var sectorId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins. For example,
        // two "industry" entries "a" then "b" give industry = "b".
        0 -> employees = stringAdapter.fromJson(reader)
        1 -> industry = stringAdapter.fromJson(reader)
        2 -> industryId = stringAdapter.fromJson(reader)
        3 -> sector = stringAdapter.fromJson(reader)
        4 -> sectorId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileResponse.CommonData(
        employees = employees,
        industry = industry,
        industryId = industryId,
        sector = sector,
        sectorId = sectorId
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileResponse.CommonData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five names are written in a fixed order even when a value is null, and whether a null
    // pair reaches the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("employes_number")
    stringAdapter.toJson(writer, value_.employees)
    writer.name("industry")
    stringAdapter.toJson(writer, value_.industry)
    writer.name("industry_id")
    stringAdapter.toJson(writer, value_.industryId)
    writer.name("sector")
    stringAdapter.toJson(writer, value_.sector)
    writer.name("sector_id")
    stringAdapter.toJson(writer, value_.sectorId)
    writer.endObject()
  }
}
