/*
 * Maps InstrumentsPreviewResponse to and from a JSON object with two required arrays,
 * "pairs_additional" and "pairs_attr". Each array goes through a List adapter that Moshi builds
 * from a parameterized List type, and that adapter reads or writes every item with the adapter for
 * its element class. The two lists are read independently; nothing here checks that their lengths
 * or pair IDs line up.
 */
package com.quaterex.investing.feature.obvedex.data.response

import com.quaterex.investing.feature.obvedex.data.response.InstrumentsPreviewBaseResponse.InstrumentsPreviewPairsAttrResponse
import com.quaterex.investing.feature.obvedex.data.response.InstrumentsPreviewBaseResponse.InstrumentsPreviewPairsDataResponse
import com.quaterex.investing.feature.obvedex.data.response.InstrumentsPreviewBaseResponse.InstrumentsPreviewResponse
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentsPreviewBaseResponse_InstrumentsPreviewResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<InstrumentsPreviewResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pairs_additional", "pairs_attr")

  /**
   * Types.newParameterizedType supplies the element class, so Moshi can pick the matching element
   * adapter for each item.
   */
  private val pairsDataListAdapter: JsonAdapter<List<InstrumentsPreviewPairsDataResponse>> = moshi.adapter(
      Types.newParameterizedType(List::class.java,
          InstrumentsPreviewPairsDataResponse::class.java),
      emptySet(),
      "pairsData")

  private val pairsAttrListAdapter: JsonAdapter<List<InstrumentsPreviewPairsAttrResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          InstrumentsPreviewPairsAttrResponse::class.java),
          emptySet(),
          "pairsAttr")

  override fun fromJson(reader: JsonReader): InstrumentsPreviewResponse {
    var pairsData: List<InstrumentsPreviewPairsDataResponse>? = null
    var pairsAttr: List<InstrumentsPreviewPairsAttrResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for the whole array is rejected here, while an empty array [] is accepted
          // and gives an empty list.
          pairsData = pairsDataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairsData",
                  "pairs_additional",
                  reader)
          continue
        }
        1 -> {
          pairsAttr = pairsAttrListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairsAttr",
                  "pairs_attr",
                  reader)
          continue
        }
        -1 -> {
          // Any other key is skipped together with its value, including nested content.
          reader.skipName()
          reader.skipValue()
          continue
        }
            else -> {
            }
      }
    }
    reader.endObject()
    // A missing "pairs_additional" is reported before "pairs_attr" is checked; for example, {}
    // fails naming pairsData.
    return InstrumentsPreviewResponse(
        pairsData = pairsData ?: throw Util.missingProperty("pairsData", "pairs_additional", reader),
        pairsAttr = pairsAttr ?: throw Util.missingProperty("pairsAttr", "pairs_attr", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: InstrumentsPreviewResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pairs_additional")
    pairsDataListAdapter.toJson(writer, value.pairsData)
    writer.name("pairs_attr")
    pairsAttrListAdapter.toJson(writer, value.pairsAttr)
    writer.endObject()
  }

  /**
   * The capacity of 79 equals 21 prefix characters, 57 of type name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(79) {
  append("GeneratedJsonAdapter(").append("InstrumentsPreviewBaseResponse.InstrumentsPreviewResponse").append(')') }
}
