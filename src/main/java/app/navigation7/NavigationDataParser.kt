/*
 * Stores a news article navigation model in a Bundle under one fixed key and reads it back.
 * fromBundle returns null for a null bundle or a missing value.
 */
package app.navigation7

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel

class NavigationDataParser {

    fun toBundle(navigationData: NewsArticleNavigationDataModel): Bundle =
        bundleOf(DATA_KEY to navigationData)

    fun fromBundle(bundle: Bundle?): NewsArticleNavigationDataModel? =
        bundle?.let { val arguments = it
            BundleCompat.getParcelable(arguments, DATA_KEY, NewsArticleNavigationDataModel::class.java)
        }

    companion object {

        /**
         * Both toBundle and fromBundle use this key, so changing it breaks reading of bundles
         * already written.
         */
        private const val DATA_KEY = "data_key"
    }
}
