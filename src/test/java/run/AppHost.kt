package run

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Plays the system's part for the app under Robolectric, and no more: it sends the launcher intent
 * (or a link, or push extras), starts each activity that the app itself starts, in order, and lets
 * the main looper run while the app's background work answers.
 */
class AppHost(private val app: Application) {

    /** Each activity started, in order (also the ones that finish at once). */
    val started = mutableListOf<Activity>()
    private val stack = mutableListOf<Entry>()

    /** One started activity and how far the system has taken it. */
    private class Entry(val controller: ActivityController<out Activity>) {
        var resumed = false
        var started = false
        /** The activity that started this one for a result, and its request code: it gets the result back. */
        var resultTo: Pair<Activity, Int>? = null
        val activity: Activity get() = controller.get()
    }

    val top: Activity? get() = stack.lastOrNull()?.activity

    /** What threads threw uncaught while this host ran (thread name, error); the test fails on the first. */
    private val thrown: MutableList<Pair<String, Throwable>> = java.util.Collections.synchronizedList(mutableListOf())
    private var failed = false

    /** Fails the test on what a thread threw since the host started (once). */
    private fun failOnThrown() {
        val (thread, error) = synchronized(thrown) { thrown.firstOrNull() } ?: return
        if (failed) return
        failed = true
        throw AssertionError("thread \"$thread\" threw $error", error)
    }

