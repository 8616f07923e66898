package com.quaterex.investing.feature.galroza.top.data.request

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

public class GalroZaFilterRangeRequestJsonAdapter(
  moshi: y5g,
) : tad<GalroZaFilterRangeRequest>() {
  /**
   * Each name's position is the index matched by the when branches below, so the order must stay
   * in step.
   */
  private val options: cdd = cdd.a("min", "max")

  private val doubleAdapter: tad<Double> = moshi.b(Double::class.javaPrimitiveType,
      emptySet(), "min")

  public override fun fromJson(reader: fdd): GalroZaFilterRangeRequest {
    var min: Double? = null
    var max: Double? = null
    reader.b()
    while (reader.n()) {
      when (reader.b0(options)) {
        // An explicit null fails here. A missing key fails only after the whole object is read,
        // when the constructor arguments are checked.
        0 -> min = doubleAdapter.fromJson(reader) ?: throw uxp.l("min", "min",
            reader)
        1 -> max = doubleAdapter.fromJson(reader) ?: throw uxp.l("max", "max",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          reader.e0()
        }
      }
    }
    reader.d()
    return GalroZaFilterRangeRequest(
        min = min ?: throw uxp.f("min", "min", reader),
        max = max ?: throw uxp.f("max", "max", reader)
    )
  }

  public override fun toJson(writer: ced, value_: GalroZaFilterRangeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.r("min")
    doubleAdapter.toJson(writer, value_.min)
    writer.r("max")
    doubleAdapter.toJson(writer, value_.max)
    writer.g()
  }

  /**
   * 54 = 21 + 32 for the class name + 1.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("GalroZaFilterRangeRequest").append(')') }
}
