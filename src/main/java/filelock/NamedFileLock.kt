package filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * A named file lock that is used to synchronize access to a file from multiple JVMs or threads.
 */
class NamedFileLock(name: String, lockDir: File?, processLock: Boolean) {
    private val lockFile: File?
    private val processLock: Boolean
    private var channel: FileChannel? = null
    private val lock: Lock

    init {
        // A null lockDir means there is no lock file, so a process-level acquire falls back to the
        // thread lock alone.
        this.lockFile = lockDir?.let { File(it, "$name.lck") }
        this.processLock = processLock
        // Instances with the same name share one in-process lock, so threads synchronize even
        // through separate NamedFileLock objects.
        this.lock = getLock(name)
    }

    /**
     * Acquire a synchronization lock for the file. This method blocks on acquiring thread and process synchronization locks.
     * @param acquireProcessLock whether or not to acquire an OS level exclusive lock that works across JVMs.
     * Pass 'false' if a process level lock should not be performed (for performance), i.e. when you are sure there
     * is no risk of concurrency in another JVM but there could be concurrency in another thread
     */
    fun acquire(acquireProcessLock: Boolean = processLock) {
        // The thread lock is taken first and stays held even if the file lock fails, so release
        // must always follow.
        lock.lock()
        if (acquireProcessLock) {
            try {
                if (lockFile == null) {
                    throw IOException("No lock directory was provided.")
                }

                lockFile.parentFile?.mkdirs()
                val fileOutputStream = FileOutputStream(lockFile)
                val channel = fileOutputStream.channel
                try {
                    // This blocks until no other process holds the lock on this file.
                    channel.lock()
                } catch (e: IOException) {
                    fileOutputStream.close()
                    throw e
                }
                this.channel = channel
            } catch (e: IOException) {
                // Ignore
                this.channel = null
            }
        }
    }

    /**
     * Release the synchronization lock.
     */
    fun release() {
        try {
            channel?.close() // This releases the OS level file lock
        } catch (e: IOException) {
            // Ignore
        }
        // This runs even when close fails, so the thread lock is still released.
        lock.unlock() // Releases the in-process thread lock
    }

    // Lock to synchronize other threads with the same lock
    companion object {
        /**
         * Entries are never removed, so each name keeps one lock for the life of the process.
         */
        private val locks: MutableMap<String, Lock> = HashMap<String, Lock>()

        private fun getLock(key: String): Lock {
            synchronized(locks) {
                var lock = locks[key]
                if (lock == null) {
                    lock = ReentrantLock()
                    locks[key] = lock
                }
                return lock
            }
        }
    }
}
