/*
 * Holds a feed row whose frame container gets one banner view. The banner is built on the first
 * bind, as a static banner or a pager banner depending on the layout type. Each branch adds the
 * view to the container before binding its config. Later binds on a reused row leave the existing
 * banner untouched.
 */
package news.ui

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.banner.single.StaticBannerFactory
import app.banner.ui.NewsPagerBannerConfigFactory
import app.edition2.LanguageSettings
import app.recycler.BaseViewHolder
import app.ui2.LayoutType
import com.quaterex.investing.R
import com.quaterex.investing.banners.banner.pager.NewsPagerBanner
import com.quaterex.investing.banners.banner.single.NewsStaticBanner
import common.experiments.StringResourceProvider

class BannerViewHolder(
    itemView: View
) : BaseViewHolder(itemView) {

    private val bannerContainer = itemView.findViewById<FrameLayout>(R.id.banner_container)

    fun bind(
        type: LayoutType,
        currentFragment: Fragment,
        metaDataHelper: StringResourceProvider,
        languageManager: LanguageSettings,
        closeListener: () -> Unit
    ) {
        // Only add banner if container is empty to avoid duplicates
        if (bannerContainer.childCount > 0) return

        // Because of the early return, a reused holder keeps its first banner even when a
        // different type is passed.
        when (type) {
            LayoutType.SINGLE -> {
                val banner = NewsStaticBanner(itemView.context)
                bannerContainer.addView(banner)
                val config = StaticBannerFactory()
                    .createConfig(metaDataHelper, closeListener)
                banner.bindConfig(config)
            }
            LayoutType.PAGER -> {
                val pagerBanner = NewsPagerBanner(itemView.context)
                bannerContainer.addView(pagerBanner)
                // Clicks on the pager are forwarded to the row itself, so whatever click listener
                // is set on itemView handles them.
                val config = NewsPagerBannerConfigFactory(languageManager, metaDataHelper)
                    .createConfig(
                        currentFragment = currentFragment,
                        closeListener = closeListener,
                        clickLister = { itemView.callOnClick() }
                    )
                pagerBanner.bind(config)
            }
        }
    }
}
