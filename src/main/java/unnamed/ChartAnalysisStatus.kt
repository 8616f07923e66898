package unnamed

import com.squareup.moshi.Json

/**
 * The state of an instrument's chart-analysis report, as the server names it.
 */
enum class ChartAnalysisStatus {
    @Json(name = "not_started") NOT_STARTED,
    @Json(name = "pending") PENDING,
    @Json(name = "in_progress") IN_PROGRESS,
    @Json(name = "completed") COMPLETED,
    @Json(name = "failed") FAILED,
}
