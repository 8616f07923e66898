/*
 * Packs an analysis article navigation model into a Bundle and reads it back. Both methods use the
 * same "data_key" key, so any change to the key must be made in both.
 */
package app.navigation.routers

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.quaterex.investing.api.article.analysis.router.AnalysisArticleNavigationDataModel

class ArticleNavigationDataParser {

    fun toBundle(navigationData: AnalysisArticleNavigationDataModel): Bundle {
        return bundleOf("data_key" to navigationData)
    }

    fun fromBundle(arguments: Bundle?): AnalysisArticleNavigationDataModel? {
        // A null Bundle, or one with no matching parcelable under the key, yields null.
        return arguments?.let {
            BundleCompat.getParcelable(
                it,
                "data_key",
                AnalysisArticleNavigationDataModel::class.java
            )
        }
    }
}
