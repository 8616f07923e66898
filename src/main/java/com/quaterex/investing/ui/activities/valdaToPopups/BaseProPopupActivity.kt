/*
 * Gives popup-style screens one shared answer-form layout, fixes them to portrait unless a
 * subclass asks for user landscape, and ignores the home action.
 */
package com.quaterex.investing.ui.activities.valdaToPopups

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.base.BaseActivity

/** Base Activity for Pro Module Dialogs */
abstract class BaseProPopupActivity : BaseActivity() {
    override fun getActivityLayout() = R.layout.form_answer_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = if (isLandscapeOrientation()) ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
    }

    override fun onHomeActionClick() {

    }

    /**
     * Subclasses return true here to allow user-rotated landscape instead of fixed portrait.
     */
    open fun isLandscapeOrientation(): Boolean {
        return false
    }

    companion object

}
