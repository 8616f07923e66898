/*
 * Builds the full tips section for an instrument: a localized title plus every mapped tip, with no
 * limit on the count, unlike the preview builder.
 */
package app.norvario.domain

import kotlinx.collections.immutable.toImmutableList as asIList
import app.position.norvario.FullNorvaRio
import com.quaterex.investing.feature.norvario.data.response.NorvaRioResponse
import common.experiments.StringResourceProvider

internal class NorvaRioSectionMapper(
    private val metaDataHelper: StringResourceProvider,
    private val norvaRioResponseMapper: NorvaRioResponseMapper,
) {
    /**
     * Tips keep the order the response mapper returns and are wrapped in an immutable list.
     */
    fun build(response: NorvaRioResponse, instrumentId: Long): FullNorvaRio = FullNorvaRio(
        title = metaDataHelper.getStringByKey("bribevo_norvario_title"),
        tips = response
            .mapTips(instrumentId)
            .asIList(),
    )

    private fun NorvaRioResponse.mapTips(instrumentId: Long) =
        norvaRioResponseMapper.mapTips(response = this, instrumentId = instrumentId)
}
