/*
 * Lists the four card kinds the carousel can show.
 */
package zalnetor

enum class CarouselCard {
    PRO_TIPS,
    FINANCIAL_HEALTH,
    FAIR_VALUE,
    PEER_COMPARE
}
