package appcontext

import android.content.Context

/**
 * The application context, set once by InvestingApplication.onCreate before anything else starts.
 */
object AppContextProvider {

    lateinit var context: Context
        private set

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
