package app.diskcache

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString
import okio.FileSystem
import okio.Path

/**
 * Wrapper around DiskLruCache that implements the Cache2 interface.
 */
public class Cache3(
    public val maxSize: Long,
    public val directory: Path,
    override val fileSystem: FileSystem,
    cleanupDispatcher: CoroutineDispatcher,
) : Cache2 {
    public companion object

    /**
     * Index 0 is read as metadata and index 1 as data by both adapters, so an entry's editor and
     * snapshot must keep that layout.
     */
    private val diskLruCache =
        DiskLruCache(
            fileSystem = fileSystem,
            directory = directory,
            cleanupDispatcher = cleanupDispatcher,
            maxSize = maxSize,
            1,
            2,
        )

    /**
     * Converts the key into the entry name used by the DiskLruCache
     */
    private fun hashKey(key: String): String = ByteString.e.d(key).M().l()

    /**
     * Opens an editor for the entry and wraps it for the Cache2 interface.
     */
    override fun edit(key: String): Cache2.CacheEditor? {
        val internalEditor = diskLruCache.edit(hashKey(key))
        // A null from DiskLruCache.edit is passed straight through to the caller as a null editor.
        return internalEditor?.let { EditorAdapter(it) }
    }

    /**
     * Reads a snapshot of the entry and wraps it for the Cache2 interface.
     */
    override fun get(key: String): Cache2.CacheSnapshot? {
        val internalSnapshot = diskLruCache.get(hashKey(key))
        return internalSnapshot?.let { SnapshotAdapter(it) }
    }

    /**
     * CacheEditor implementation that wraps the internal DiskLruCacheEditor
     */
    private class EditorAdapter(
        private val editor: DiskLruCache.DiskLruCacheEditor,
    ) : Cache2.CacheEditor {
        override val metadata: Path
            get() = editor.file(index = 0)

        override val data: Path
            get() = editor.file(index = 1)

        /**
         * Null when the underlying editor yields no snapshot. Callers must handle it rather than
         * assume the commit produced a readable entry.
         */
        override fun newSnapshot(): SnapshotAdapter? {
            val internalSnapshot = editor.newSnapshot()
            return internalSnapshot?.let { SnapshotAdapter(it) }
        }

        override fun abort() = editor.abort()
    }

    /**
     * CacheSnapshot implementation that wraps the internal DiskLruCacheSnapshot
     */
    private class SnapshotAdapter(
        private val snapshot: DiskLruCache.DiskLruCacheSnapshot,
    ) : Cache2.CacheSnapshot {
        override val metadata: Path
            get() = snapshot.file(index = 0)

        override val data: Path
            get() = snapshot.file(index = 1)

        /**
         * Editing from a snapshot goes through the same adapter, so both paths keep the index 0
         * and 1 file layout.
         */
        override fun newEditor(): EditorAdapter? {
            val internalEditor = snapshot.newEditor()
            return internalEditor?.let { EditorAdapter(it) }
        }

        override fun close() = snapshot.close()
    }
}
