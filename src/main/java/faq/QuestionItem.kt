/*
 * Pairs one question's text with its answer text.
 */
package faq

data class QuestionItem(
    val question: String,
    val answer: String
)
