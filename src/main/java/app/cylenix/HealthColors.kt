/*
 * Maps health-check values to display values. Categories and data-quality grades map to palette
 * colors from the current theme, and categories also map to integer resources from HealthColorRes.
 * Each when has no else branch, so an added case fails to compile until it gets a branch here.
 */
package app.cylenix

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.finance.health.DataQuality
import app.finance.health.HealthCheck
import pro.HealthColorRes
import app.theme.AppPalettes

/**
 * Reads MaterialTheme.colorScheme, so it can only be called from composable code.
 */
@Composable
fun HealthCheck.HealthCategory.getCategoryColor(): androidx.compose.ui.graphics.Color = when (this) {
    HealthCheck.HealthCategory.RELATIVE_VALUE -> AppPalettes.resolveTheme(MaterialTheme.colorScheme).warm.primary
    HealthCheck.HealthCategory.PRICE_MOMENTUM -> AppPalettes.resolveTheme(MaterialTheme.colorScheme).cool.tone_1
    HealthCheck.HealthCategory.CASH_FLOW -> AppPalettes.resolveTheme(MaterialTheme.colorScheme).cool.tone_3
    HealthCheck.HealthCategory.PROFITABILITY -> AppPalettes.resolveTheme(MaterialTheme.colorScheme).warm.secondary
    HealthCheck.HealthCategory.GROWTH -> AppPalettes.resolveTheme(MaterialTheme.colorScheme).cool.tone_4
}

/**
 * Some grades share a palette slot with a category: WEAK and RELATIVE_VALUE both use warm.primary,
 * FAIR and PROFITABILITY use warm.secondary, and EXCELLENT and CASH_FLOW use cool.tone_3.
 */
@Composable
fun DataQuality.getRatingColor(): androidx.compose.ui.graphics.Color = when (this) {
    DataQuality.WEAK -> AppPalettes.resolveTheme(MaterialTheme.colorScheme).warm.primary
    DataQuality.FAIR -> AppPalettes.resolveTheme(MaterialTheme.colorScheme).warm.secondary
    DataQuality.GOOD -> AppPalettes.resolveTheme(MaterialTheme.colorScheme).cool.tone_5
    DataQuality.GREAT -> AppPalettes.resolveTheme(MaterialTheme.colorScheme).cool.tone_2
    DataQuality.EXCELLENT -> AppPalettes.resolveTheme(MaterialTheme.colorScheme).cool.tone_3
}

/**
 * Not composable, since it reads no theme and returns a plain Int.
 */
fun HealthCheck.HealthCategory.getCategoryLabelRes(): Int = when (this) {
    HealthCheck.HealthCategory.RELATIVE_VALUE -> HealthColorRes.RELATIVE_VALUE
    HealthCheck.HealthCategory.PRICE_MOMENTUM -> HealthColorRes.PRICE_MOMENTUM
    HealthCheck.HealthCategory.CASH_FLOW -> HealthColorRes.CASH_FLOW
    HealthCheck.HealthCategory.PROFITABILITY -> HealthColorRes.PROFITABILITY
    HealthCheck.HealthCategory.GROWTH -> HealthColorRes.GROWTH
}
