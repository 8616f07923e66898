/*
 * Maps news-entry JSON objects to AlvoTecItemDataResponse and back, sharing four child adapters
 * across seven keys by value type. Reading collects each key into a local and tracks in a bit mask
 * which defaulted parameters appeared. It then calls the constructor directly, or, when a default
 * must apply, a default-arguments constructor found by reflection and cached after first use.
 * Unknown keys are skipped, and news_ID is the only key whose absence throws.
 */
package com.quaterex.investing.feature.widget.news.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlvoTecItemDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlvoTecItemDataResponse>() {

    /**
     * Caches the reflective constructor lookup; volatile so a value stored by one thread is
     * visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<AlvoTecItemDataResponse>? = null

    /**
     * Index order here fixes the branch numbers in fromJson: 0 news_ID through 6 tickers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("news_ID", "news_link", "related_image", "last_updated_uts", "HEADLINE", "pro_article", "tickers")

    /**
     * Serves both news_ID and last_updated_uts, since both hold a non-null Long.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, kotlin.collections.emptySet(), "id")

    /**
     * Shared by news_link, related_image and HEADLINE, all nullable strings, so a JSON null simply
     * yields null.
     */
    private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "url")

    /**
     * Boxed Boolean type so an explicit JSON null for pro_article can be stored as null.
     */
    private val isProAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "isPro")

    private val tickersAdapter: JsonAdapter<List<AlvoTecTickerDataResponse>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, AlvoTecTickerDataResponse::class.java),
            kotlin.collections.emptySet(),
            "tickers"
    )

    override fun fromJson(reader: JsonReader): AlvoTecItemDataResponse {
        var id: Long? = null
        var url: String? = null
        var imageUrl: String? = null
        // Placeholder values; when their key is absent, a still-set mask bit makes the
        // default-arguments constructor use the declared default instead.
        var publishTime: Long = 0
        var title: String? = null
        var isPro: Boolean? = false
        var tickers: List<AlvoTecTickerDataResponse>? = null
        // Bits still set mark defaulted parameters that were absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null news_ID throws at once, while an absent one throws only after the whole
                // object is read.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "news_ID", reader)
                1 -> url = urlAdapter.fromJson(reader)
                2 -> imageUrl = urlAdapter.fromJson(reader)
                3 -> {
                    publishTime = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishTime", "last_updated_uts", reader)
                    // publishTime is constructor parameter index 3, so clearing bit 0x8 marks it
                    // as supplied.
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> title = urlAdapter.fromJson(reader)
                5 -> {
                    isPro = isProAdapter.fromJson(reader)
                    // isPro is parameter index 5, bit 0x20; the bit is cleared even for a JSON
                    // null, so an explicit null stays null instead of becoming false.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> tickers = tickersAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -41 is -1 with bits 0x8 and 0x20 cleared (-1 and not 0x28), meaning both defaulted keys
        // were present and the plain constructor can take every value as read.
        if (mask0 == -41) {
            return AlvoTecItemDataResponse(
                    id = id ?: throw Util.missingProperty("id", "news_ID", reader),
                    url = url,
                    imageUrl = imageUrl,
                    publishTime = publishTime,
                    title = title,
                    isPro = isPro,
                    tickers = tickers
            )
        }
        // Let the synthetic default-arguments constructor fill in the absent defaulted values.
        val localConstructor = constructorRef ?: AlvoTecItemDataResponse::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Set bits choose defaults: with only last_updated_uts present, mask0 is -9, bit 0x20 is
        // still set, so isPro becomes false; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "news_ID", reader),
                url,
                imageUrl,
                publishTime,
                title,
                isPro,
                tickers,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: AlvoTecItemDataResponse?) {
        if (value == null) {
            // Null is refused rather than written; wrap the adapter with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("news_ID")
        idAdapter.toJson(writer, value.id)
        writer.name("news_link")
        urlAdapter.toJson(writer, value.url)
        writer.name("related_image")
        urlAdapter.toJson(writer, value.imageUrl)
        writer.name("last_updated_uts")
        idAdapter.toJson(writer, value.publishTime)
        writer.name("HEADLINE")
        urlAdapter.toJson(writer, value.title)
        writer.name("pro_article")
        isProAdapter.toJson(writer, value.isPro)
        writer.name("tickers")
        tickersAdapter.toJson(writer, value.tickers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AlvoTecItemDataResponse)"
}
