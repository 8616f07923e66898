package app.localization

import app.content.Term

/** Text keys of the follow-author outcome; the success text names the author through %author_name%. */
object Terms {
    fun followAuthorSuccess() = Term(define = "followed_author", preview = "You are now following %author_name%")

    fun followAuthorError() = Term(define = "something_went_wrong_text", preview = "Something went wrong")
}
