/*
 * Stores and restores a list of News as JSON with the injected Gson.
 */
package app.analysis

import app.market.News
import app.storage.ObjectSerializer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class InstrumentListConverter(private val gson: Gson) : ObjectSerializer<List<News>> {


    override fun deserialize(json: String): List<News> {
        return gson.fromJson(json, InstrumentListTypeToken())
    }

    override fun serialize(obj: List<News>): String {
         return gson.toJson(obj)
    }

    /**
     * The subclass keeps the List<News> generic type, so Gson builds News objects on deserialize.
     */
    class InstrumentListTypeToken : TypeToken<List<News>>()
}
