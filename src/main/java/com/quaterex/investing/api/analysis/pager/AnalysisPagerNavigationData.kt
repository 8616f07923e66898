/*
 * Navigation data for the analysis pager, passed as a Parcelable; screenId and entryPoint are
 * optional and default to null.
 */
package com.quaterex.investing.api.analysis.pager

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalysisPagerNavigationData(val screenId: Int? = null, val entryPoint: String? = null) : Parcelable
