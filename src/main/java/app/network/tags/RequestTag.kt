package app.network.tags

/**
 * Optional tag of a request that names it independently of its URL; RequestHashing keys on it
 * when present.
 */
data class RequestTag(val id: String)
