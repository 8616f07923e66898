/*
 * Builds the FAQ list by reading numbered question and answer strings by key, and keeps only the
 * pairs whose answer passes the filter below.
 */
package app.faq

import common.experiments.StringResourceProvider
import faq.QuestionItem

internal class FaqLoader(private val meta: StringResourceProvider) {

    fun loadFaqItems(): List<QuestionItem> {
        // Keys are numbered 1 to 21, so at most 21 items are returned, in key order, and
        // mapNotNull drops the skipped pairs.
        return (1..21).mapNotNull { counter ->
            val question = meta.getStringByKey("bribevo_lp_native_faq_q$counter")
            val answer = meta.getStringByKey("bribevo_lp_native_faq_a$counter")
            // Answers containing "trialNum" are left out
            if (!answer.contains("trialNum")) {
                QuestionItem(question, answer)
            } else {
                null
            }
        }
    }
}
