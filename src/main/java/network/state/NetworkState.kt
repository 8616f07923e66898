package network.state

/**
 * NetworkWatcher sets only CONNECTED and OFFLINE.
 */
enum class NetworkState {
    /**
     * Сеть доступна
     */
    CONNECTED,

    /**
     * Медленная сеть
     */
    SLOW,

    /**
     * Сеть недоступна
     */
    OFFLINE
}
