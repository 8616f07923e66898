/*
 * Collects drawable resource ids as int constants: one is an int literal and four are read from
 * the generated R class.
 */
package app.resources;

public final class ImageResources {

    public static final int placeholderImage = 2131233538;

    /** Icons of the Pro menu list entries. */
    public static final int takeTourIcon = com.quaterex.investing.R.drawable.ic_play;
    public static final int qAndAIcon = com.quaterex.investing.R.drawable.ic_extra_info;
    public static final int feedbackIcon = com.quaterex.investing.R.drawable.more_menu_send_feedback;
    public static final int reportProblemIcon = com.quaterex.investing.R.drawable.ic_error;

}
