package metadata.usecase

import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import com.quaterex.investing.data.enums.MetaDataLoadingType
import app.metadata2.MetadataLoader
import app.metadata2.MetadataLocalRepository

class MetaDataLoadUseCase(
    private val metadataRepository: MetadataLoader,
    private val metadataLocalRepository: MetadataLocalRepository,
    private val metaDataHelper: MetaDataHelper
) {
    /**
     * Returns true only if the server load succeeds. BOTTOM_TABS is initialised either way, MMTS and
     * SETTINGS on success. Since fold is inline, each return exits this method directly.
     */
    suspend fun reloadFromServer(): Boolean {
        return metadataRepository.load().fold(
            onSuccess = { metadata ->
                metadataLocalRepository.handleMetadata(metadata)
                // the mmts and settings just stored, and the bottom tabs
                metaDataHelper.initMetaDataArraysByType(MetaDataLoadingType.MMTS, MetaDataLoadingType.SETTINGS, MetaDataLoadingType.BOTTOM_TABS)
                return true
            },
            onFailure = {
                metaDataHelper.initMetaDataArraysByType(MetaDataLoadingType.BOTTOM_TABS) // init only BOTTOM_TABS
                return false
            }
        )
    }
}
