package more.banner

import app.banner.config.BannerConfigLoader
import app.monitoring.Result
import app.news.model.BannerModel
import banner2.BannerMapper

class BannerRepository(
    private val bannerJsonRepository: BannerConfigLoader,
    private val serverBasedBannerMapper: BannerMapper,
) {

    /**
     * Any config load failure becomes null. Only the bribeVoMenu part of a loaded config is mapped.
     */
    fun loadBanner(): BannerModel? = when (val config = bannerJsonRepository.loadBannerConfig()) {
        is Result.Success -> serverBasedBannerMapper.map(config.value.bribeVoMenu)
        is Result.Failure -> null
    }
}
