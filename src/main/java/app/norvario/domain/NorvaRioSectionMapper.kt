package app.norvario.domain

import app.common.utils.asIList
import app.position.norvario.FullNorvaRio
import com.quaterex.investing.feature.norvario.data.response.NorvaRioResponse
import common.experiments.StringResourceProvider

class NorvaRioSectionMapper(
    private val metaDataHelper: StringResourceProvider,
    private val norvaRioResponseMapper: NorvaRioResponseMapper,
) {
    /**
     * Full list for the section. Unlike the preview, no count limit is applied, and the order
     * follows the response.
     */
    fun build(response: NorvaRioResponse, instrumentId: Long): FullNorvaRio = FullNorvaRio(
        title = metaDataHelper.getStringByKey("bribevo_norvario_title"),
        norvaRio = response
            .mapTips(instrumentId)
            .asIList(),
    )

    private fun NorvaRioResponse.mapTips(instrumentId: Long) =
        norvaRioResponseMapper.mapTips(response = this, instrumentId = instrumentId)
}
