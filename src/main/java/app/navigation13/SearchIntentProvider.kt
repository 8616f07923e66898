/*
 * Builds two search-related Intents: the widget one opens SplashSplitter flagged
 * opened_from_widget, and the portfolio one comes from SearchActivity with the SPECIFIC_PORTFOLIO
 * origin.
 */
package app.navigation13

import android.content.Context
import android.content.Intent
import app.retry.RetryPolicy
import com.quaterex.investing.data.enums.SearchOrigin
import com.quaterex.investing.features.splash.activity.SplashSplitter
import com.quaterex.investing.ui.activities.SearchActivity

class SearchIntentProvider : RetryPolicy {

    override fun createWidgetSearchIntent(context: Context): Intent =
        Intent(context, SplashSplitter::class.java)
            .putExtra("opened_from_widget", true)

    override fun createPortfolioSearchIntent(context: Context): Intent =
        SearchActivity.createIntentForOrigin(SearchOrigin.SPECIFIC_PORTFOLIO, context)
}
