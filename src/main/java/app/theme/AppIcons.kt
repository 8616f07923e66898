package app.theme

import com.quaterex.investing.R

/** Icons of the sign-up section (drawable resources). */
object AppIcons {
    val signUpLogoLeft: Int = R.drawable.sign_up_logo_left
    val signUpLogoCenter: Int = R.drawable.sign_up_logo_center
    val signUpLogoRight: Int = R.drawable.sign_up_logo_right
}
