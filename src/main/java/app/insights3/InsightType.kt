/*
 * Each constant carries a fixed config name string, exposed as serverConfigName. Entries come in
 * pairs: a plain variant followed by its Subscribed counterpart, whose name adds a subscribed
 * segment.
 */
package app.insights3

/**
 * Insight types and the server config names they map to.
 */
enum class InsightType(val serverConfigName: String) {
    WhatIsNew("android-what-is-new-1"),
    WhatIsNewSubscribed("android-what-is-new-subscribed-1"),
    WhatIsInMarkets("android-whats-happening-in-markets-1"),
    WhatIsInMarketsSubscribed("android-whats-happening-in-markets-subscribed-1"),
    ShouldIBuySell("android-should-buy-sell-1"),
    ShouldIBuySellSubscribed("android-should-buy-sell-subscribed-1"),
    WhatInvest("android-should-investing-1"),
    WhatInvestSubscribed("android-should-investing-subscribed-1");
}
