package com.quaterex.investing.feature.webinar.consent.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.xq7
import unnamed.y5g

public class RegistrationResponse_ScreenDataJsonAdapter(moshi: y5g) :
    tad<RegistrationResponse.ScreenData>() {
  private val options: cdd = cdd.a("webinar_registration")

  private val stringAdapter: tad<String> = moshi.b(String::class.java, xq7.b,
      "status")

  /**
   * Capacity 53 fits the text exactly: 21 for the prefix, 31 for the name, 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("RegistrationResponse.ScreenData").append(')') }

  public override fun fromJson(reader: fdd): RegistrationResponse.ScreenData {
    var status: String? = null
    reader.b()
    while (reader.n()) {
      when (reader.b0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          reader.e0()
        }
        // An explicit null throws; if webinar_registration repeats, the last value wins.
        0 -> status = stringAdapter.fromJson(reader) ?: throw uxp.l("status",
            "webinar_registration", reader)
      }
    }
    reader.d()
    // A missing webinar_registration key throws, so status is never null.
    return RegistrationResponse.ScreenData(
        status = status ?: throw uxp.f("status", "webinar_registration", reader)
    )
  }

  public override fun toJson(writer: ced, value: RegistrationResponse.ScreenData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    // Written under the JSON key, not the property name, matching how fromJson reads it.
    writer.r("webinar_registration")
    stringAdapter.toJson(writer, value.status)
    writer.g()
  }
}
