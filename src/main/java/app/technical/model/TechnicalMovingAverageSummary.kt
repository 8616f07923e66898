/*
 * Carries one moving-average summary as display strings, including text and color values.
 */
package app.technical.model

/**
 * The default list is built from maText, maBuy and maSell in that order, and copy() keeps the old
 * list unless it is passed in.
 */
data class TechnicalMovingAverageSummary(
        val maBuy: String,
        val maSell: String,
        val maText: String,
        val formattedMaText: String,
        val maSummaryTextList: List<String> = listOf(maText, maBuy, maSell),
        val maTextColor: String,
        val maBgColor: String
)
