package com.quaterex.investing.feature.webinar.consent.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.xq7
import unnamed.y5g

public class RegistrationResponseJsonAdapter(moshi: y5g) : tad<RegistrationResponse>() {
  private val options: cdd = cdd.a("data")

  private val dataAdapter: tad<List<RegistrationResponse.Data>> =
      moshi.b(iem.C(List::class.java, RegistrationResponse.Data::class.java),
      xq7.b, "data")

  /**
   * Capacity 42 fits the text exactly: 21 for the prefix, 20 for the name, 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RegistrationResponse").append(')') }

  public override fun fromJson(reader: fdd): RegistrationResponse {
    var data: List<RegistrationResponse.Data>? = null
    reader.b()
    while (reader.n()) {
      when (reader.b0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          reader.e0()
        }
        // A repeated data key overwrites the earlier value; an explicit null throws.
        0 -> data = dataAdapter.fromJson(reader) ?: throw uxp.l("data_",
            "data", reader)
      }
    }
    reader.d()
    // A missing data key throws, so the result never holds a null list.
    return RegistrationResponse(
        data = data ?: throw uxp.f("data_", "data", reader)
    )
  }

  public override fun toJson(writer: ced, value: RegistrationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.r("data")
    dataAdapter.toJson(writer, value.data)
    writer.g()
  }
}
