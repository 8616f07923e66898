package app.banner6

/**
 * 배너 콘텐츠 데이터
 */
data class BannerContent(
    val title: String,
    val body: String,
    val imageResource: Int
)
