/*
 * Either Idle with no data, or Loaded holding the question items.
 */
package faq

sealed interface QuestionsState {
    data class Loaded(val questions: List<QuestionItem>) : QuestionsState
    object Idle : QuestionsState
}
