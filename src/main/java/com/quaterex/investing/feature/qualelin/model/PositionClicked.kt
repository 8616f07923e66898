/*
 * QualeLinAction data class holding one Long id; two instances with equal ids compare equal.
 */
package com.quaterex.investing.feature.qualelin.model

import unnamed.QualeLinAction

data class PositionClicked(val id: Long) : QualeLinAction
