package com.quaterex.investing.feature.article.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArticleResponse_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleResponse.Media>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "copyright")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
    )
    override fun fromJson(reader: JsonReader): ArticleResponse.Media {
        // A key absent from the JSON leaves its field null, so Media may get null for either
        // value.
        var url: String? = null
        var copyright: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader)
                1 -> copyright = stringAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, both the name and its value must be skipped so that the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArticleResponse.Media(url, copyright)
    }

    override fun toJson(writer: JsonWriter, value_: ArticleResponse.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("copyright")
        stringAdapter.toJson(writer, value_.copyright)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ArticleResponse.Media)"
    }
}
