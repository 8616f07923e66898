package com.quaterex.investing.feature.webinar.consent.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.xq7
import unnamed.y5g

public class RegistrationResponse_DataJsonAdapter(moshi: y5g) :
    tad<RegistrationResponse.Data>() {
  private val options: cdd = cdd.a("screen_data")

  private val screenDataAdapter: tad<RegistrationResponse.ScreenData> =
      moshi.b(RegistrationResponse.ScreenData::class.java, xq7.b, "screenData")

  /**
   * Capacity 47 fits the text exactly: 21 for the prefix, 25 for the name, 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RegistrationResponse.Data").append(')') }

  public override fun fromJson(reader: fdd): RegistrationResponse.Data {
    var screenData: RegistrationResponse.ScreenData? = null
    reader.b()
    while (reader.n()) {
      when (reader.b0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          reader.e0()
        }
        // An explicit null throws; if screen_data repeats, the last value wins.
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw uxp.l("screenData",
            "screen_data", reader)
      }
    }
    reader.d()
    // A missing screen_data key throws, so the result never holds a null.
    return RegistrationResponse.Data(
        screenData = screenData ?: throw uxp.f("screenData", "screen_data", reader)
    )
  }

  public override fun toJson(writer: ced, value: RegistrationResponse.Data?) {
    // Null values are rejected; the message names .nullSafe() as the way to write them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.r("screen_data")
    screenDataAdapter.toJson(writer, value.screenData)
    writer.g()
  }
}