    init {
        // What a thread throws uncaught would end the app's process on a device: the host records it, and the test
        // fails on it (in idle, and at the latest in close). Crashlytics' handler would end the JVM instead. Aside:
        // Robolectric binds no Firebase sessions service, so that library's client throws on its own thread.
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            if (generateSequence(error) { it.cause }.any { e -> e.stackTrace.any { it.className.startsWith("com.google.firebase.sessions.") } }) {
                System.err.println("Uncaught in $thread (the Firebase sessions client, aside): $error")
            } else {
                System.err.println("Uncaught in $thread")
                error.printStackTrace()
                thrown.add(thread.name to error)
            }
        }
        // A device's VM is Dalvik's: libraries that ask (Retrofit) then deliver their callbacks on the main thread.
        System.setProperty("java.vm.name", "Dalvik")
        // Animations off, as on a test device: an indeterminate spinner's animator would keep the looper busy.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    /** The intent the home screen sends: the manifest's MAIN/LAUNCHER activity, with optional extras. */
    fun launcherIntent(extras: Map<String, String> = emptyMap()): Intent {
        val intent = requireNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) {
            "the manifest has no launcher activity"
        }
        extras.forEach { (key, value) -> putExtra(intent, key, value) }
        return intent
    }

    /** The intent a browser or another app sends for a link; the manifest's intent filters choose the activity. */
    fun linkIntent(link: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setPackage(app.packageName)

    /**
     * Starts [intent] (none: goes on with the activities already running) and then every activity the app
     * starts, until [done] holds for the top activity (checked while the looper is quiet) or [timeout]
     * passes. [onShown] gets each activity once it is shown.
     */
    fun run(intent: Intent?, timeout: Duration = Duration.ofSeconds(60), onShown: (Activity) -> Unit = {}, done: (Activity) -> Boolean): Activity? {
        val end = System.nanoTime() + timeout.toNanos()
        var next: Intent? = intent
        while (System.nanoTime() < end) {
            if (next != null) {
                start(next)?.let(onShown)
            }
            idle(Duration.ofMillis(100))
            next = shadowOf(app).nextStartedActivity ?: top?.let { shadowOf(it).nextStartedActivity }
            // A runtime permission request opens the system's dialog, not an activity of the app; it stays unanswered.
            if (next?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) next = null
            val current = top
            if (next == null && current != null && !current.isFinishing && done(current)) {
                return current
            }
        }
        return null
    }

    /**
     * Lets the app run (starting what it starts) until what [read] gives passes [shows], or [timeout] passes; returns
     * the last reading, for the test's checks: a test waits for what the screen shows, not for a fixed time.
     */
    fun <T> waitFor(read: () -> T, timeout: Duration = Duration.ofSeconds(30), shows: (T) -> Boolean): T {
        var last = read()
        if (!shows(last)) run(null, timeout) { last = read(); shows(last) }
        return last
    }

    /** Lets the main looper run for [time] (its clock and the real one), so that delayed and background work lands. */
    fun idle(time: Duration) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = time.toMillis()
        while (left > 0) {
            startServices()
            looper.idle()
            stack.lastOrNull()?.activity?.window?.decorView?.let { frame(it) }
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(20))
            left -= 20
        }
        looper.idle()
        dropFinished()
        failOnThrown()
    }

    /** What a device's frame does for Compose: its pending measure and layout run before it draws. */
    private fun frame(view: View) {
        if (view is androidx.compose.ui.platform.ViewRootForTest) view.measureAndLayoutForTest()
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) frame(view.getChildAt(i))
    }

    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var startId = 0

    /** Each service the app started since: created once, then given the start, as the system does. */
    private fun startServices() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            val info = app.packageManager.resolveService(intent, 0)?.serviceInfo
            if (info == null) continue
            val controller = services.getOrPut(info.name) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(info.name) as Class<Service>, intent).create()
            }
            controller.withIntent(intent).startCommand(0, ++startId)
        }
    }

    /** Back, as the system button sends it to the top activity. */
    fun pressBack() {
        top?.let {
            it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        idle(Duration.ofMillis(300))
    }

    /**
     * A finger's tap at the centre of where [view] shows (a label, a sign, a flag): the down and up go to the window
     * it is in, which hands them to whatever view lies there, as on a device. A control drawn 1 dp wide or under
     * another view is not reached.
     */
    fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val event = android.view.MotionEvent.obtain(time, time, action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        idle(Duration.ofMillis(300))
    }

    /** A finger's drag from the centre of where [view] shows, [distance] pixels up the screen, in ten moves. */
    fun dragUp(view: View, distance: Float) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = android.os.SystemClock.uptimeMillis()
        for (i in 0..10) {
            val action = when (i) { 0 -> android.view.MotionEvent.ACTION_DOWN; 10 -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
            val event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y - distance * i / 10f, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
            idle(Duration.ofMillis(40))
        }
    }

    /** Stops and destroys every activity still alive. */
    fun close() {
        stack.asReversed().forEach { runCatching { stop(it); it.controller.destroy() } }
        stack.clear()
        failOnThrown()
    }

    private fun stop(entry: Entry) {
        if (entry.resumed) entry.controller.pause()
        entry.resumed = false
        if (entry.started) entry.controller.stop()
        entry.started = false
    }

    private fun start(intent: Intent): Activity? {
        val info = intent.resolveActivityInfo(app.packageManager, 0)
        if (info == null && intent.component == null && intent.`package` == null) {
            // Another app's (a browser's, a mail app's): on a device the system hands it on; none runs here.
            println("Handed to another app: ${intent.action} ${intent.dataString}")
            return null
        }
        requireNotNull(info) { "no activity of the manifest answers $intent" }
        intent.setClassName(app.packageName, info.name)
        val current = top
        if (current != null && current.javaClass.name == info.name &&
            (info.launchMode != ActivityInfo.LAUNCH_MULTIPLE || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)
        ) {
            stack.last().controller.newIntent(intent)
            return null
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.forEach { it.activity.finish() }
        }
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent)
        stack.lastOrNull()?.let { if (it.resumed) it.controller.pause(); it.resumed = false }
        val entry = Entry(controller)
        // The newest start the app logged is this intent: one with a request code of 0 or more asked for a result
        if (current != null && shadowOf(current).peekNextStartedActivityForResult()?.intent === intent) {
            val code = shadowOf(current).nextStartedActivityForResult.requestCode
            if (code >= 0) entry.resultTo = current to code
        }
        stack.add(entry)
        val activity = controller.get()
        started.add(activity)
        controller.create()
        if (activity.isFinishing) {
            dropFinished()
            return null
        }
        controller.start().postCreate(null).resume().visible()
        entry.started = true
        entry.resumed = true
        stack.filter { it !== entry && it.started }.forEach { stop(it) }
        dropFinished()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun dropFinished() {
        val finished = stack.filter { it.activity.isFinishing || it.activity.isDestroyed }
        finished.forEach { entry -> if (!entry.activity.isDestroyed) { stop(entry); entry.controller.destroy() } }
        stack.removeAll(finished)
        // The activity below comes back when the top one finishes.
        stack.lastOrNull()?.takeIf { finished.isNotEmpty() && !it.resumed }?.let {
            if (!it.started) it.controller.restart()
            // As the system does: the result of one it started for a result comes before it resumes
            finished.filter { f -> f.resultTo?.first === it.activity }.forEach { f ->
                shadowOf(it.activity).callOnActivityResult(f.resultTo!!.second, shadowOf(f.activity).resultCode, shadowOf(f.activity).resultIntent)
            }
            it.controller.resume()
            it.resumed = true
            it.started = true
        }
    }

    companion object {

        /** "mmt=2,item_id=1001" → mmt=2, item_id=1001. */
        fun parseExtras(text: String?): Map<String, String> = text.orEmpty().split(',')
            .map { it.trim() }.filter { it.contains('=') }
            .associate { it.substringBefore('=').trim() to it.substringAfter('=').trim() }

        /**
         * Numbers go in as the app reads them (ids as Long, other numbers such as mmt and screen_id as
         * Int), true/false as Boolean, anything else as a String (as push data arrives).
         */
        private fun putExtra(intent: Intent, key: String, value: String) {
            val number = value.toLongOrNull()
            when {
                number != null && (key == "item_id" || (key.endsWith("_id") && key != "screen_id")) -> intent.putExtra(key, number)
                number != null && number in Int.MIN_VALUE..Int.MAX_VALUE -> intent.putExtra(key, number.toInt())
                value == "true" || value == "false" -> intent.putExtra(key, value.toBoolean())
                else -> intent.putExtra(key, value)
            }
        }

        /** Draws the activity's window as it is now into target/screenshots/NAME.png. */
        /** The app's other windows shown over [decor] (dialogs), in order, where the system places them. */
        private fun drawDialogs(decor: View, canvas: Canvas) {
            val global = android.view.WindowManagerGlobal.getInstance()
            val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            val roots = (field.get(global) as List<View>).toList()
            for (root in roots.drop(roots.indexOf(decor) + 1)) {
                val params = root.layoutParams as? android.view.WindowManager.LayoutParams ?: continue
                if (root.visibility != View.VISIBLE || root.width == 0 || root.height == 0) continue
                if (params.flags and android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                    canvas.drawColor(android.graphics.Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
                }
                val at = android.graphics.Rect()
                android.view.Gravity.apply(params.gravity, root.width, root.height,
                    android.graphics.Rect(0, 0, canvas.width, canvas.height), params.x, params.y, at)
                canvas.save()
                canvas.translate(at.left.toFloat(), at.top.toFloat())
                root.draw(canvas)
                canvas.restore()
            }
        }

        fun screenshot(activity: Activity, name: String): File {
            val view: View = activity.window.decorView
            val metrics = activity.resources.displayMetrics
            // Laid out again here: under a paused looper the frame that would lay out views added since may not have run.
            run {
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
                )
                view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
            }
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            drawDialogs(view, canvas)
            val file = File("target/screenshots", "$name.png")
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
