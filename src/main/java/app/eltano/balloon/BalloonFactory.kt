package app.eltano.balloon

import com.skydoves.balloon.Balloon
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.edition2.LanguageSettings
import intro.balloon.EltaNoBalloonFactory

internal class BalloonFactory(private val languageManager: LanguageSettings) {

    fun createBalloon(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        tooltipNumber: EltaNoTooltip,
        text: String,
        eltaNoBalloonsActionsListener: EltaNoBalloonsActionsListener?,
    ): Balloon {

        // A new EltaNoBalloonFactory is built on every call. This class only adds the
        // shared language settings. The listener may be null.
        return EltaNoBalloonFactory(
            languageManager,
            context,
            lifecycleOwner,
            tooltipNumber,
            text,
            eltaNoBalloonsActionsListener
        ).createBalloon()
    }
}
