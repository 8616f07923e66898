package app.resources.drawables

import app.content.Term

/**
 * Ask AI CTA 라벨 (키와 기본값)
 */
object AskAiStrings {
    /**
     * String key and default English label for the Ask AI call to action.
     */
    val askAiLabel = Term("ask_ai_cta", "Ask AI")
}
