/*
 * Maps CurrencyResponse to and from JSON. id and code are required, while the two symbol fields
 * have defaults. Reading records in a bit mask which of them appeared, then builds the object
 * either directly or through Kotlin's default-argument constructor, found by reflection.
 */
package com.quaterex.investing.services.instrument.data.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class CurrencyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CurrencyResponse>() {

    /**
     * The index order here must match the when branches below: 0 for id, 1 for code, 2 for
     * symbol_utf8, 3 for symbol.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "symbol_utf8", "symbol")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * One nullable String adapter serves both symbol fields. The field name given here only
     * appears in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "symbolUtf8")

    @Volatile
    private var constructorRef: Constructor<CurrencyResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CurrencyResponse)"

    override fun fromJson(reader: JsonReader): CurrencyResponse {
        var id: Long? = null
        var code: String? = null
        var symbolUtf8: String? = null
        var symbol: String? = null
        // Bits 2 and 3 (values 4 and 8) mirror the constructor positions of symbolUtf8 and symbol,
        // and a set bit means the default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)
                }
                2 -> {
                    symbolUtf8 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    symbol = nullableStringAdapter.fromJson(reader)
                    // 0x00000008.inv() is -9, and clearing both bits takes -1 to -13.
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask is -13 only when both symbol keys were read. For example, with only symbol_utf8
        // present mask0 is -5, bit 3 stays set, and the else branch lets symbol take its default.
        if (mask0 == -13) {
            return CurrencyResponse(
                    id = id ?: throw missingProperty("id", "id", reader),
                    code = code ?: throw missingProperty("code", "code", reader),
                    symbolUtf8 = symbolUtf8,
                    symbol = symbol
            )
        } else {
            // The parameter types must list the four properties in declaration order, then the Int
            // mask and the marker, or the lookup fails with NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
            CurrencyResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The required fields are still checked here, so a missing id or code throws before
            // any construction.
            return localConstructor.newInstance(
                    id ?: throw missingProperty("id", "id", reader),
                    code ?: throw missingProperty("code", "code", reader),
                    symbolUtf8,
                    symbol,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CurrencyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
         writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("symbol_utf8")
        nullableStringAdapter.toJson(writer, value.symbolUtf8)
        writer.name("symbol")
        nullableStringAdapter.toJson(writer, value.symbol)
        writer.endObject()
    }
}
