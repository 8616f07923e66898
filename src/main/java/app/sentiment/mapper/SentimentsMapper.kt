/*
 * Builds and updates SentimentsData for an instrument screen, using SentimentSummaryMapper for the
 * vote summary and TermResolver for the question text. createSentimentsData makes the initial
 * state from screen data plus an optional response, and applySentiments merges a later response
 * into existing data.
 */
package app.sentiment.mapper

import app.content.TermResolver
import app.format.isNotNullOrEmpty
import app.sentiment.SentimentsData
import app.sentiment2.SentimentLabels
import com.quaterex.investing.feature.weldetro.data.response.InstrumentResponse
import com.quaterex.investing.feature.weldetro.data.response.SentimentsResponse

class SentimentsMapper(
    private val voteDataMapper: SentimentSummaryMapper,
    private val termProvider: TermResolver
) {

    fun applySentiments(sentimentsData: SentimentsData, sentimentsResponse: SentimentsResponse.Sentiment): SentimentsData {
        val voteData = voteDataMapper.toSummary(sentimentsResponse)

        // Counts from the response take priority, and a null count keeps the value already held.
        val bearish = sentimentsResponse.bearish ?: sentimentsData.bearish
        val bullish = sentimentsResponse.bullish ?: sentimentsData.bullish

        // Both voting flags are cleared whenever new sentiments are applied.
        return sentimentsData.copy(
            voteData = voteData,
            bearish = bearish,
            bullish = bullish,
            isVotingBear = false,
            isVotingBull = false
        )
    }

    fun createSentimentsData(
        instrumentResponse: InstrumentResponse.ScreenData,
        sentimentsResponse: SentimentsResponse.Sentiment? = null
    ): SentimentsData {
        // first() throws if either list is empty.
        val attr = instrumentResponse.instrumentAttr.first()
        val instrumentData = instrumentResponse.instrumentData.first()
        // Takes the first of name, nameBase or symbol that passes isNotNullOrEmpty, else an empty
        // string.
        val name = listOf(attr.name, attr.nameBase, attr.symbol).firstOrNull { it.isNotNullOrEmpty() } ?: ""
        val instrumentId = attr.id
        // Voting is enabled only while the exchange is reported open.
        val isVotingEnabled = instrumentData.infoHeader.exchangeIsOpen

        // voteData is null when no sentiments response is passed.
        val voteData = voteDataMapper.toSummary(sentimentsResponse)

        // sentiment extras
        val question = termProvider.resolve(SentimentLabels.sentimentQuestion).replace("%INSTRUMENT%", name)

        // Missing response counts fall back to the screen's own sentiments.
        val bearish = sentimentsResponse?.bearish ?: instrumentData.sentiments.bearish
        val bullish = sentimentsResponse?.bullish ?: instrumentData.sentiments.bullish

        // Both voting flags start false.
        return SentimentsData(instrumentId, isVotingEnabled, voteData, question, bearish, bullish, false, false)
    }
}
