/*
 * Defines every input the signup flow can receive as one sealed hierarchy: actions for the whole
 * flow sit directly under Action, and each step's actions are grouped under that step's own sealed
 * sub-interface. Because every level is sealed, a `when` over Action or over one step's interface
 * can be checked for exhaustiveness, so adding a case makes each such `when` handle it. Data
 * classes carry typed input; data objects carry no data.
 */
package com.quaterex.investing.feature.fake.signup.model

import unnamed.InitialStep
import unnamed.SocialLoginResult

internal sealed interface Action {
    data class ScreenLoad(
        val entryPoint: String,
        val initialStep: InitialStep,
    ) : Action

    /**
     * This is a different type from the nested Welcome, Email, Verification, Name and Password
     * GoBack objects, so matching one never matches the others.
     */
    data object GoBack : Action

    sealed interface Welcome : Action {
        data object ScreenVisible : Welcome

        data object ContinueWithEmailClicked : Welcome

        data object FacebookLoginClicked : Welcome

        data object GoogleLoginClicked : Welcome

        data class SocialLogin(val result: SocialLoginResult) : Welcome

        data object TermsClicked : Welcome

        data object PrivacyClicked : Welcome

        data object FacebookLogin : Welcome

        data object GoogleLogin : Welcome

        data object GoBack : Welcome
    }

    sealed interface NoLoginWelcome : Action {
        data object CreateAccountClicked : NoLoginWelcome

        data object SeeInstructionsClicked : NoLoginWelcome
    }

    sealed interface Email : Action {
        data object ScreenVisible : Email

        data class EmailTyped(
            val email: String,
        ) : Email

        data object ContinueClicked : Email

        data object CheckEmail : Email

        data object ContactSupportClicked : Email

        data object DismissEmailExistsDialog : Email

        data object GoBack : Email
    }

    sealed interface Verification : Action {
        data object ScreenVisible : Verification

        data class CodeTyped(val code: String) : Verification

        data object VerifyClicked : Verification

        data object ResendCodeClicked : Verification

        /**
         * The unit of duration is left to whoever handles this action.
         */
        data class StartResendCodeTimer(
            val message: String,
            val duration: Long,
        ) : Verification

        data object ResendCode : Verification

        data object Verify : Verification

        data object GoBack : Verification
    }

    sealed interface Name : Action {
        data object ScreenVisible : Name

        data class FirstNameTyped(
            val firstName: String,
        ) : Name

        data class LastNameTyped(
            val lastName: String,
        ) : Name

        data object ContinueClicked : Name

        data object GoBack : Name
    }

    sealed interface Password : Action {
        data object ScreenVisible : Password

        data class PasswordTyped(
            val password: String,
        ) : Password

        data object PasswordVisibilityClicked : Password

        data object UpdateProfile : Password

        data object ContinueClicked : Password

        data object GoBack : Password
    }

    /**
     * Nested directly in Action yet implementing Password, so it is named
     * Action.EmailExistsSupportClicked but still counts as a case in an exhaustive `when` over
     * Password.
     */
    data object EmailExistsSupportClicked : Password

    /**
     * This is a different type from Email.DismissEmailExistsDialog, although both share the same
     * simple name.
     */
    data object DismissEmailExistsDialog : Password
}
