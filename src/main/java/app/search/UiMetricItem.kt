/*
 * Models the rows of a metric list as a sealed hierarchy in which each subclass reports a fixed
 * ListItemType, so a consumer can pick a row layout by type. Header, Loading and NoResults carry
 * no data, so any two instances of the same one compare equal and share a hash, while MetricInfo
 * wraps one MetricWithHistory and compares by it alone.
 */
package app.search

import app.torladex.MetricWithHistory

sealed class UiMetricItem {

    /**
     * Set by each subclass through a getter and never taken from constructor arguments.
     */
    abstract val type: ListItemType

    class Header : UiMetricItem() {
        override val type: ListItemType
            get() = ListItemType.HEADER

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            return true
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }

    class Loading : UiMetricItem() {
        override val type: ListItemType
            get() = ListItemType.LOADING

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            return true
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }

    class NoResults : UiMetricItem() {
        override val type: ListItemType
            get() = ListItemType.NO_RESULTS

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            return true
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }

    class MetricInfo(
        val metricWithHistory: MetricWithHistory,
    ) : UiMetricItem() {
        override val type: ListItemType
            get() = ListItemType.METRIC_INFO

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as MetricInfo

            // Equality delegates to MetricWithHistory, so two wrappers around equal values count
            // as the same row; hashCode below uses that same field, which keeps the two
            // consistent.
            return metricWithHistory == other.metricWithHistory
        }

        override fun hashCode(): Int {
            return metricWithHistory.hashCode()
        }
    }
}
