/*
 * Each field copies one generated R.id value into a constant with a shorter name, so the bindings
 * that import ft refer to views through this one table. Each name is its resource id turned to
 * camel case, for example card_view to cardView.
 */
package ft;

import com.quaterex.investing.R;

/**
 * The view ids that the Outbrain feature's bindings look up, by the names they use.
 */
public final class ViewIds {
    /**
     * Fields are kept in alphabetical order, so a new id goes in its place in that order. Its name
     * should follow the same snake-to-camel rule so it can be found from the layout XML.
     */
    public static final int arrowImage = R.id.arrow_image;
    public static final int badgeContainer = R.id.badge_container;
    public static final int cardView = R.id.card_view;
    public static final int closeButton = R.id.close_button;
    public static final int contentContainer = R.id.content_container;
    public static final int contentLayout = R.id.content_layout;
    public static final int dateText = R.id.date_text;
    public static final int descriptionText = R.id.description_text;
    public static final int divider = R.id.divider;
    public static final int emptyImage = R.id.empty_image;
    public static final int emptyText = R.id.empty_text;
    public static final int footerLayout = R.id.footer_layout;
    public static final int fragmentTitle = R.id.fragment_title;
    public static final int headerTitle = R.id.header_title;
    public static final int iconImage = R.id.icon_image;
    public static final int itemImage = R.id.item_image;
    public static final int itemLayout = R.id.item_layout;
    public static final int itemTitle = R.id.item_title;
    public static final int logoImage = R.id.logo_image;
    public static final int progressBar = R.id.progress_bar;
    public static final int recCardView = R.id.rec_card_view;
    public static final int recyclerView = R.id.recycler_view;
    public static final int separator = R.id.separator;
    public static final int singleArrow = R.id.single_arrow;
    public static final int stripTitle = R.id.strip_title;
    public static final int thumbnailImage = R.id.thumbnail_image;
    public static final int titleText = R.id.title_text;
    public static final int topSpacer = R.id.top_spacer;
}
