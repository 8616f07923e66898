/*
 * Custom ConstraintLayout that inflates the single news banner layout into itself when it is
 * constructed. Callers then pass a BannerConfig to bindConfig, which fills the title, subtitle and
 * icon and sends taps on the frame layout to the config's onClick callback.
 */
package com.quaterex.investing.banners.banner.single

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import banners.BannerConfig
import com.quaterex.investing.banners.databinding.NewsUpgradeBannerSingleBinding

class NewsStaticBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = NewsUpgradeBannerSingleBinding.inflate(LayoutInflater.from(context), this)

    fun bindConfig(config: BannerConfig) {
        binding.run {
            // Each call replaces the earlier listener, so binding again does not stack callbacks.
            binding.frameLayout.setOnClickListener { invokeAction(config, it) }
            subtitleView.text = config.content.subtitle
            titleView.text = config.content.title
            iconView.setImageResource(config.content.icon)
        }
    }

    private fun invokeAction(config: BannerConfig, view: View) {
        config.onClick.invoke()
    }
}
