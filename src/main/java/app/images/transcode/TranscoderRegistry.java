package app.images.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains all registered {@link ResourceTranscoder}s.
 */
public class TranscoderRegistry {
    /**
     * Kept in registration order; lookups return the first matching entry, so earlier
     * registrations win.
     */
    private final List<TranscoderEntry<?, ?>> entries = new ArrayList<>();

    /**
     * Returns the {@link ResourceTranscoder} registered to convert from the first given class to the
     * second given class.
     *
     * <p> This method returns a {@code UnitTranscoder} if {@code resourceClass} is equal to or a
     * supertype of {@code dataClass}. Otherwise it will look for a transcoder registered via
     * {@link #register(Class, Class, ResourceTranscoder)} and throw an {@link IllegalArgumentException} if
     * it can't find one.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public synchronized <Data, TResource> ResourceTranscoder<Data, TResource> getTranscoder(
            @NonNull Class<Data> dataClass,
            @NonNull Class<TResource> resourceClass) {
        // Identity case: when the data already is the requested type, registered entries are never
        // consulted.
        if (resourceClass.isAssignableFrom(dataClass)) {
            return (ResourceTranscoder<Data, TResource>) UnitTranscoder.getInstance();
        }

        // Linear scan under the registry lock; the first entry that handles the pair is returned.
        for (TranscoderEntry<?, ?> entry : entries) {
            if (entry.handles(dataClass, resourceClass)) {
                // This is safe because we dynamically check the types in handles(Class, Class) above.
                return (ResourceTranscoder<Data, TResource>) entry.transcoder;
            }
        }

        throw new IllegalArgumentException("No transcoder registered to transcode from " + dataClass
                + " to " + resourceClass);
    }

    /** Returns all classes that can be transcoded to from the given data and resource classes. */
    @NonNull
    public synchronized <Data, TResource> List<Class<TResource>> getTranscodeClasses(
            @NonNull Class<Data> dataClass, @NonNull Class<TResource> resourceClass) {
        List<Class<TResource>> transcodeClasses = new ArrayList<>();
        // Mirrors the identity case in getTranscoder, so both methods agree on which pairs need no
        // transcoder.
        if (resourceClass.isAssignableFrom(dataClass)) {
            transcodeClasses.add(resourceClass);
            return transcodeClasses;
        }

        for (TranscoderEntry<?, ?> entry : entries) {
            if (entry.handles(dataClass, resourceClass)) {
                // Adds the requested class once per matching entry; an empty result means
                // getTranscoder would throw for this pair.
                transcodeClasses.add(resourceClass);
            }
        }

        return transcodeClasses;
    }

    /**
     * Register the given {@link ResourceTranscoder} with the registry.
     */
    public synchronized <Z, R> void register(@NonNull Class<Z> dataClass,
            @NonNull Class<R> resourceClass,
            @NonNull ResourceTranscoder<Z, R> transcoder) {
        // Duplicates are not rejected; an entry for an already handled pair is only reached if no
        // earlier entry matches.
        entries.add(new TranscoderEntry<>(dataClass, resourceClass, transcoder));
    }

    private static final class TranscoderEntry<Z, R> {
        private final Class<Z> dataClass;
        private final Class<R> resourceClass;
        final ResourceTranscoder<Z, R> transcoder;

        TranscoderEntry(@NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass,
                @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }

        /**
         * Matches when the requested data is a subtype of this entry's input and this entry's
         * output is a subtype of the requested resource. Example: an entry Drawable to byte[]
         * handles a request from BitmapDrawable to byte[].
         */
        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
            return (this.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(this.resourceClass));
        }
    }
}
