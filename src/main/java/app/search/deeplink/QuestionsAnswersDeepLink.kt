/*
 * Routes a deep link whose "screen" query parameter is "questions_answers" to the Q&A screen
 * through the router.
 */
package app.search.deeplink

import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.qanda.QandARouter

class QuestionsAnswersDeepLink(
    private val qandARouter: QandARouter,
) : DeepLinkHandler {

    override fun supports(uri: Uri): Boolean =
        uri.getQueryParameter("screen") == "questions_answers"

    override fun handle(uri: Uri) {
        qandARouter.openQandA()
    }
}
