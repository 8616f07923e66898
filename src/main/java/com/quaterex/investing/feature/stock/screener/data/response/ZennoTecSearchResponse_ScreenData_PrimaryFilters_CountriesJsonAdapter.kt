/*
 * Converts the Countries nested type of ZennoTecSearchResponse to and from a JSON object with
 * Moshi, mapping the JSON key defaultCountryID onto the defaultCountryId property. fromJson scans
 * the object once, sends each recognized name through options to a delegate adapter, and skips the
 * rest. toJson writes both keys in a fixed order. defaultCountryID is mandatory, while countryList
 * may be absent or null.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ZennoTecSearchResponse_ScreenData_PrimaryFilters_CountriesJsonAdapter(moshi: Moshi) : JsonAdapter<ZennoTecSearchResponse.ScreenData.PrimaryFilters.Countries>() {
  /**
   * selectName returns the position in this list, so index 0 means defaultCountryID and 1 means
   * countryList; reordering these names requires changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("defaultCountryID",
      "countryList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "defaultCountryId")

  private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "countryList")

  override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(").append("ZennoTecSearchResponse.ScreenData.PrimaryFilters.Countries").append(')') }

  override fun fromJson(reader: JsonReader): ZennoTecSearchResponse.ScreenData.PrimaryFilters.Countries {
    var defaultCountryId: String? = null
    var countryList: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null here fails at once, while countryList has no such check; if the
        // key appears twice, the later value overwrites the earlier one.
        0 -> defaultCountryId = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("defaultCountryId",
                "defaultCountryID", reader)
        1 -> countryList = this.listAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ZennoTecSearchResponse.ScreenData.PrimaryFilters.Countries(
        defaultCountryId = defaultCountryId ?: throw Util.missingProperty("defaultCountryId", "defaultCountryID",
            reader),
        countryList = countryList
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: ZennoTecSearchResponse.ScreenData.PrimaryFilters.Countries?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("defaultCountryID")
    this.stringAdapter.toJson(writer, value_.defaultCountryId)
    writer.name("countryList")
    this.listAdapter.toJson(writer, value_.countryList)
    writer.endObject()
  }
}
