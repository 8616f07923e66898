package com.quaterex.investing.feature.alritec.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import app.theme.ThemedPreview
import alritec.AlriTec

class AlriTecView @JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var composeView: ComposeView = ComposeView(context)
    private var instrumentId: Long? = null

    fun setInstrumentId(instrumentId: Long) {
        this.instrumentId = instrumentId
        composeView.setContent {
            ThemedPreview {
                AlriTec(instrumentId)
            }
        }
    }

    // Each attach drops every child view and adds a fresh ComposeView with the last instrument set,
    // so later setInstrumentId calls render into that new view.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeAllViews()
        composeView = ComposeView(context)
        addView(composeView)
        instrumentId?.let { setInstrumentId(it) }
    }
}
