/*
 * Glide DataFetcher that serves a MediaStore thumbnail as an InputStream. The forImages and
 * forVideos factories choose an image or a video thumbnail query and join it with Glide's image
 * header parsers, array pool and the content resolver in a ThumbnailStreamOpener. loadData opens
 * the stream through that opener and, when an orientation is found, wraps it in an
 * ExifOrientationStream. cleanup closes whatever stream loadData stored.
 */
package media.store.loader;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.ExifOrientationStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads a MediaStore mini thumbnail for the given uri as an InputStream. The stream opened by f is
 * held in a field so cleanup can close it later.
 */
public class MediaStoreStreamFetcher implements DataFetcher<InputStream> {

  private final Uri uri;
  private final ThumbnailStreamOpener streamOpener;

  /**
   * Written by loadData and read by cleanup. It keeps the last opened stream until it is closed.
   */
  private InputStream currentStream;

  MediaStoreStreamFetcher(Uri uri, ThumbnailStreamOpener streamOpener) {
    this.uri = uri;
    this.streamOpener = streamOpener;
  }

  private static MediaStoreStreamFetcher createFetcher(
      Context context, Uri uri, ThumbnailQuery query) {
    // Glide.get returns the same Glide singleton both times, so the pool and the parsers come from
    // one instance.
    ArrayPool arrayPool = Glide.get(context).getArrayPool();
    ThumbnailStreamOpener streamOpener =
        new ThumbnailStreamOpener(
            Glide.get(context).getRegistry().getImageHeaderParsers(), query, arrayPool, context.getContentResolver());
    return new MediaStoreStreamFetcher(uri, streamOpener);
  }

  public static MediaStoreStreamFetcher forImages(Context context, Uri uri) {
    return createFetcher(context, uri, new ImageThumbnailQuery(context.getContentResolver()));
  }

  public static MediaStoreStreamFetcher forVideos(Context context, Uri uri) {
    return createFetcher(context, uri, new VideoThumbnailQuery(context.getContentResolver()));
  }

  @Override
  public void loadData(
      @NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
    // Only FileNotFoundException is reported as a failure. A null returned by openStream is handed
    // to onDataReady as is.
    try {
      currentStream = openStream();
    } catch (FileNotFoundException e) {
      callback.onLoadFailed(e);
      return;
    }

    callback.onDataReady(currentStream);
  }

  private InputStream openStream() throws FileNotFoundException {
    InputStream inputStream = streamOpener.open(uri);
    // The orientation is looked up only when a stream was opened. For example, 90 wraps the
    // stream, while -1 returns it unwrapped.
    int orientation = inputStream != null ? streamOpener.getOrientation(uri) : -1;
    return orientation != -1 ? new ExifOrientationStream(inputStream, orientation) : inputStream;
  }

  @Override
  public void cleanup() {
    // Null when loadData has not run or failed to open; close errors are swallowed because the stream is
    // being discarded anyway.
    if (currentStream != null) {
      try {
        currentStream.close();
      } catch (IOException e) {
        // Ignored.
      }
    }
  }

  @Override
  @NonNull
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  @Override
  @NonNull
  public DataSource getDataSource() {
    // Tells Glide the data comes from the device rather than a remote source.
    return DataSource.LOCAL;
  }

  /**
   * Nothing to interrupt: loadData opens the stream synchronously before returning.
   */
  @Override
  public void cancel() {
  }

  static class ImageThumbnailQuery implements ThumbnailQuery {
    private static final String[] PROJECTION = {MediaStore.Images.Thumbnails.DATA};

    private final ContentResolver contentResolver;

    ImageThumbnailQuery(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public Cursor query(Uri uri) {
      // The last path segment is used as the image id, so ".../images/media/17" selects rows whose
      // IMAGE_ID is "17". The id is bound through the ? placeholder, and only the DATA column is
      // returned.
      String imageId = uri.getLastPathSegment();
      String selection = MediaStore.Images.Thumbnails.KIND + " = "
              + MediaStore.Images.Thumbnails.MINI_KIND + " AND "
              + MediaStore.Images.Thumbnails.IMAGE_ID + " = ?";
      String[] selectionArgs = new String[] {imageId};
      return contentResolver.query(
          MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
          PROJECTION, selection, selectionArgs, null);
    }
  }

  static class VideoThumbnailQuery implements ThumbnailQuery {
    private static final String[] PROJECTION = {MediaStore.Video.Thumbnails.DATA};

    private final ContentResolver contentResolver;

    VideoThumbnailQuery(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public Cursor query(Uri uri) {
      // Same query as for images, against the video thumbnail table and matched on VIDEO_ID.
      String videoId = uri.getLastPathSegment();
      String selection = MediaStore.Video.Thumbnails.KIND + " = "
              + MediaStore.Video.Thumbnails.MINI_KIND + " AND "
              + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?";
      String[] selectionArgs = new String[] {videoId};
      return contentResolver.query(
          MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
          PROJECTION, selection, selectionArgs, null);
    }
  }
}
