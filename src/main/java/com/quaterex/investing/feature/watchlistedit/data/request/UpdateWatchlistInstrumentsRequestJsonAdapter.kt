/*
 * Reads and writes UpdateWatchlistInstrumentsRequest as JSON, with one shared String adapter
 * serving all three text fields and one Boolean adapter serving both flags. fromJson records in a
 * bit mask which defaulted properties appeared. If all of them appeared it calls the plain
 * constructor; otherwise it calls a reflected synthetic constructor that applies the Kotlin
 * defaults for the rest. That constructor is looked up on first need and cached in constructorRef
 * for later calls. toJson writes all five keys every time, defaults included.
 */
package com.quaterex.investing.feature.watchlistedit.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class UpdateWatchlistInstrumentsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateWatchlistInstrumentsRequest>() {
    /**
     * Positions 0 to 4 match the when branches in fromJson and also the constructor parameter
     * indices used as mask bits.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("portfolioid", "pairids", "action", "bring_sums", "include_pair_attr")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "portfolioId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "bringSums")

    /**
     * Volatile so a constructor cached by one thread is visible to others; concurrent first calls
     * may each look it up and store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateWatchlistInstrumentsRequest>? = null

    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("UpdateWatchlistInstrumentsRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): UpdateWatchlistInstrumentsRequest {
        var portfolioId: String? = null
        var pairIds: String? = null
        var action: String? = null
        // Primitive placeholders; where their mask bit stays set, the synthetic constructor
        // ignores these values and uses the declared default.
        var bringSums = false
        var includePairAttr = false
        // Bits still set mark parameters that fall back to their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    portfolioId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("portfolioId", "portfolioid",
                            reader)
                }

                1 -> {
                    pairIds = stringAdapter.fromJson(reader) ?: throw unexpectedNull("pairIds", "pairids", reader)
                }

                2 -> {
                    action = stringAdapter.fromJson(reader) ?: throw unexpectedNull("action", "action", reader)
                    // Clears bit 2 (value 4), the action parameter's index, marking it as
                    // supplied.
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    bringSums = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("bringSums", "bring_sums",
                            reader)
                    // Bit 3 (value 8) is for bringSums; include_pair_attr below clears bit 4
                    // (value 16).
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    includePairAttr = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("includePairAttr",
                            "include_pair_attr", reader)
                    mask = mask and 0xffffffef.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -29 is -1 with the values 4, 8 and 16 cleared (-1 - 28), meaning all three defaulted
        // keys were read. The action!! below cannot fail because bit 2 is cleared only right after
        // action is assigned.
        if (mask == -29) {
            return UpdateWatchlistInstrumentsRequest(portfolioId = portfolioId ?: throw
                    missingProperty("portfolioId", "portfolioid", reader), pairIds = pairIds ?: throw
                    missingProperty("pairIds", "pairids", reader), action = action!!, bringSums = bringSums,
                    includePairAttr = includePairAttr)
        } else {
            // Example: input with only portfolioid and pairids leaves mask at -1, so this path
            // runs and the synthetic constructor fills action, bringSums and includePairAttr from
            // their defaults.
            val localConstructor: Constructor<UpdateWatchlistInstrumentsRequest> = this.constructorRef ?:
                    UpdateWatchlistInstrumentsRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Required ids still throw missingProperty here; the trailing null is passed for the
            // DefaultConstructorMarker parameter.
            return localConstructor.newInstance(portfolioId ?: throw missingProperty("portfolioId", "portfolioid",
                    reader), pairIds ?: throw missingProperty("pairIds", "pairids", reader), action, bringSums,
                    includePairAttr, mask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value: UpdateWatchlistInstrumentsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolioid")
        stringAdapter.toJson(writer, value.portfolioId)
        writer.name("pairids")
        stringAdapter.toJson(writer, value.pairIds)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("bring_sums")
        booleanAdapter.toJson(writer, value.bringSums)
        writer.name("include_pair_attr")
        booleanAdapter.toJson(writer, value.includePairAttr)
        writer.endObject()
    }
}
