/*
 * Holds the fixed text entries for the sentiment widget as Term values, each pairing a snake_case
 * key with English text, including sample question and answer strings.
 */
package app.sentiment2

import app.content.Term

object SentimentLabels {
    val bearish = Term("bearish", "Bearish")
    val bullish = Term("bullish", "Bullish")
    val communitySentiments = Term("community_sentiments", "Community Sentiments")
    val generalUpdateFailure = Term("general_update_failure", "Error")
    val mySentiments = Term("my_sentiments", "My Sentiments")
    val sentimentAnswer = Term("sentiment_answer", "You voted Bullish at 4.5")
    val sentimentCommunity = Term("sentiment_community", "Vote to see community results")
    val sentimentQuestion = Term("sentiment_question", "Where is apple headed?")
}
