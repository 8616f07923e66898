/*
 * Converts WatchlistRequest to and from JSON with the keys portfolioid, action, bring_sums,
 * include_pair_attr and sort. fromJson matches keys through options and reads values with shared
 * adapters. For each defaulted property it sees, it clears a bit in a mask. The mask then decides
 * between the plain constructor and a Kotlin defaults constructor called through reflection.
 * toJson always writes all five keys in that fixed order.
 */
package com.quaterex.investing.feature.watchlist.analysis.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class WatchlistRequestJsonAdapter(moshi: Moshi) : JsonAdapter<WatchlistRequest>() {
    /**
     * selectName returns a key's index in this list, so the when branches 0 to 4 in fromJson rely
     * on this exact order; unknown keys give -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("portfolioid", "action", "bring_sums", "include_pair_attr", "sort")

    private val watchlistIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "watchlistId")

    /**
     * Shared by action and sort, just as booleanAdapter serves both bringSums and includeAttr.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "bringSums")

    @Volatile
    private var cachedConstructor: Constructor<WatchlistRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(WatchlistRequest)"

    override fun fromJson(reader: JsonReader): WatchlistRequest {
        reader.beginObject()
        var watchlistId: Long? = null
        var action: String? = null
        // These start at false, not null, because they go to primitive boolean parameters, where
        // newInstance rejects null. When the key is absent, the still-set mask bit makes the
        // constructor use the default instead.
        var bringSums: Boolean? = false
        var includeAttr: Boolean? = false
        var sort: String? = null
        // All bits start set; reading action, bringSums, includeAttr or sort clears bit 1, 2, 3 or
        // 4. watchlistId has no default, so bit 0 is never cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    watchlistId = watchlistIdAdapter.fromJson(reader)
                    if (watchlistId == null) {
                        throw Util.unexpectedNull("watchlistId", "portfolioid", reader)
                    }
                }

                1 -> {
                    action = stringAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    bringSums = booleanAdapter.fromJson(reader)
                    if (bringSums == null) {
                        throw Util.unexpectedNull("bringSums", "bring_sums", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    includeAttr = booleanAdapter.fromJson(reader)
                    if (includeAttr == null) {
                        throw Util.unexpectedNull("includeAttr", "include_pair_attr", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    sort = stringAdapter.fromJson(reader)
                    if (sort == null) {
                        throw Util.unexpectedNull("sort", "sort", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is -1 with bits 1 to 4 cleared, meaning every defaulted key was read.
        // Example: a body with only portfolioid, action and sort leaves 0xffffffed, which sends
        // parsing to the reflective branch, where set bits 2 and 3 select defaults for bringSums
        // and includeAttr.
        return if (mask0 == 0xffffffe1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            watchlistId?.let {
                WatchlistRequest(
                    it, action as String, bringSums as Boolean, includeAttr as Boolean, sort as String
                )
            } ?: throw Util.missingProperty("watchlistId", "portfolioid", reader)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.cachedConstructor
                ?: WatchlistRequest::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            // Arguments follow the declared parameter order, then the mask and a null marker; a
            // missing portfolioid throws before the call is made.
            localConstructor.newInstance(
                watchlistId ?: throw Util.missingProperty("watchlistId", "portfolioid", reader),
                action,
                bringSums,
                includeAttr,
                sort,
                mask0,
                null // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WatchlistRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("portfolioid")
        watchlistIdAdapter.toJson(writer, value_.watchlistId)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("bring_sums")
        booleanAdapter.toJson(writer, value_.bringSums)
        writer.name("include_pair_attr")
        booleanAdapter.toJson(writer, value_.includeAttr)
        writer.name("sort")
        stringAdapter.toJson(writer, value_.sort)
        writer.endObject()
    }
}
