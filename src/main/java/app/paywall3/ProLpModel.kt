/*
 * Bundles the screen's sections; only the second plan texts may be null.
 */
package app.paywall3

data class ProLpModel(
    val header: Header,
    val planTextsFirst: PlanTexts,
    val planTextsSecond: PlanTexts?,
    val moreAboutTexts: MoreAboutModel,
    val faqTexts: FaqModel
)
