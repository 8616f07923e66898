/*
 * Converts technical-summary responses into an immutable list of TechnicalItem, one item per
 * response, in the same order.
 */
package app.instrument.technical2

import kotlinx.collections.immutable.toImmutableList
import app.technical2.TechnicalItem
import com.quaterex.investing.feature.instrument.overview.technical.data.response.TechnicalSummaryResponse
import kotlinx.collections.immutable.ImmutableList

class TechnicalSectionMapper
{
	fun toSections(technicalSummaryResponse: List<TechnicalSummaryResponse>): ImmutableList<TechnicalItem>
	{
		return (technicalSummaryResponse.map {
			// Copies the four fields unchanged, and an empty input yields an empty list.
			TechnicalItem(timeFrame = it.timeFrame, text = it.text, textColor = it.textColor, bgColor = it.bgColor)
		}).toImmutableList()
	}

}
