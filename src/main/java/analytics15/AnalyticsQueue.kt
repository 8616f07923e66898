/*
 * Keeps per-event counts persisted as one JSON object in the "events" shared preferences, and
 * flushes them to the server on a repeating main-thread timer. Construction loads the stored
 * counts into an in-memory map and posts the first flush. Each flush sends the map only when it is
 * non-empty and clears it, both in memory and on disk, only after a successful response.
 */
package analytics15

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import org.json.JSONException
import org.json.JSONObject

class AnalyticsQueue(
    private val context: Context,
    private val retrofitService: UserState,
    private val flushPeriod: Int
) {
    private val applicationContext = context.applicationContext
    /**
     * This one map is what each flush posts; clearEvents empties it in place, so later flushes see
     * the cleared state.
     */
    private val eventCounts = loadEvents()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Each run reschedules itself after flushPeriod seconds (30 gives 30000 ms), whether or not a
     * request was sent.
     */
    private val flushRunnable: Runnable = object : Runnable {
        override fun run() {
            // Only perform rest when we have events to send
            if (eventCounts.isNotEmpty()) {
                // The request is asynchronous, so rescheduling below happens before this callback
                // runs.
                retrofitService.postEvents(eventCounts).enqueueResult { result ->
                    // If the request was a success, empty the queue
                    if (result.isSuccess) clearEvents()
                    result.exceptionOrNull()?.let { Log.e("AnalyticsQueue", "Failed posting analytics - ${it.localizedMessage}") }
                }
            }
            // Post delayed global 'post' run if failed or success
            handler.postDelayed(this, flushPeriod * 1000L)
        }
    }

    // Initiate the first loop of flushing
    init { handler.post(flushRunnable) }

    /**
     * On a JSONException, such as a non-integer value, only the keys read before it are kept.
     */
    private fun loadEvents(): MutableMap<String, Int> {
        val eventMap = mutableMapOf<String, Int>()
        val preferences = applicationContext.getSharedPreferences("events", 0)
        try {
            val resultString = preferences.getString("events", JSONObject().toString())
            if (resultString != null) {
                val resultJsonObject = JSONObject(resultString)
                for (key in resultJsonObject.keys()) {
                    eventMap[key] = resultJsonObject.getInt(key)
                }
            }
        } catch (je: JSONException) {
            "Exception in getMap Analytics - ${je.stackTraceToString()}"
        }
        return eventMap
    }

    private fun clearEvents() {
        eventCounts.clear()
        saveEvents(eventCounts)
    }

    private fun saveEvents(updateMap: MutableMap<String, Int>) {
        val preferences = context.getSharedPreferences("events", 0)
        val objectString = JSONObject(updateMap).toString()
        // This replaces the whole stored object, so after clearEvents it holds "{}".
        preferences.edit().remove("events").putString("events", objectString).apply()
    }

    companion object
}
