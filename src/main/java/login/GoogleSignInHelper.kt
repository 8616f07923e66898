package login

import android.app.Activity
import android.content.Context
import android.content.Intent

import account.AccountsProvider

import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * 구글 SignIn 과 관련된 클래스들을 생성하는 Helper
 */
class GoogleSignInHelper(
    private val accountsProvider: AccountsProvider,
    private val context: Context,
) {

    /**
     * 구글 SignIn Client 생성
     */
    fun getSignInClient(activity: Activity): GoogleSignInClient = GoogleSignIn.getClient(
        activity,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build(),
    )

    /**
     * Returns null when no Google account has signed in yet.
     */
    fun getLastSignedInAccount(activity: Activity): GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(activity)

    /**
     * 전달 받은 Intent 를 통해 [GoogleSignInAccount] 를 얻는다.
     */
    fun getSignedInAccountFromIntent(intent: Intent?): GoogleSignInAccount =
        GoogleSignIn.getSignedInAccountFromIntent(intent).run {
            // Task.result throws if the sign-in task failed, so a cancelled or failed sign-in
            // surfaces as an exception rather than a null account.
            result
        }

    /**
     * SCOPE 에 해당하는 권한 획득 시도
     * @param email : 권한을 부여받고자 하는 유저의 이메일
     *
     * @return 발급받은 액세스 토큰
     */
    @Throws(GooglePlayServicesAvailabilityException::class)
    fun getAccessToken(email: String): String =
        GoogleAuthUtil.getToken(context, requireNotNull(accountsProvider.getAccount(email)), SCOPE)
}

/**
 * SCOPE 에 해당하는 권한을 획득하기 위해 해당하는 SCOPE 의 URI 형식
 */
private const val SCOPE =
    "oauth2:https://www.googleapis.com/auth/userinfo.profile https://www.googleapis.com/auth/userinfo.email"
