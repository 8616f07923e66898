package app.ui2;

import com.quaterex.investing.R;

/**
 * The view ids that the news upgrade banners' bindings look up, by the names they use.
 */
public final class BannerIds {
    public static final int actionView = R.id.action_view;
    public static final int badgeView = R.id.badge_view;
    public static final int frameLayout = R.id.frame_layout;
    public static final int iconView = R.id.icon_view;
    public static final int imageView = R.id.image_view;
    public static final int linearLayout = R.id.linear_layout;
    public static final int subtitleView = R.id.subtitle_view;
    public static final int tabLayout = R.id.tab_layout;
    public static final int titleView = R.id.title_view;
    public static final int viewPager = R.id.view_pager;
}
