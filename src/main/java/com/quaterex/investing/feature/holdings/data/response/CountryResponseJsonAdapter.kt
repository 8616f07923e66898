package com.quaterex.investing.feature.holdings.data.response

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Options
import unnamed.Util

/**
 * Both id and flag_image_circular are required and must be non-null.
 */
class CountryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountryResponse>() {
    private val options = Options.of("id", "flag_image_circular")
    /**
     * One String adapter serves both id and flag.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")


    override fun toString(): String {
        return "GeneratedJsonAdapter(CountryResponse)"
    }

    override fun fromJson(reader: JsonReader): CountryResponse {
        reader.b()
        var id: String? = null
        var flag: String? = null
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
                0 -> {
                    // An explicit null throws here, and a missing key throws when the object is
                    // built below.
                    id = stringAdapter.fromJson(reader) ?: throw Util.l("id", "id", reader)
                }
                1 -> {
                    flag = stringAdapter.fromJson(reader) ?: throw Util.l("flag", "flag_image_circular", reader)
                }
            }
        }
        reader.d()
        return CountryResponse(
            id = id ?: throw Util.f("id", "id", reader),
            flag = flag ?: throw Util.f("flag", "flag_image_circular", reader)
        )
    }

    /**
     * A null value is rejected, and both keys are always written.
     */
    override fun toJson(writer: JsonWriter, value: CountryResponse?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.b()
        writer.r("id")
        stringAdapter.toJson(writer, value.id)
        writer.r("flag_image_circular")
        stringAdapter.toJson(writer, value.flag)
        writer.g()
    }
}
