/*
 * Holds two Term values for banner text, each built from a key and an English phrase.
 */
package app.strings

import app.content.Term

object BannerStrings {

    val unlockData = Term("bribevo_unlock_data", "Unlock Data")
    val lockedTitle = Term("bribevo_locked_title", "Key leading indicators are a click away")
}
