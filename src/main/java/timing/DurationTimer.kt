package timing

/**
 * Tracks running, paused and stopped time separately, plus a start delay and offset, and sums them
 * into a total; the add methods accumulate, the set methods replace, and reset zeroes all five.
 */
class DurationTimer {
    private var delay: Long = 0
    private var offset: Long = 0
    private var runTotal: Long = 0
    private var pauseTotal: Long = 0
    private var stopTotal: Long = 0

    fun addPauseDuration(duration: Long) {
        this.pauseTotal += duration
    }

    fun addRunDuration(duration: Long) {
        this.runTotal += duration
    }

    fun addStopDuration(duration: Long) {
        this.stopTotal += duration
    }

    fun getPauseDuration(): Long {
        return this.pauseTotal
    }

    fun getRunDuration(): Long {
        return this.runTotal
    }

    fun getStopDuration(): Long {
        return this.stopTotal
    }

    fun getTotalDuration(): Long {
        // Only the larger of delay and offset counts: delay 200, offset 500, run 1000, pause 300
        // and stop 0 give 500 + 1300 = 1800.
        return Math.max(this.delay, this.offset) + this.runTotal + this.pauseTotal + this.stopTotal
    }

    fun reset() {
        this.runTotal = 0
        this.pauseTotal = 0
        this.stopTotal = 0
        this.delay = 0
        this.offset = 0
    }

    fun setInitialDelay(duration: Long) {
        this.delay = duration
    }

    fun setStartOffset(duration: Long) {
        this.offset = duration
    }
}
