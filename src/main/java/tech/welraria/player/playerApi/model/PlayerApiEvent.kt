/*
 * Player event: a type string plus an id-to-value map built from WVCommData entries.
 */
package tech.welraria.player.playerApi.model

import tech.welraria.player.webview.WVCommData

open class PlayerApiEvent(
        val eventType: String,
        list: ArrayList<WVCommData>?
) {
    /** A collection containing data about the event */
    lateinit var data: HashMap<String, Any>

    init {
        // Null values are skipped, and a repeated id keeps the last one. A null list leaves data
        // unassigned, and reading it, as toString does, throws.
        list?.let {
            data = HashMap<String, Any>().apply {
                list.forEach { commData ->
                    commData.value?.let {
                        this[commData.id] = it
                    }
                }
            }
        }
    }

    override fun toString(): String {
        return "PlayerApiEvent: eventType: $eventType, data: ${data}"
    }
}
