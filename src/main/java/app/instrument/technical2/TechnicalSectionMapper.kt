package app.instrument.technical2

import app.technical2.TechnicalItem
import com.quaterex.investing.feature.instrument.overview.technical.data.response.TechnicalSummaryResponse
import M00.a_2
import M00.c_2

class TechnicalSectionMapper
{
	fun toSections(technicalSummaryResponse: List<TechnicalSummaryResponse>): c_2<TechnicalItem>
	{
		// Maps each response to one TechnicalItem in input order, copying timeFrame, text and both
		// colors unchanged.
		return a_2.i(technicalSummaryResponse.map {
			TechnicalItem(timeFrame = it.timeFrame, text = it.text, textColor = it.textColor, bgColor = it.bgColor)
		})
	}

}
