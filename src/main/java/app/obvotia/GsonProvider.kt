package app.obvotia

import app.live.CalreTiaSocketEvent
import com.quaterex.investing.services.calretia.data.JsonEventDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonProvider {

    /**
     * Only CalreTiaSocketEvent uses the custom deserializer; other types keep Gson defaults.
     */
    fun createGson(): Gson = GsonBuilder()
        .registerTypeAdapter(CalreTiaSocketEvent::class.java, JsonEventDeserializer())
        .create()
}
