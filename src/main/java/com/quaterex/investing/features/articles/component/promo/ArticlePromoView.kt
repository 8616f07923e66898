/*
 * Embeds a Compose promo in a view-based layout. On first attach it adds a ComposeView to the
 * binding's promo container; that view gets ArticlePromoViewModel and TextTranslator from Koin and
 * renders ArticlePromoContent from the view model's UI state. User actions go to the listener set
 * through setActionListener, and text keys go through the translator. The host's onResume and
 * onPause reach the view model only after the composition has started it.
 */
package com.quaterex.investing.features.articles.component.promo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView

import articlepromo.ArticlePromoAction

import articlepromoui.ArticlePromoContent

import news.promo.viewmodel.ArticlePromoViewModel

import com.quaterex.investing.databinding.ArticlePromoViewBinding

import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

import app.theme.AppTheme

import com.quaterex.investing.features.articles.component.promo.TextTranslator

class ArticlePromoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {

    private val binding = ArticlePromoViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The listener is read when each action arrives, so one set after the composition exists still
     * receives actions.
     */
    private var actionListener: ((ArticlePromoAction) -> Unit)? = null
    /**
     * These stay null until the LaunchedEffect runs, so earlier onPause or onResume calls do
     * nothing.
     */
    private var pauseAction: (() -> Unit)? = null
    private var resumeAction: (() -> Unit)? = null
    private var promoView: View? = null

    fun setActionListener(listener: (ArticlePromoAction) -> Unit) {
        actionListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This check stops a detach and reattach from adding a second ComposeView to the
        // container.
        if (promoView == null) {
            val view = createComposeView()
            promoView = view
            binding.promoContainer.addView(view)
        }
    }

    private fun createComposeView(): View {
        return ComposeView(context).apply {
            setContent {
                val viewModel: ArticlePromoViewModel = koinViewModel()
                val translator: TextTranslator = koinInject()
                AppTheme {
                    val state by viewModel.uiState().collectAsState()

                    ArticlePromoContent(
                        state,
                        { action -> actionListener?.invoke(action) },
                        { key -> translator.translate(key) },
                    )
                }

                // With a constant key this block runs once when the composition enters, so start
                // and the hook assignments repeat only if the composition is created again.
                LaunchedEffect(true) {
                    viewModel.start()
                    pauseAction = { viewModel.onPause() }
                    resumeAction = { viewModel.onResume() }
                }
            }
        }
    }

    fun onResume() {
        resumeAction?.invoke()
    }

    fun onPause() {
        pauseAction?.invoke()
    }
}
