package app.monitoring

/**
 * Clears the time of the last metadata update, so the next start loads the metadata again.
 */
interface MetaDataUpdateChecker {
    fun resetLastUpdate()
}
