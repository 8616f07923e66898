/*
 * Converts BrokersDataList to and from a JSON object holding one required array under
 * "brokers_data_list". Its elements are read and written by a list adapter that Moshi resolves for
 * the parameterized type List<BrokersData>. Other keys are skipped. A null array throws as soon as
 * it is read, and an absent one throws once the object is closed.
 */
package com.quaterex.investing.feature.instrument.overview.tnb.tnb.dialog.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BrokersResponse_BrokersDataListJsonAdapter(moshi: Moshi) :
  JsonAdapter<BrokersResponse.BrokersDataList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("brokers_data_list")

  private val brokersDataAdapter: JsonAdapter<List<BrokersResponse.BrokersData>> =
    moshi.adapter<List<BrokersResponse.BrokersData>>(
      Types.newParameterizedType(MutableList::class.java, BrokersResponse.BrokersData::class.java),
      emptySet(), "brokersData")

  public override fun fromJson(reader: JsonReader): BrokersResponse.BrokersDataList {
    var brokersData: List<BrokersResponse.BrokersData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array yields an empty list and passes; only a JSON null or an absent key fails.
        0 -> brokersData = brokersDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brokersData", "brokers_data_list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BrokersResponse.BrokersDataList(
        brokersData = brokersData ?: throw Util.missingProperty("brokersData", "brokers_data_list", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BrokersResponse.BrokersDataList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brokers_data_list")
    brokersDataAdapter.toJson(writer, value.brokersData)
    writer.endObject()
  }

  /**
   * 53 is 21 prefix characters, 31 for the nested name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("BrokersResponse.BrokersDataList").append(')')
    }
}
