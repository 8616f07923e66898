package app.images.transcode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * A resource transcoder that acts as type safe noop, simply returning the input resource.
 *
 * @param <Z> The type of resource to transcode.
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {

    /**
     * One shared instance serves every type, since it holds no state and never touches Z.
     */
    private static final UnitTranscoder<?> instance = new UnitTranscoder<>();

    // Casts safely because this transcoder is essentially a noop.
    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> getInstance() {
        return (ResourceTranscoder<Z, Z>) instance;
    }

    @Override
    public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
        // Returns the same resource object; nothing new is created and ownership stays with the
        // caller.
        return toTranscode;
    }
}
