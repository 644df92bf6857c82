package com.zenrino.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.zenrino.testing.AppRun
import com.zenrino.testing.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBiometricPrompt
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader

/**
 * The host side of the start command (tools/start.sh): Robolectric has created the manifest's
 * Application; this starts the launcher activity, follows every activity the app starts, and runs
 * the commands read from the file named by -Ddriver.input (or standard input), one a line:
 * tap <id name|text|@N>, type <id name|text> <text>, seek <id name> <percent>, back, wait [ms], screen,
 * shot <file.png>, server <what> [arg] (a stand-in push), touch [wrong] (a finger on the fingerprint sensor), quit.
 * Not a test: surefire does not pick it up; tools/start.sh runs it with JUnitCore.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppDriver {
    private val controllers = ArrayList<ActivityController<out Activity>>()

    @Test
    fun run() {
        // a screen of other qualifiers (e.g. w411dp-h914dp, a phone of today's size) than Robolectric's default
        System.getProperty("driver.qualifiers")?.takeIf { it.isNotEmpty() }?.let { RuntimeEnvironment.setQualifiers(it) }
        val app = RuntimeEnvironment.getApplication()
        AppRun.fingerprintPhone()
        // As Android does, the launcher activity is created before the main looper runs what
        // the Application posted.
        if (!follow()) launch()
        // The commands start with the launcher on screen: only what is already posted runs, and
        // `wait` lets the app go on.
        shadowOf(Looper.getMainLooper()).idle()
        follow()
        val input = System.getProperty("driver.input")
        // standard input is read aside: while the next line is not there yet, the app goes on
        // running (its looper and timers), as a phone does while its user thinks
        val lines = java.util.concurrent.LinkedBlockingQueue<String>()
        if (input.isNullOrEmpty() || input == "-") {
            val reader = BufferedReader(InputStreamReader(System.`in`))
            Thread({ while (true) lines.put(reader.readLine() ?: break); lines.put("\u0000") }, "driver-input").apply { isDaemon = true }.start()
        } else {
            lines.addAll(File(input).readLines() + "\u0000")
        }
        while (true) {
            var next = lines.poll()
            while (next == null) { settle(100); next = lines.poll() }
            val line = next.takeIf { it != "\u0000" }?.trim() ?: break
            if (line.isEmpty() || line.startsWith("#")) continue
            println("> $line")
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "").trim()
            try {
                when (word) {
                    "tap" -> tap(rest)
                    "type" -> type(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                    "seek" -> seek(rest.substringBefore(' '), rest.substringAfter(' ', "").toInt())
                    "back" -> top()?.onBackPressed()
                    "wait" -> settle(rest.toLongOrNull() ?: 1000)
                    "screen" -> screen()
                    "shot" -> shot(rest.ifEmpty { "screen.png" })
                    "server" -> server(rest)
                    "touch" -> AppRun.touch(top(), rest == "wrong")
                    "quit" -> break
                    else -> println("unknown command: $word")
                }
            } catch (e: Throwable) {
                println("error: $e")
                e.printStackTrace(System.out)
            }
            settle(300)
        }
    }

    /** Starts the manifest's launcher activity, as the home screen's icon does. */
    private fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launcher, 0)
            ?: throw IllegalStateException("the manifest has no launcher activity")
        val intent = Intent(launcher).setClassName(app, info.activityInfo.name)
        // A start with a link (LINK=... tools/start.sh): the link is the launch intent's data, as
        // when a browser or another app opens it.
        System.getProperty("driver.link")?.takeIf { it.isNotEmpty() }?.let {
            intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(it))
        }
        start(intent)
    }

    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        println("[start ${cls.simpleName}]")
        controllers.add(Robolectric.buildActivity(cls, intent).setup())
    }

    /** Starts the activities the app asked for; true if it started any. */
    private fun follow(): Boolean {
        var any = false
        while (true) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            if (intent.component == null) {
                println("[intent not followed: $intent]")
                continue
            }
            top()?.let { controllers.last().pause() }
            start(intent)
            any = true
        }
        val finished = controllers.filter { it.get().isFinishing || it.get().isDestroyed }
        for (c in finished) {
            println("[finish ${c.get().javaClass.simpleName}]")
            if (!c.get().isDestroyed) c.pause().stop().destroy()
            controllers.remove(c)
            controllers.lastOrNull()?.let { if (!it.get().isFinishing) it.resume() }
        }
        return any
    }

    private fun <T> SemanticsConfiguration.opt(key: SemanticsPropertyKey<T>): T? = getOrElseNullable(key) { null }

    private fun top(): Activity? = controllers.lastOrNull()?.get()

    /** Runs the main looper for about [ms] milliseconds of real time, following new activities. */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            follow()
            frame()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        follow()
        frame()
    }

    /**
     * Runs one display frame: the Choreographer's callbacks (idle() alone runs none), then the
     * Compose roots' measure and layout, which a device does as it draws and Robolectric does not.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun frame() {
        shadowOf(Looper.getMainLooper()).idleFor(org.robolectric.shadows.ShadowChoreographer.getFrameDelay())
        for (root in roots()) walk(root) { v -> if (v is ViewRootForTest && v.hasPendingMeasureOrLayout) v.measureAndLayoutForTest() }
    }

    private fun roots(): List<View> {
        val activity = top() ?: return emptyList()
        val views = ArrayList<View>()
        views.add(activity.window.decorView)
        // dialogs and popups have windows of their own; those of an activity below the top one are hidden by it
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing && (it.ownerActivity == null || it.ownerActivity === activity) }.forEach { views.add(it.window!!.decorView) }
        return views
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { null }

    private fun walk(v: View, visit: (View) -> Unit) {
        if (v.visibility != View.VISIBLE) return
        visit(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), visit)
    }

    private fun composeNodes(v: View): List<SemanticsNode> {
        val root = (v as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode ?: return emptyList()
        val out = ArrayList<SemanticsNode>()
        fun add(n: SemanticsNode) { out.add(n); n.children.forEach { add(it) } }
        add(root)
        return out
    }

    private fun nodeText(n: SemanticsNode): String? {
        val texts = n.config.opt(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val edit = n.config.opt(SemanticsProperties.EditableText)?.text
        return listOfNotNull(texts, edit).joinToString(" ").ifEmpty { null }
    }

    private fun screen() {
        val activity = top()
        println("=== ${activity?.javaClass?.simpleName ?: "(no activity)"} ===")
        var wordless = 0
        for (root in roots()) walk(root) { v ->
            val id = idName(v)
            when {
                v is ViewRootForTest -> composeNodes(v).forEach { n ->
                    val text = nodeText(n)
                    val tag = n.config.opt(SemanticsProperties.TestTag)
                    val desc = n.config.opt(SemanticsProperties.ContentDescription)?.joinToString(" ")
                    val click = n.config.opt(SemanticsActions.OnClick) != null
                    if (text != null || desc != null || tag != null)
                        println("  compose${if (click) " [tap]" else ""}${tag?.let { " #$it" } ?: ""}: ${text ?: desc}")
                    else if (wordless(n)) println("  compose [tap] @${++wordless}")
                }
                v is android.webkit.WebView -> println("  web${id?.let { " #$it" } ?: ""}: ${shadowOf(v).lastLoadedUrl}")
                v is android.widget.SeekBar && id != null -> println("  [seek] #$id ${v.progress}/${v.max}")
                v is EditText -> println("  field${id?.let { " #$it" } ?: ""}: '${v.text}' (${v.hint ?: ""})")
                v is TextView && v.text.isNotEmpty() ->
                    println("  ${if (v.isClickable) "[tap] " else ""}${id?.let { "#$it " } ?: ""}${v.text}")
                v.isClickable && id != null -> println("  [tap] #$id (${v.javaClass.simpleName})")
            }
        }
        // the prompt of the top activity (androidx's fragment that shows it goes with its activity)
        val prompting = (top() as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.findFragmentByTag("androidx.biometric.BiometricFragment") != null
        ShadowBiometricPrompt.getCurrentPrompt()?.takeIf { prompting }?.let { println("  fingerprint prompt: ${it.title}${AppRun.promptStatus} (${it.negativeButtonText})") }
    }

    private fun tap(target: String) {
        // as a touch does: the activity hears of the user's interaction, then the click
        top()?.onUserInteraction()
        if (tapWordless(target)) return
        // a view of the id that is itself tappable first (an id may repeat inside other views)
        for (root in roots()) {
            var done = false
            walk(root) { v -> if (!done && v !is ViewRootForTest && idName(v) == target && v.isClickable) { press(v); done = true } }
            if (done) return
        }
        for (root in roots()) {
            var done = false
            walk(root) { v ->
                if (done) return@walk
                if (v is ViewRootForTest) {
                    val nodes = composeNodes(v)
                    nodes.firstOrNull { matches(it, target) && (clickable(it) ?: under(nodes, it)) != null }?.let {
                        (clickable(it) ?: under(nodes, it))!!.config[SemanticsActions.OnClick].action?.invoke(); done = true
                    }
                } else if (idName(v) == target || (v is TextView && v.text.toString() == target)) {
                    var c: View? = v
                    while (c != null && !c.isClickable && c.parent !is android.widget.AdapterView<*>) c = c.parent as? View
                    // a row of a list view: the list's item click
                    val list = c?.parent as? android.widget.AdapterView<*>
                    if (c != null && !c.isClickable && list != null) list.performItemClick(c, list.getPositionForView(c), 0L)
                    else press(c ?: v)
                    done = true
                }
            }
            if (done) return
        }
        println("no view to tap: $target")
    }

    /**
     * A finger on [v]'s centre: a Compose layer drawn over it there (an open drawer) takes the touch
     * first, as on a phone; else the view is clicked.
     */
    private fun press(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        var after = false
        val over = ArrayList<View>()
        walk(v.rootView) { w -> if (w === v) after = true else if (after && w is ViewRootForTest && w.isShown) over.add(w) }
        val t = android.os.SystemClock.uptimeMillis()
        for (c in over.asReversed()) {
            val o = IntArray(2).also { c.getLocationInWindow(it) }
            val down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, at[0] - o[0] + v.width / 2f, at[1] - o[1] + v.height / 2f, 0)
            val taken = c.dispatchTouchEvent(down)
            if (taken) { down.action = android.view.MotionEvent.ACTION_UP; c.dispatchTouchEvent(down) }
            down.recycle()
            if (taken) return
        }
        v.performClick()
    }

    /** A tappable Compose node with no words (no text, description or tag): `screen` lists it as `@N`. */
    private fun wordless(n: SemanticsNode) = n.config.opt(SemanticsActions.OnClick) != null && nodeText(n) == null &&
        n.config.opt(SemanticsProperties.ContentDescription) == null && n.config.opt(SemanticsProperties.TestTag) == null

    /** `tap @N`: the Nth tappable Compose node with no words, in `screen`'s order. */
    private fun tapWordless(target: String): Boolean {
        val k = target.removePrefix("@").takeIf { target.startsWith("@") }?.toIntOrNull() ?: return false
        val nodes = ArrayList<SemanticsNode>()
        for (root in roots()) walk(root) { v -> if (v is ViewRootForTest) nodes.addAll(composeNodes(v).filter { wordless(it) }) }
        val n = nodes.getOrNull(k - 1) ?: return false
        n.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    private fun matches(n: SemanticsNode, target: String) =
        nodeText(n) == target || n.config.opt(SemanticsProperties.TestTag) == target ||
            n.config.opt(SemanticsProperties.ContentDescription)?.contains(target) == true

    /** The clickable node drawn under [n]'s centre (a label laid over a button), as a touch finds it. */
    private fun under(nodes: List<SemanticsNode>, n: SemanticsNode): SemanticsNode? {
        val c = n.boundsInRoot.center
        return nodes.filter { it !== n && it.config.opt(SemanticsActions.OnClick) != null &&
            it.config.opt(SemanticsProperties.Disabled) == null && it.boundsInRoot.contains(c) }
            .minByOrNull { it.boundsInRoot.width * it.boundsInRoot.height }
    }

    private fun clickable(n: SemanticsNode): SemanticsNode? {
        var c: SemanticsNode? = n
        while (c != null && (c.config.opt(SemanticsActions.OnClick) == null || c.config.opt(SemanticsProperties.Disabled) != null)) c = c.parent
        return c
    }

    private fun type(target: String, text: String) {
        top()?.onUserInteraction()
        for (root in roots()) {
            var done = false
            walk(root) { v ->
                if (done) return@walk
                if (v is ViewRootForTest) {
                    val nodes = composeNodes(v)
                    val fields = nodes.filter { it.config.opt(SemanticsActions.SetText) != null }
                    // a field holding the label, else the first field after a text of it (a label above its field)
                    (fields.firstOrNull { matches(it, target) || labels(it).contains(target) }
                        ?: nodes.indexOfFirst { nodeText(it) == target }.takeIf { it >= 0 }?.let { i -> nodes.drop(i + 1).firstOrNull { it in fields } })?.let {
                        // as a user does: focus the field, type, and the next frame lays the text out
                        it.config.opt(SemanticsActions.RequestFocus)?.action?.invoke()
                        frame()
                        it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)); done = true
                        frame()
                    }
                } else if (v is EditText && (idName(v) == target || v.hint?.toString() == target)) {
                    v.setText(text); done = true
                }
            }
            if (done) return
        }
        println("no field: $target")
    }

    /** Moves the seek bar of the id to [percent] of its range as a drag does: its listener hears the touch and the user's change. */
    private fun seek(target: String, percent: Int) {
        top()?.onUserInteraction()
        var bar: android.widget.SeekBar? = null
        for (root in roots()) walk(root) { v -> if (bar == null && v is android.widget.SeekBar && idName(v) == target) bar = v }
        val b = bar ?: return println("no seek bar: $target")
        val listener = shadowOf(b).onSeekBarChangeListener
        listener?.onStartTrackingTouch(b)
        b.progress = b.max * percent / 100
        listener?.onProgressChanged(b, b.progress, true)
        listener?.onStopTrackingTouch(b)
    }

    /** The texts shown inside a field (its label or placeholder). */
    private fun labels(n: SemanticsNode): List<String> =
        listOfNotNull(n.config.opt(SemanticsProperties.Text)?.joinToString(" ") { it.text }) + n.children.flatMap { labels(it) }

    /** `server <what> [arg]`: asks the game-server stand-in (through the POS API stand-in's control hook) to push a session message or drop the connection. */
    private fun server(what: String) {
        val base = System.getProperty("poker.posapi.url").trimEnd('/')
        val arg = what.substringAfter(' ', "").trim()
        val url = java.net.URL("$base/stand-in/push/${what.substringBefore(' ')}" + if (arg.isEmpty()) "" else "?arg=$arg")
        println("[stand-in: ${url.readText()}]")
    }

    private fun shot(file: String) {
        val view = top()?.window?.decorView ?: return println("no activity")
        val w = view.width.coerceAtLeast(1); val h = view.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // the dialogs' windows are drawn over the activity's, where the window manager placed them
        for (root in roots()) {
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); root.draw(canvas); canvas.restore()
        }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved $file (${w}x$h)")
    }
}
