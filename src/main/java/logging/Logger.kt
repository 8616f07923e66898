/*
 * Every call goes to Timber, so what is written, and where, depends on the trees planted in
 * Timber. Several names share one level: log, d, debug and logMessage write at debug, info writes
 * at info, warning and warn at warn, and error, logError and logException at error.
 */
package logging

import timber.log.Timber

/**
 * The app's log facade over Timber: messages take String.format arguments, tag() returns a
 * logger that writes under that tag.
 */
object Logger {

    /**
     * Timber keeps a tag only for the next log call, so each method sets it again; one Tagged can
     * be kept and reused.
     */
    class Tagged(private val tag: String) {
        fun log(message: String?, vararg args: Any?) = Timber.tag(tag).d(message, *args)
        fun d(message: String?, vararg args: Any?) = Timber.tag(tag).d(message, *args)
    }

    /**
     * JvmStatic lets Java call these as Logger.tag(...) and so on; each call makes a new Tagged.
     */
    @JvmStatic
    fun tag(tag: String): Tagged = Tagged(tag)

    @JvmStatic
    fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)

    /**
     * A throwable on its own is logged at debug, not at error; use error or logError for error
     * level.
     */
    @JvmStatic
    fun log(throwable: Throwable?) = Timber.d(throwable)

    @JvmStatic
    fun log(throwable: Throwable?, message: String?) = Timber.d(throwable, message)

    @JvmStatic
    fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun d(throwable: Throwable?) = Timber.d(throwable)

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun warning(message: String?, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun error(throwable: Throwable?) = Timber.e(throwable)

    @JvmStatic
    fun logError(throwable: Throwable?) = Timber.e(throwable)

    @JvmStatic
    fun logError(throwable: Throwable?, message: String?) = Timber.e(throwable, message)

    @JvmStatic
    fun logException(throwable: Throwable?) = Timber.e(throwable)

    @JvmStatic
    fun logMessage(message: String?) = Timber.d(message)
}
