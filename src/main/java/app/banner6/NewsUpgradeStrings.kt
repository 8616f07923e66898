/*
 * Pairs each welcome-banner string key with its English fallback text as Term values.
 */
package app.banner6

import app.content.Term

/**
 * NewsUpgrade 배너용 문자열 키와 기본값
 */
object NewsUpgradeStrings {
    
    val welcomeTitle = Term("si_welcome", "Welcome to Your News Upgrade")
    val welcomeDescription = Term("si_welcome_description", "Be the First to Know and Act on Market Moving News.")
}
