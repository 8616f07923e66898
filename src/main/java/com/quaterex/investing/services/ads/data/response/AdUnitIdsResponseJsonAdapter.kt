/*
 * Converts AdUnitIdsResponse to and from JSON with Moshi's streaming reader and writer. fromJson
 * reads the object once. It matches each key against options by index and decodes the value with
 * the shared string adapter into a nullable local. After the object closes, it builds the response
 * and throws if any key never appeared. toJson writes all seven keys in a fixed order. The order
 * of names in options must match the when branches, because selectName returns a name's position
 * in that list.
 */
package com.quaterex.investing.services.ads.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdUnitIdsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdUnitIdsResponse>() {
  /**
   * selectName returns the index of the matching name here, so "ad_midpage_320x50" gives 4.
   * Reordering this list without also reordering the when branches in fromJson would store values
   * in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ad_footer_unit_id",
      "ad_inter_unit_id300x250", "ad_inter_unit_id_v2", "ad_midpage_320x100", "ad_midpage_320x50",
      "ad_overview_header_box_unit_id", "ad_unit_id_trade_now")

  /**
   * A single String adapter decodes and encodes all seven values.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "adFooterUnitId")

  /**
   * The result is "GeneratedJsonAdapter(AdUnitIdsResponse)", which is 21 + 17 + 1 = 39 characters,
   * so 39 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AdUnitIdsResponse").append(')') }

  override fun fromJson(reader: JsonReader): AdUnitIdsResponse {
    // Each local starts null, so a local that is still null after the loop means its key was never
    // seen.
    var adFooterUnitId: String? = null
    var adInterUnitId300x250: String? = null
    var adInterUnitIdV2: String? = null
    var adMidpage320x100: String? = null
    var adMidpage320x50: String? = null
    var adOverviewHeaderBoxUnitId: String? = null
    var adUnitIdLorleNia: String? = null

    reader.beginObject()
    // Keys may arrive in any order, and a repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      // A JSON null for a known key throws here at once through unexpectedNull, before the check
      // for missing keys is reached.
      when (reader.selectName(options)) {
        0 -> adFooterUnitId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("adFooterUnitId", "ad_footer_unit_id", reader)
        1 -> adInterUnitId300x250 = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("adInterUnitId300x250", "ad_inter_unit_id300x250", reader)
        2 -> adInterUnitIdV2 = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("adInterUnitIdV2", "ad_inter_unit_id_v2", reader)
        3 -> adMidpage320x100 = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("adMidpage320x100", "ad_midpage_320x100", reader)
        4 -> adMidpage320x50 = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("adMidpage320x50", "ad_midpage_320x50", reader)
        5 -> adOverviewHeaderBoxUnitId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("adOverviewHeaderBoxUnitId", "ad_overview_header_box_unit_id", reader)
        6 -> adUnitIdLorleNia = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("adUnitIdLorleNia", "ad_unit_id_trade_now", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // After the object ends, any local that is still null means its key was absent, and
    // missingProperty reports both the Kotlin name and the JSON key. For example, an object that
    // lacks ad_unit_id_trade_now fails here even if the other six keys are present.
    reader.endObject()
    return AdUnitIdsResponse(
        adFooterUnitId = adFooterUnitId ?: throw Util.missingProperty("adFooterUnitId",
            "ad_footer_unit_id", reader),
        adInterUnitId300x250 = adInterUnitId300x250 ?: throw
            Util.missingProperty("adInterUnitId300x250", "ad_inter_unit_id300x250", reader),
        adInterUnitIdV2 = adInterUnitIdV2 ?: throw Util.missingProperty("adInterUnitIdV2",
            "ad_inter_unit_id_v2", reader),
        adMidpage320x100 = adMidpage320x100 ?: throw Util.missingProperty("adMidpage320x100",
            "ad_midpage_320x100", reader),
        adMidpage320x50 = adMidpage320x50 ?: throw Util.missingProperty("adMidpage320x50",
            "ad_midpage_320x50", reader),
        adOverviewHeaderBoxUnitId = adOverviewHeaderBoxUnitId ?: throw
            Util.missingProperty("adOverviewHeaderBoxUnitId", "ad_overview_header_box_unit_id", reader),
        adUnitIdLorleNia = adUnitIdLorleNia ?: throw Util.missingProperty("adUnitIdLorleNia",
            "ad_unit_id_trade_now", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdUnitIdsResponse?) {
    if (value_ == null) {
      // Null is refused here. A caller that needs to write null must use the nullSafe wrapper
      // named in the message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written, in the same order as in options.
    writer.beginObject()
    writer.name("ad_footer_unit_id")
    stringAdapter.toJson(writer, value_.adFooterUnitId)
    writer.name("ad_inter_unit_id300x250")
    stringAdapter.toJson(writer, value_.adInterUnitId300x250)
    writer.name("ad_inter_unit_id_v2")
    stringAdapter.toJson(writer, value_.adInterUnitIdV2)
    writer.name("ad_midpage_320x100")
    stringAdapter.toJson(writer, value_.adMidpage320x100)
    writer.name("ad_midpage_320x50")
    stringAdapter.toJson(writer, value_.adMidpage320x50)
    writer.name("ad_overview_header_box_unit_id")
    stringAdapter.toJson(writer, value_.adOverviewHeaderBoxUnitId)
    writer.name("ad_unit_id_trade_now")
    stringAdapter.toJson(writer, value_.adUnitIdLorleNia)
    writer.endObject()
  }
}
