/*
 * Reads and writes SaveUserScreenRequest as a JSON object with nine named keys. fromJson collects
 * each value into a local and records, in an int bit mask, which defaulted properties were seen.
 * It then builds the object through the primary constructor when every defaulted key was present,
 * or else through the synthetic default-arguments constructor, which is looked up once by
 * reflection and cached. screen_name and country have no default and must be present and non-null;
 * action and ordering may be absent but not null. toJson always writes all nine keys in
 * declaration order.
 */
package com.quaterex.investing.feature.stock.screener.savescreen.data

import java.lang.reflect.Constructor
import unnamed.Errors
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class SaveUserScreenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SaveUserScreenRequest>() {
    /**
     * Positions match the when branches in fromJson and the bit numbers in the mask; for example,
     * exchange is index 3 and bit 3 (value 8).
     */
    val options: JsonReader.Options = JsonReader.Options.of("action", "screen_name",
            "country", "exchange", "sectors", "industries", "equitytypes", "hist", "ordering")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "action")

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "exchange")

    /**
     * Filled on the first read that needs defaults; two threads may each look it up, and the later
     * write stores the same constructor.
     */
    @Volatile
    var cachedConstructor: Constructor<SaveUserScreenRequest>? = null

    override fun fromJson(reader: JsonReader): SaveUserScreenRequest {
        reader.beginObject()

        var action: String? = null
        var screenName: String? = null
        var country: String? = null
        var exchange: String? = null
        var sectors: String? = null
        var industries: String? = null
        var equityTypes: String? = null
        var hist: String? = null
        var ordering: String? = null
        // Starts with all bits set, and each defaulted property clears its own bit when read. Bits
        // 1 and 2, for screenName and country, are never touched. Example: reading all seven
        // defaulted keys clears 1+8+16+32+64+128+256 = 505, so -1 with 505 removed gives -506.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action",
                                reader)
                    }
                    mask = mask and 1.inv()
                }

                1 -> {
                    // screen_name has no default, so it takes no mask bit, and its absence is only
                    // detected after the loop.
                    screenName = stringAdapter.fromJson(reader)
                    if (screenName == null) {
                        throw Util.unexpectedNull("screenName",
                                "screen_name", reader)
                    }
                }

                2 -> {
                    country = stringAdapter.fromJson(reader)
                    if (country == null) {
                        throw Util.unexpectedNull("country", "country",
                                reader)
                    }
                }

                3 -> {
                    // A JSON null here still clears bit 3, so an explicit null is kept rather than
                    // replaced by the default.
                    exchange = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    sectors = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    industries = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    equityTypes = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    hist = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    ordering = stringAdapter.fromJson(reader)
                    if (ordering == null) {
                        throw Util.unexpectedNull("ordering",
                                "ordering", reader)
                    }
                    mask = mask and 256.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used.
        if (mask == -506) {
            return SaveUserScreenRequest(
                    action = action as String,
                    screenName = screenName ?: throw Util.missingProperty("screenName", "screen_name", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            exchange = exchange,
            sectors = sectors,
            industries = industries,
            equityTypes = equityTypes,
            hist = hist,
            ordering = ordering as String)
        }
        // Missing properties are filled in by the synthetic default-arguments constructor.
        val localConstructor: Constructor<SaveUserScreenRequest> =
                this.cachedConstructor ?:SaveUserScreenRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.cachedConstructor = it
                }

        // Set bits in mask tell the synthetic constructor which arguments to replace with their
        // defaults, so the null passed for an absent action or ordering is ignored. Example: if
        // only ordering is missing, mask is -506 with bit 8 set, which is -250, and ordering
        // becomes eq_market_cap. The trailing null fills the constructor-marker parameter.
        return localConstructor.newInstance(action,
                screenName ?: throw Util.missingProperty("screenName", "screen_name", reader),
                country ?: throw Util.missingProperty("country", "country", reader), exchange, sectors, industries,
                equityTypes, hist, ordering, mask, null) as SaveUserScreenRequest
    }

    override fun toJson(writer: JsonWriter, value: SaveUserScreenRequest?) {
        if (value == null) {
            // Null values are refused; wrapping the adapter with nullSafe writes JSON null
            // instead, as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("screen_name")
        stringAdapter.toJson(writer, value.screenName)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("exchange")
        // Null fields go through the nullable adapter, and whether the key then appears with null
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.exchange)
        writer.name("sectors")
        nullableStringAdapter.toJson(writer, value.sectors)
        writer.name("industries")
        nullableStringAdapter.toJson(writer, value.industries)
        writer.name("equitytypes")
        nullableStringAdapter.toJson(writer, value.equityTypes)
        writer.name("hist")
        nullableStringAdapter.toJson(writer, value.hist)
        writer.name("ordering")
        stringAdapter.toJson(writer, value.ordering)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(SaveUserScreenRequest)") }
}
