/*
 * Gives icon drawables named int constants, two as fixed integers and the rest taken from
 * R.drawable, so that callers can refer to an icon by its role. moreActionsIcon and more hold the
 * same drawable.
 */
package app.resources.icons;

import com.quaterex.investing.R;

public final class IconResources {
    public static final int iconFirst = 2131233475;
    public static final int iconSecond = 2131233494;
    public static final int moreActionsIcon = R.drawable.ic_more;
    public static final int more = R.drawable.ic_more;
    public static final int indicatorIcon = R.drawable.ic_indicator;
    public static final int saveIcon = R.drawable.menu_save;
    public static final int shareIcon = R.drawable.menu_share;
    public static final int reportIcon = R.drawable.menu_report;
    public static final int blockIcon = R.drawable.menu_block_user;
    public static final int avatarPlaceholder = R.drawable.avatar_placeholder;
    /** The reply, like and dislike buttons under a comment. */
    public static final int replyIcon = R.drawable.ic_comment;
    /**
     * The bull and bear sentiment drawables serve as the like and dislike icons.
     */
    public static final int likeIcon = R.drawable.ic_sentiments_bull;
    public static final int dislikeIcon = R.drawable.ic_sentiments_bear;
}
