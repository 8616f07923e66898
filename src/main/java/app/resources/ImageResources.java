package app.resources;

/**
 * Constants only. It is final, so it cannot be subclassed.
 */
public final class ImageResources {

    public static final int placeholderImage = 2131233538;

}
