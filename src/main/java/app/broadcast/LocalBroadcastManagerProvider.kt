package app.broadcast

import android.content.Context
import X1.a_2

class LocalBroadcastManagerProvider(
    private val applicationContext: Context
) {
    /**
     * Every call passes the stored context unchanged to a_2.b.
     */
    fun getBroadcastManager(): a_2 {
        return a_2.b(applicationContext)
    }

}
