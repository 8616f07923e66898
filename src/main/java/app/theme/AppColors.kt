package app.theme

import com.quaterex.investing.R

/** Colours of the sign-up section (colour resources). */
object AppColors {
    val signUpGradientTop: Int = R.color.sign_up_gradient_top
}
