/*
 * Converts UpdateWatchlistInstrumentsRequest to and from a JSON object with five keys. One String
 * adapter serves portfolioId, pairIds and action, and one Boolean adapter serves both flags.
 * fromJson records in a bit mask which defaulted fields it read. If all three were present it
 * calls the constructor directly; otherwise it calls the Kotlin synthetic defaults constructor,
 * found by reflection and cached, so omitted fields get their declared defaults. toJson always
 * writes all five keys, defaults included.
 */
package com.quaterex.investing.features.watchlist.edit.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class UpdateWatchlistInstrumentsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateWatchlistInstrumentsRequest>() {
    /**
     * The position in this table is the case value that selectName returns in fromJson; -1 means a
     * key that is not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("portfolioid", "pairids", "action", "bring_sums", "include_pair_attr")

    private val portfolioIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "portfolioId"
    )

    private val bringSumsAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "bringSums"
    )

    @Volatile
    private var constructorCache: Constructor<UpdateWatchlistInstrumentsRequest>? = null

    override fun fromJson(reader: JsonReader): UpdateWatchlistInstrumentsRequest {
        var portfolioId: String? = null
        var pairIds: String? = null
        var action: String? = null
        // The flags start as false, but when their key is absent the mask bit makes the
        // constructor apply its own default instead.
        var bringSums: Boolean? = false
        var includePairAttr: Boolean? = false
        // Every bit starts set, and a set bit tells the synthetic constructor to use the default
        // for that parameter. Bits 2, 3 and 4 (values 4, 8 and 16) stand for action, bringSums and
        // includePairAttr.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> portfolioId = portfolioIdAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "portfolioId", "portfolioid", reader
                )

                1 -> pairIds = portfolioIdAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "pairIds", "pairids", reader
                )

                2 -> {
                    action = portfolioIdAdapter.fromJson(reader)
                        ?: throw unexpectedNull("action", "action", reader)
                    // Clears bit 2 (0xfffffffb is every bit except 4), which marks action as
                    // supplied.
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    bringSums = bringSumsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "bringSums", "bring_sums", reader
                    )
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    includePairAttr = bringSumsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "includePairAttr", "include_pair_attr", reader
                    )
                    mask = mask and 0xffffffef.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked case: reading all three defaulted keys clears 4, 8 and 16 from -1, which gives
        // 0xffffffe3. Any other mask means at least one default is still needed.
        if (mask == 0xffffffe3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return UpdateWatchlistInstrumentsRequest(
                portfolioId = portfolioId ?: throw missingProperty("portfolioId", "portfolioid", reader),
                pairIds = pairIds ?: throw missingProperty("pairIds", "pairids", reader),
                action = action!!,
                bringSums = bringSums!!,
                includePairAttr = includePairAttr!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorCache ?: UpdateWatchlistInstrumentsRequest::class.java
                .getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java,
                )
                .also { this.constructorCache = it }
            // Arguments follow constructor order, then the mask and a null marker. If only action
            // is omitted, the mask is -1 without 8 and 16, which is 0xffffffe7. Bit 2 stays set,
            // so the null passed for action is replaced by its default.
            return localConstructor.newInstance(
                portfolioId ?: throw missingProperty("portfolioId", "portfolioid", reader),
                pairIds ?: throw missingProperty("pairIds", "pairids", reader),
                action,
                bringSums,
                includePairAttr,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateWatchlistInstrumentsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolioid")
        portfolioIdAdapter.toJson(writer, value_.portfolioId)
        writer.name("pairids")
        portfolioIdAdapter.toJson(writer, value_.pairIds)
        writer.name("action")
        portfolioIdAdapter.toJson(writer, value_.action)
        writer.name("bring_sums")
        bringSumsAdapter.toJson(writer, value_.bringSums)
        writer.name("include_pair_attr")
        bringSumsAdapter.toJson(writer, value_.includePairAttr)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateWatchlistInstrumentsRequest)"
}
