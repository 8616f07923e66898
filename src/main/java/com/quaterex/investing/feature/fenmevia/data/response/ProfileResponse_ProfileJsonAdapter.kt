/*
 * Builds ProfileResponse.Profile from the "instrument_profile" object, where the response tree
 * fans out into a summary, contact details, classification data and a list of executives. Each
 * nested object or list goes to its own adapter, taken from Moshi at construction, so parsing here
 * recurses into the ContactInfo, CommonData and Executive adapters. contact_info and common_data
 * are required and must be non-null, while summary and top_executives may be missing or null.
 * Writing emits all four keys in the same order.
 */
package com.quaterex.investing.feature.fenmevia.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProfileResponse_ProfileJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResponse.Profile>() {

  private val options: JsonReader.Options = JsonReader.Options.of("summary", "contact_info",
      "common_data", "top_executives")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "summary")

  private val contactInfoAdapter: JsonAdapter<ProfileResponse.ContactInfo> =
      moshi.adapter(ProfileResponse.ContactInfo::class.java, emptySet(), "contactInfo")

  private val commonDataAdapter: JsonAdapter<ProfileResponse.CommonData> =
      moshi.adapter(ProfileResponse.CommonData::class.java, emptySet(), "commonData")

  /**
   * A null or missing list is accepted. Each element of a non-null list goes through the Executive
   * adapter, which rejects any entry lacking a name or a title.
   */
  private val executivesAdapter: JsonAdapter<List<ProfileResponse.Executive>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProfileResponse.Executive::class.java), emptySet(), "topExecutives")

  override fun toString(): String = "GeneratedJsonAdapter(ProfileResponse.Profile)"

  override fun fromJson(reader: JsonReader): ProfileResponse.Profile {
    var summary: String? = null
    var contactInfo: ProfileResponse.ContactInfo? = null
    var commonData: ProfileResponse.CommonData? = null
    var topExecutives: List<ProfileResponse.Executive>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> summary = stringAdapter.fromJson(reader)
        // contact_info may be an empty object {}. The ContactInfo adapter then returns all-null
        // fields, which passes this check because only the object itself must be non-null.
        1 -> contactInfo = contactInfoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("contactInfo", "contact_info", reader)
        2 -> commonData = commonDataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("commonData", "common_data", reader)
        3 -> topExecutives = executivesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are detected only here, after endObject, because absence can't be
    // known until every key has been seen.
    return ProfileResponse.Profile(
        summary = summary,
        contactInfo = contactInfo ?: throw Util.missingProperty("contactInfo", "contact_info",
            reader),
        commonData = commonData ?: throw Util.missingProperty("commonData", "common_data", reader),
        topExecutives = topExecutives
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileResponse.Profile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("summary")
    stringAdapter.toJson(writer, value_.summary)
    writer.name("contact_info")
    contactInfoAdapter.toJson(writer, value_.contactInfo)
    writer.name("common_data")
    commonDataAdapter.toJson(writer, value_.commonData)
    writer.name("top_executives")
    executivesAdapter.toJson(writer, value_.topExecutives)
    writer.endObject()
  }
}
