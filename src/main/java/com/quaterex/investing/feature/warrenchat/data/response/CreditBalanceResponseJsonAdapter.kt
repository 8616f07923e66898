/*
 * Reads and writes CreditBalanceResponse as a JSON object with credits_balance, credits_max and
 * period_end. Both counts are required and non-null, and period_end may be null or missing. If
 * period_end was read, fromJson calls the plain constructor. If it is missing, fromJson calls
 * Kotlin's default-arguments constructor through reflection, passing a bit mask so that the
 * declared default is applied. That constructor is looked up on first use and cached in
 * constructorRef.
 */
package com.quaterex.investing.feature.warrenchat.data.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CreditBalanceResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreditBalanceResponse>() {
  /**
   * Filled on the first read that lacks period_end and reused after that; Volatile makes a stored
   * value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<CreditBalanceResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of(
      "credits_balance",
      "credits_max",
      "period_end",
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "creditsBalance")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "periodEnd")

  public override fun fromJson(reader: JsonReader): CreditBalanceResponse {
    var creditsBalance: Int? = null
    var creditsMax: Int? = null
    var periodEnd: String? = null
    // All bits start set, which marks every defaulted parameter as absent; reading period_end
    // clears bit 2 (value 4), the third parameter, which leaves the mask at -5.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> creditsBalance = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("creditsBalance", "credits_balance", reader)
        1 -> creditsMax = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("creditsMax", "credits_max", reader)
        2 -> {
          periodEnd = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is an explicit JSON null, so a null period_end
          // counts as present.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when period_end was read. Example: {"credits_balance":3,"credits_max":10} leaves
    // the mask at -1, so the reflective branch runs.
    if (mask0 == 0xfffffffb.toInt()) {
      return CreditBalanceResponse(
          creditsBalance = creditsBalance ?: throw Util.missingProperty("creditsBalance",
              "credits_balance", reader),
          creditsMax = creditsMax ?: throw Util.missingProperty("creditsMax", "credits_max",
              reader),
          periodEnd = periodEnd
      )
    } else {
      // The parameter list is the three properties followed by the int mask and the marker type,
      // which is the shape Kotlin gives a constructor with defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CreditBalanceResponse> = this.constructorRef ?:
          CreditBalanceResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required counts are checked before the call; the mask still has bit 2 set, so the
      // constructor ignores the periodEnd argument (null here) and applies its default.
      return localConstructor.newInstance(
          creditsBalance ?: throw Util.missingProperty("creditsBalance", "credits_balance",
              reader),
          creditsMax ?: throw Util.missingProperty("creditsMax", "credits_max", reader),
          periodEnd,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CreditBalanceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("credits_balance")
    intAdapter.toJson(writer, value_.creditsBalance)
    writer.name("credits_max")
    intAdapter.toJson(writer, value_.creditsMax)
    writer.name("period_end")
    nullableStringAdapter.toJson(writer, value_.periodEnd)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreditBalanceResponse").append(')') }
}
