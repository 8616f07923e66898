/*
 * Package names the label comparator ranks ahead of other apps.
 */
package app.styles

val messagingPackages: Set<String> = setOf(
    "com.google.android.gm",
    "com.twitter.android",
    "com.facebook.katana",
    "com.whatsapp",
    "com.viber.voip",
    "com.tencent.mm",
    "jp.naver.line.android",
    "com.linkedin.android",
    "org.stocktwits.android.activity"
)
