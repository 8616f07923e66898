/*
 * Treats a news response as partial only when isPartial equals "Yes" in any letter case; null
 * gives false.
 */
package UI

import app.news.NewsItemResponse

fun NewsItemResponse.isYes(): Boolean = this.isYesValue()

private fun NewsItemResponse.isYesValue(): Boolean = "Yes".equals(this.isPartial, ignoreCase = true)
