package app.analysis.state

/** One-off events of the analysis pager's store; its reducers send none. */
sealed interface AnalysisEvent
