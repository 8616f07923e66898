/*
 * Converts between GetWatchlistsRequest and a JSON object with "action", "bring_sums",
 * "include_pair_attr" and "include_pairs". Reading tracks in a bitmask which keys appeared. When
 * all four are present it calls the primary constructor. Otherwise it calls the class's synthetic
 * defaults constructor, which is found once by reflection and cached, so absent keys get the data
 * class defaults. Writing always emits all four keys, defaults included.
 */
package com.quaterex.investing.feature.watchlistlist.data.request

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class GetWatchlistsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetWatchlistsRequest>() {
    private val options: Options = Options.of(
        "action",
        "bring_sums",
        "include_pair_attr",
        "include_pairs"
    )

    /**
     * Non-null String adapter for action, so a null "action" is rejected below rather than
     * defaulted.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf(),
        "action"
    )

    /**
     * A single Boolean adapter serves all three flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        setOf(),
        "bringSums"
    )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GetWatchlistsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): GetWatchlistsRequest = reader.run {
        var action: String? = null
        // These are placeholders only: when a key is absent its mask bit stays set, and the
        // defaults constructor ignores the value passed here.
        var bringSums: Boolean? = false
        var includePairAttr: Boolean? = false
        var includePairs: Boolean? = false
        // -1 sets every bit, and bit i stays set while the option at index i is unread, which
        // means that parameter uses its default.
        var mask: Int = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "action",
                        "action",
                        reader
                    )
                    // Clears bit 0, marking action as supplied.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    bringSums = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bringSums",
                        "bring_sums",
                        reader
                    )
                    // Clears bit 1 for bringSums; bits 2 and 3 follow the same way for the other
                    // two flags.
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    includePairAttr = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "includePairAttr",
                        "include_pair_attr",
                        reader
                    )
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    includePairs = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "includePairs",
                        "include_pairs",
                        reader
                    )
                    mask = mask and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // 0xfffffff0 is -1 with bits 0 to 3 cleared, so this branch runs only when all four keys
        // were read. For example, JSON with only "action" leaves mask 0xfffffffe, so the defaults
        // path supplies bringSums=false, includePairAttr=false and includePairs=true.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return@run GetWatchlistsRequest(
                action = action as String,
                bringSums = bringSums as Boolean,
                includePairAttr = includePairAttr as Boolean,
                includePairs = includePairs as Boolean
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        (this@GetWatchlistsRequestJsonAdapter.constructorRef ?: GetWatchlistsRequest::class.java.getDeclaredConstructor(
            String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).let {
            // Caches the lookup. Concurrent first calls may both perform it, which only repeats
            // the same work.
            this@GetWatchlistsRequestJsonAdapter.constructorRef = it; it
        }).newInstance(
            action, bringSums, includePairAttr, includePairs, mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetWatchlistsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("action")
            stringAdapter.toJson(writer, value_.action)
            name("bring_sums")
            booleanAdapter.toJson(writer, value_.bringSums)
            name("include_pair_attr")
            booleanAdapter.toJson(writer, value_.includePairAttr)
            name("include_pairs")
            booleanAdapter.toJson(writer, value_.includePairs)
            endObject()
        }
    }

    /**
     * Volatile so that a constructor cached by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<GetWatchlistsRequest>? = null
}
