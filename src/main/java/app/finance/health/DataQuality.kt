package app.finance.health

import app.content.Term
import pro.InstrumentProLabels

/** Grade of a health check and of the overall financial health, from weakest to best, with the term of its name. */
enum class DataQuality(val term: Term) {
    WEAK(InstrumentProLabels.weakPerformance),
    FAIR(InstrumentProLabels.fairPerformance),
    GOOD(InstrumentProLabels.goodPerformance),
    GREAT(InstrumentProLabels.greatPerformance),
    EXCELLENT(InstrumentProLabels.excellentPerformance),
}
