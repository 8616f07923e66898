package app.images.transcode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for creating a new resource type from a previously decoded resource type.
 *
 * @param <Z>   The type of the decoded resource.
 * @param <R>   The type of the transcoded resource.
 */
public interface ResourceTranscoder<Z, R> {

    /**
     * Transcode the given decoded resource into a new resource type.
     *
     * @param toTranscode   The resource to transcode.
     * @param options       The options configuring this resource.
     *
     * @return A new resource containing the transcoded data or {@code null} if transcoding fails.
     */
    Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
