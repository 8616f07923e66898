package com.quaterex.investing.feature.galroza.top.data.request

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

public class GalroZaPageRequestJsonAdapter(
  moshi: y5g,
) : tad<GalroZaPageRequest>() {
  private val options: cdd = cdd.a("page_size", "start_cursor")

  private val longAdapter: tad<Long> = moshi.b(Long::class.javaPrimitiveType,
      emptySet(), "size")

  private val nullableStringAdapter: tad<String?> = moshi.b(String::class.java,
      emptySet(), "cursor")

  public override fun fromJson(reader: fdd): GalroZaPageRequest {
    var size: Long? = null
    var cursor: String? = null
    reader.b()
    while (reader.n()) {
      when (reader.b0(options)) {
        // A null page_size fails at once. A missing one fails when the object is built.
        0 -> size = longAdapter.fromJson(reader) ?: throw uxp.l("size", "page_size",
            reader)
        // Null and absent both leave cursor null, so neither is an error.
        1 -> cursor = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          reader.e0()
        }
      }
    }
    reader.d()
    return GalroZaPageRequest(
        size = size ?: throw uxp.f("size", "page_size", reader),
        cursor = cursor
    )
  }

  public override fun toJson(writer: ced, value_: GalroZaPageRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.r("page_size")
    longAdapter.toJson(writer, value_.size)
    writer.r("start_cursor")
    nullableStringAdapter.toJson(writer, value_.cursor)
    writer.g()
  }

  /**
   * 47 = 21 + 25 for the class name + 1.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GalroZaPageRequest").append(')') }
}
