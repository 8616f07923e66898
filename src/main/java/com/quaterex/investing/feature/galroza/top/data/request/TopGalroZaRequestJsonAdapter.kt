package com.quaterex.investing.feature.galroza.top.data.request

import java.lang.reflect.Constructor
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

public class TopGalroZaRequestJsonAdapter(
  moshi: y5g,
) : tad<TopGalroZaRequest>() {
  private val options: cdd = cdd.a("dummy")

  private val nullableStringAdapter: tad<String?> =
      moshi.b(String::class.java, emptySet(), "dummy")

  /**
   * Two threads may both look the constructor up; each stores the same constructor, so the cache
   * stays consistent.
   */
  @Volatile
  private var constructorRef: Constructor<TopGalroZaRequest>? = null

  public override fun fromJson(reader: fdd): TopGalroZaRequest {
    var dummy: String? = null
    // Starts with every bit set. Bit 0 stays set while dummy has not been seen.
    var mask0 = -1
    reader.b()
    while (reader.n()) {
      when (reader.b0(options)) {
        0 -> {
          dummy = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 records that dummy was present, even when its JSON value is null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          reader.e0()
        }
      }
    }
    reader.d()
    // 0xfffffffe means every field was read, so the plain constructor can be called directly.
    return if (mask0 == 0xfffffffe.toInt()) {
      TopGalroZaRequest(
        dummy = dummy,
      )
    } else {
      // Otherwise Kotlin's default-arguments constructor takes the mask and uses the default for
      // each set bit, e.g. mask -1 leaves dummy null.
      val localConstructor: Constructor<TopGalroZaRequest> =
          this.constructorRef ?:
              TopGalroZaRequest::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, uxp.c).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          dummy,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: ced, value_: TopGalroZaRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.r("dummy")
    nullableStringAdapter.toJson(writer, value_.dummy)
    writer.g()
  }

  /**
   * 46 = 21 for "GeneratedJsonAdapter(" + 24 for the class name + 1 for ")".
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TopGalroZaRequest").append(')') }
}
