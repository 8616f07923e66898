package app.banner2

import app.banner.BannerConfigRepository
import app.monitoring.Result
import app.obvedex.model.BannerModel
import banner.BannerDataMapper

/**
 * Use case: Load banner from server Repository
 */
class ServerBannerUseCase internal constructor(
    private val bannerJsonRepository: BannerConfigRepository,
    private val serverBasedBannerMapper: BannerDataMapper
) {
    /**
     * Load banner from server
     * Returns null if loading fails
     */
    fun loadBanner(): BannerModel? {
        // Any repository failure becomes null, so callers cannot tell why. Only the bribeVoMenu
        // part of the config is mapped.
        return when (val result = bannerJsonRepository.loadBanner()) {
            is Result.Success -> serverBasedBannerMapper.mapBanner(result.value.bribeVoMenu)
            is Result.Failure -> null
        }
    }
}
