/*
 * Functional interface that takes one InsightType and can be written as a lambda.
 */
package ui.typed

import app.insights3.InsightType

public fun interface TypeCallback { public fun onType(type: InsightType) }
