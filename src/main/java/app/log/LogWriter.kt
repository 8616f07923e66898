package app.log

interface LogWriter {
    /**
     * Writes the given log message
     */
    fun write(log: LogMessage)
}
