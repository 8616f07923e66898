package app.retry

import android.content.Context
import android.content.Intent

/**
 * Intents that the watchlist widget opens the app with (SearchIntentProvider).
 */
interface RetryPolicy {
    fun createWidgetSearchIntent(context: Context): Intent
    fun createPortfolioSearchIntent(context: Context): Intent
}
