/*
 * Reads and writes CreateDefaultWatchlistRequest as JSON with Moshi, mapping four JSON keys to the
 * data class fields through one shared String adapter. fromJson records in a bit mask which
 * optional fields appeared. When all three did, it calls the plain constructor. Otherwise it
 * reflectively calls the Kotlin default-argument constructor so that absent fields keep their
 * declared defaults. toJson always writes all four keys.
 */
package com.quaterex.investing.feature.portfolio.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CreateDefaultWatchlistRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateDefaultWatchlistRequest>() {
    /**
     * The index order here fixes the branch numbers in fromJson's when: 0 portfolioname, 1 action,
     * 2 pairids, 3 portfolio_type.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("portfolioname", "action", "pairids", "portfolio_type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "portfolioName")

    /**
     * The default-argument constructor is looked up once and then cached; Volatile makes the
     * cached value visible across threads, and a race only repeats the lookup.
     */
    @Volatile private var constructorCache: Constructor<CreateDefaultWatchlistRequest>? = null

    override fun fromJson(reader: JsonReader): CreateDefaultWatchlistRequest {
        var portfolioName: String? = null
        var action: String? = null
        var pairIds: String? = null
        var portfolioType: String? = null
        // Starts with every bit set; each optional field that is read clears its own bit: action
        // bit 1, pairIds bit 2, portfolioType bit 3.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values rather than failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a null value fails with unexpectedNull for every
                    // field, including those that have defaults.
                    portfolioName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioName",
                            "portfolioname", reader)
                }
                1 -> {
                    action =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
                            reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    pairIds =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairIds", "pairids",
                            reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    portfolioType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioType",
                            "portfolio_type", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: reading all three optional keys gives -1 & ~2 & ~4 & ~8 = 0xfffffff1, so no
        // default is needed; the casts below hold because each cleared bit means that variable was
        // set.
        if (mask == 0xfffffff1.toInt()) {
            return CreateDefaultWatchlistRequest(
                portfolioName = portfolioName ?: throw Util.missingProperty("portfolioName",
                    "portfolioname", reader),
                action = action as String,
                pairIds = pairIds as String,
                portfolioType = portfolioType as String
            )
        } else {
            val localConstructor: Constructor<CreateDefaultWatchlistRequest> =
                this.constructorCache ?:
                    CreateDefaultWatchlistRequest::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorCache = it }
            // The bits still set tell the constructor which parameters take defaults; for example,
            // a missing action leaves bit 1 set. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                portfolioName ?: throw Util.missingProperty("portfolioName", "portfolioname", reader),
                action,
                pairIds,
                portfolioType,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; fields that still hold their defaults are
     * written anyway.
     */
    override fun toJson(writer: JsonWriter, value_: CreateDefaultWatchlistRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolioname")
        stringAdapter.toJson(writer, value_.portfolioName)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("pairids")
        stringAdapter.toJson(writer, value_.pairIds)
        writer.name("portfolio_type")
        stringAdapter.toJson(writer, value_.portfolioType)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("CreateDefaultWatchlistRequest")
                .append(')') }
}
