/*
 * Declares the start, stop, status and reset operations a chart controller provides.
 */
package app.chart

interface ControllerContract {
    fun start()
    fun stop()
    fun getStatus(): Int
    fun reset()
}
