package sk.fenvitix.vszp.patient.start

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock
import android.provider.MediaStore
import android.view.InputDevice
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.AbsSpinner
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Test
import standin.BackendStandIn
import standin.ChatHub
import standin.HealthConnectStandIn
import standin.Host
import standin.HostRunner
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowViewRootImpl
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * The host's part of starting the app: launches EntryActivity as a launcher does, with the backend stand-in and the chat hub
 * on this machine (-Dvszp.huawei=true: on a Huawei device), then runs the steps of -Dsteps (a file, or steps separated by ';'):
 * `tap TEXT` (or `tap X,Y`), `hold TEXT` (a long press), `beside TEXT` (taps the box or icon beside it), `press TEXT` (a finger on it, scrolled onto the screen: a list of views
 * is scrolled step by step, its rows bound as they come), `type LABEL=TEXT`, `keys TEXT`, `ime`, `date D.M.YYYY`, `grant`, `deny`, `pick image|pdf`, `back`,
 * `submit` (the browser the app opened sends its page's form: the gateway's pay button),
 * `open URI`, `wait MS`, `ebranch-login NICKNAME` (someone signs in to the e-branch website: it waits for approval in the app),
 * `push KEY TEXT` (a push message handed to the app's FCM service), `open-push` (tap the newest notification), `gps LAT LNG`
 * (the device's GPS gets a fix there).
 * In TEXT, `{sms}` stands for the last SMS code the backend stand-in sent.
 * After each step it prints the texts of the windows on the screen (topmost first) and writes target/start/NN.png.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val controllers = ArrayList<ActivityController<out Activity>>()
    private val current get() = controllers.last().get()

    /** What the app asked of other apps and the system and is not answered yet (a permission prompt, a picker, the camera). */
    private val asked = ArrayList<Pair<Activity, Intent>>()

    /** How often the user denied each permission: twice, and the system denies it without asking (as Android 11 and later do). */
    private val refused = HashMap<String, Int>()

    @Test
    fun start() {
        System.setProperty("vszp.backend", "http://127.0.0.1:${BackendStandIn.start(0)}/")
        ChatHub.start(0)
        if (System.getProperty("vszp.chat") == null) System.setProperty("vszp.chat", ChatHub.baseUrl())
        device()
        val spec = System.getProperty("steps", "")
        val steps = (if (File(spec).isFile) File(spec).readLines() else spec.split(';'))
            .map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        Host.startProviders()
        launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        report(0, "start")
        for ((i, step) in steps.withIndex()) {
            val (verb, arg) = (step.replace("{sms}", BackendStandIn.lastSmsCode().orEmpty()).split(' ', limit = 2) + "").let { it[0] to it[1] }
            when (verb) {
                "tap" -> tap(arg)
                "hold" -> tap(arg, hold = true)
                "beside" -> beside(arg)
                "press" -> press(arg)
                "type" -> arg.split('=', limit = 2).let { type(it[0], it.getOrElse(1) { "" }) }
                "keys" -> keys(arg)
                "ime" -> ime()
                "date" -> date(arg)
                "grant", "deny" -> answer(verb == "grant")
                "pick" -> pick(arg)
                "back" -> back()
                "submit" -> submit()
                "open" -> open(Uri.parse(arg))
                "wait" -> settle(arg.toLongOrNull() ?: 1000)
                "ebranch-login" -> BackendStandIn.requestEBranchLogin(arg)
                "push" -> push(arg.substringBefore(' '), arg.substringAfter(' ', ""))
                "open-push" -> openPush()
                "gps" -> arg.split(' ').let { gps(it[0].toDouble(), it[1].toDouble()) }
                else -> println("unknown step: $step")
            }
            settle(500)
            report(i + 1, step)
            if (controllers.isEmpty()) {
                if (i < steps.size - 1) println("   (the ${steps.size - 1 - i} steps left are not run)")
                break
            }
        }
        ChatHub.shutdown()
        BackendStandIn.stop()
    }

    /**
     * The phone: its display draws a frame every 16 ms (Robolectric's default answers each frame at once, so a screen that asks
     * for frames all the time, e.g. an open dropdown polling its place, never lets the looper idle; see [idle] for a re-created
     * activity); it has a camera (telephony and the time zone: [Host.startProviders] and the pom's argLine) and a mail app
     * (it answers SENDTO mailto:); with -Dvszp.huawei=true it is a Huawei device (HMS Core installed).
     */
    private fun device() {
        ShadowChoreographer.setPostFrameCallbackDelay(16)
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        pm.addIntentFilterForActivity(pm.addActivityIfNotPresent(ComponentName(MAIL, "$MAIL.Compose")).componentName,
            IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        if (java.lang.Boolean.getBoolean("vszp.huawei")) pm.installPackage(PackageInfo().apply {
            packageName = HMS_CORE
            applicationInfo = ApplicationInfo().apply { packageName = HMS_CORE; enabled = true }
        })
    }

    private fun launch(intent: Intent) {
        controllers += Robolectric.buildActivity(Class.forName(ENTRY).asSubclass(Activity::class.java), intent).setup()
        settle(500)
    }

    /**
     * A link tapped in another app: this app goes to the background first (its activities pause and stop; the process
     * reports it after its delay), then the link's intent starts the app's entry activity.
     */
    private fun open(uri: Uri) {
        controllers.forEach(::cover)
        settle(1000)
        launch(Intent(Intent.ACTION_VIEW, uri))
    }

    /** Another app covers the activity of [c] (or the app goes to the background): it pauses and stops, unless it has already. */
    private fun cover(c: ActivityController<out Activity>) {
        val state = (c.get() as LifecycleOwner).lifecycle.currentState
        if (state == Lifecycle.State.RESUMED) c.pause()
        if (state.isAtLeast(Lifecycle.State.STARTED)) c.stop()
    }

    private fun covered() = !(current as LifecycleOwner).lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /** Hands a notification message to the app's FCM service, as the push host does: data `key` KEY, body TEXT. */
    private fun push(key: String, text: String) {
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.body", text)
            putString("key", key)
        })
        val service = Class.forName(FCM_SERVICE).asSubclass(FirebaseMessagingService::class.java)
        Robolectric.buildService(service).create().get().onMessageReceived(message)
        settle(1500)
        shadowOf(current.getSystemService(NotificationManager::class.java)).allNotifications.forEach {
            println("   notification: ${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
    }

    /** The device's GPS reports a fresh, accurate fix at [lat], [lng]. */
    private fun gps(lat: Double, lng: Double) {
        shadowOf(current.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 10f; time = System.currentTimeMillis()
        })
    }

    /** Taps the newest notification the app posted (the shade's topmost): starts the activity its content intent names. */
    private fun openPush() {
        val shown = shadowOf(current.getSystemService(NotificationManager::class.java)).activeNotifications.maxByOrNull { it.postTime }?.notification
            ?: error("no notification posted")
        val intent = shadowOf(shown.contentIntent).savedIntent
        controllers += Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        settle(500)
    }

    /**
     * Lets the main looper and background work run, drawing the windows as a display does its frames (an image loader sizes
     * its image by its first draw: a picked photo showed only from the second screenshot on); follows activities the app
     * starts and drops each that finishes (none left: the app has closed), hands an activity's result back to the one that
     * started it for one, and keeps what the app asks of other apps
     * (a permission granted, or denied twice, is answered at once; another app opened covers the app's activity, which
     * pauses and stops until `back` or the other app's answer brings it back, as on a phone). The device's clock moves on [ms]
     * too, however long the work takes here: a slide between screens is over 500 ms after the tap that started it.
     */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        val clockEnd = SystemClock.uptimeMillis() + ms
        do {
            idle(100)
            // Each window draws at the clock's time, as a display's frame does (Robolectric's surfaceless windows never move it on):
            // a view animation, e.g. a section growing open from 1 px or a replaced fragment's view leaving, runs to its end.
            for (w in windows()) if (w.width > 0 && w.height > 0) {
                ReflectionHelpers.getField<Any?>(w, "mAttachInfo")?.let { ReflectionHelpers.setField(it, "mDrawingTime", SystemClock.uptimeMillis()) }
                w.draw(Canvas(Bitmap.createBitmap(w.width, w.height, Bitmap.Config.ARGB_8888)))
            }
            // The window manager gives the focus to the topmost window that takes it (a dropdown's popup does not): a field's
            // suggestions show only in a focused window.
            val focused = windows().lastOrNull { flags(it) and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 }
            for (w in windows()) if (w.hasWindowFocus() != (w === focused)) Shadow.extract<ShadowViewRootImpl>(w.parent).callWindowFocusChanged(w === focused)
            Thread.sleep(50)
            shadowOf(current).nextStartedActivity?.let { next ->
                val cls = next.component?.let { Class.forName(it.className).asSubclass(Activity::class.java) }
                when {
                    cls != null -> controllers += Robolectric.buildActivity(cls, next).setup()
                    next.action != PackageManager.ACTION_REQUEST_PERMISSIONS -> {
                        asked += current to next
                        println("   (opens outside the app: $next)")
                        cover(controllers.last())
                    }
                    permissions(next).all { current.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED || (refused[it] ?: 0) > 1 } ->
                        reply(current, next)
                    else -> asked += current to next
                }
            }
            // The one on top hands its result to the one under it.
            for (c in controllers.filter { it.get().isFinishing }.asReversed()) {
                val top = c === controllers.last()
                controllers.remove(c)
                val done = c.also(::cover).destroy().get()
                if (top && controllers.isNotEmpty()) runCatching { shadowOf(current).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent) }
            }
            if (controllers.isEmpty()) return
        } while (System.currentTimeMillis() < end || SystemClock.uptimeMillis() < clockEnd)
    }

    /**
     * Runs the main looper for [ms]. An activity the app re-creates (a language change) gets its window with the display's next
     * frame, and only then the focus and the top place, as on a device: Robolectric's re-creation gives the focus at once and
     * fails without the window, which the display's 16 ms frames have not attached yet.
     */
    private fun idle(ms: Long) {
        try {
            ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        } catch (e: NullPointerException) {
            val c = controllers.lastOrNull { it.get().window.decorView.viewRootImpl == null }
            if (c == null || e.stackTrace.none { it.methodName == "recreate" }) throw e
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            c.windowFocusChanged(true).topActivityResumed(true)
        }
    }

    /** The windows on the screen, bottom first: the activity's own, then those opened over it (dialogs, sheets, popups, menus). */
    private fun windows(): List<View> {
        val tokens = hashSetOf<IBinder?>(current.activityToken)
        val shown = ArrayList<View>()
        for (w in WindowManagerGlobal.getInstance().windowViews) {
            if (!w.isShown || (w !== current.window.decorView && (w.layoutParams as? WindowManager.LayoutParams)?.token !in tokens)) continue
            shown += w
            tokens += w.windowToken
        }
        // The activity's own window is its base window, below the dialogs it holds even when those came first (a dialog
        // fragment shown again as a re-created activity starts, before its window is added).
        return shown.sortedBy { it !== current.window.decorView }
    }

    /** What a finger reaches: the windows topmost first, down to the first that keeps touches from those below (a dialog, a sheet). */
    private fun reachable(): List<View> {
        val touchable = windows().reversed().filter { flags(it) and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0 }
        val modal = touchable.indexOfFirst { flags(it) and WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL == 0 }
        return if (modal < 0) touchable else touchable.take(modal + 1)
    }

    private fun flags(w: View) = (w.layoutParams as WindowManager.LayoutParams).flags

    private fun origin(w: View) = IntArray(2).also { w.getLocationOnScreen(it) }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(w: View): List<SemanticsNode> = views(w).filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .map { it.text.trim() } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Whether the view is on the screen showing TEXT: its text (an empty one's hint), its content description or its id's name. */
    private fun shows(v: View, text: String) = v.isShown && ((v as? TextView)?.shown() == text || v.contentDescription?.toString() == text || idName(v) == text)

    private fun idName(v: View) = if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /**
     * The view or compose node showing TEXT (its text or content description; a view also by its id's name), the topmost one,
     * is tapped (held: a long press); a control showing nothing is tapped at its point on the screen: `tap X,Y` (printed as [X,Y]).
     */
    private fun tap(text: String, hold: Boolean = false) {
        Regex("(\\d+),(\\d+)").matchEntire(text)?.let { return touch(it.groupValues[1].toFloat(), it.groupValues[2].toFloat(), hold) }
        val action = if (hold) SemanticsActions.OnLongClick else SemanticsActions.OnClick
        for (w in reachable()) {
            views(w).lastOrNull { shows(it, text) }
                ?.let { return press(it, hold) }
            val node = nodes(w).lastOrNull { text in it.texts() } ?: continue
            val target = generateSequence(node) { it.parent }.firstOrNull { action in it.config } ?: error("'$text' can't be tapped")
            if (SemanticsProperties.Disabled in target.config) println("   ('$text' is disabled)") else target.config[action].action?.invoke()
            return
        }
        error("no '$text' on the screen")
    }

    /**
     * A tap on a view, as a finger's: a view that takes no clicks itself passes it to the one holding it that does (a tab, a
     * button), and a row of a list (ListView, a spinner's dropdown) is clicked as the list's item.
     */
    private fun press(v: View, hold: Boolean) {
        for (x in generateSequence(v) { it.parent as? View }) {
            if (if (hold) x.isLongClickable else x.isClickable || x.hasOnClickListeners()) {
                if (!x.isEnabled) println("   (disabled)") else if (hold) x.performLongClick() else x.performClick()
                return
            }
            val list = x.parent as? AdapterView<*>
            if (list != null && list !is AbsSpinner) {
                val i = list.getPositionForView(x)
                if (hold) list.onItemLongClickListener?.onItemLongClick(list, x, i, list.getItemIdAtPosition(i))
                else list.performItemClick(x, i, list.getItemIdAtPosition(i))
                return
            }
        }
        if (!hold) v.performClick()
    }

    /** A finger on the point X,Y of the screen (pixels of the step's screenshot): down and up on the topmost window there. */
    private fun touch(x: Float, y: Float, hold: Boolean) {
        val ws = reachable()
        val w = ws.firstOrNull { val at = origin(it); x >= at[0] && y >= at[1] && x < at[0] + it.width && y < at[1] + it.height } ?: ws.first()
        val at = origin(w)
        val down = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x - at[0], y - at[1], 0)
            e.source = InputDevice.SOURCE_TOUCHSCREEN
            w.dispatchTouchEvent(e)
            e.recycle()
            idle(if (hold) 1000 else 50)
        }
    }

    /** Taps the control beside TEXT that shows nothing itself (a radio button, check box or icon on TEXT's line), on the screen or scrolled off it. */
    private fun beside(text: String) {
        for (w in reachable()) {
            val label = nodes(w).lastOrNull { text in it.texts() } ?: continue
            val lines = label.positionInRoot.y..label.positionInRoot.y + label.size.height
            val control = nodes(w).lastOrNull { n -> n.texts().all(String::isBlank) && SemanticsActions.OnClick in n.config &&
                n.positionInRoot.y + n.size.height / 2 in lines } ?: error("nothing to tap beside '$text'")
            control.config[SemanticsActions.OnClick].action?.invoke()
            return
        }
        error("no '$text' on the screen")
    }

    /**
     * A finger on the compose node showing TEXT (e.g. a field that opens its suggestions when pressed): its list, or the
     * scrolling view holding its compose view, is scrolled until it is on the screen, then it is touched at its centre.
     * No such node: a finger drags the window's lists and scrolling views of views (RecyclerView, ScrollView, ListView…) step by step
     * until a view showing TEXT (as `tap` finds it) is whole on the screen, and touches it at its centre.
     */
    private fun press(text: String) {
        for (w in reachable()) {
            val node = nodes(w).lastOrNull { text in it.texts() } ?: continue
            if (node.boundsInWindow.height < node.size.height) {
                val list = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config }
                list?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, node.positionInWindow.y + node.size.height / 2 - w.height / 2f)
                settle(300)
            }
            // Its compose view in a scrolling view (a ScrollView's content): that view scrolls it onto the screen.
            val owner = views(w).filterIsInstance<ViewRootForTest>().first { o -> o.semanticsOwner.getAllSemanticsNodes(true).any { it.id == node.id } }
            val r = node.boundsInRoot
            if ((owner as View).requestRectangleOnScreen(Rect(r.left.toInt(), r.top.toInt(), r.right.toInt(), r.bottom.toInt()), true)) settle(300)
            val now = nodes(w).lastOrNull { text in it.texts() } ?: error("'$text' left the screen")
            val shown = now.boundsInWindow
            // A text of several lines is touched on the words of its middle line (its centre may fall between two lines or past a line's end).
            val l = ArrayList<TextLayoutResult>().also { now.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(it) }.firstOrNull()
            val i = l?.takeIf { it.lineCount > 1 }?.getLineForVerticalPosition(shown.height / 2)
            val at = origin(w)
            if (l == null || i == null) return touch(at[0] + shown.center.x, at[1] + shown.center.y, false)
            return touch(at[0] + shown.left + (l.getLineLeft(i) + l.getLineRight(i)) / 2, at[1] + shown.top + (l.getLineTop(i) + l.getLineBottom(i)) / 2, false)
        }
        // A view showing TEXT: a finger scrolls the list or scrolling view holding it (a RecyclerView binds its rows as they
        // come) step by step, on down the screen and then back up, until it is whole on the screen, and touches it.
        val r = Rect()
        for (w in reachable()) for (dir in intArrayOf(1, -1)) for (step in 0..30) {
            views(w).lastOrNull { shows(it, text) &&
                it.getGlobalVisibleRect(r) && r.height() == it.height }?.let { val at = origin(w); return touch(at[0] + r.exactCenterX(), at[1] + r.exactCenterY(), false) }
            views(w).lastOrNull { it is ViewGroup && it.isShown && it.canScrollVertically(dir) && it.getGlobalVisibleRect(r) } ?: break
            drag(w, r, dir)
            settle(300)
        }
        error("no '$text' on the screen")
    }

    /** A finger drags the window's area [r] (a list's) by half its height, up (dir 1: the list moves on) or down, and stops before it lifts: no fling. */
    private fun drag(w: View, r: Rect, dir: Int) {
        val down = SystemClock.uptimeMillis()
        for (i in 0..10) {
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == 10) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, r.exactCenterX(), r.exactCenterY() - dir * r.height() / 4f * minOf(i, 8) / 4, 0)
            e.source = InputDevice.SOURCE_TOUCHSCREEN
            w.dispatchTouchEvent(e)
            e.recycle()
            idle(50)
        }
    }

    /** Types TEXT into the field labelled LABEL (its hint, content description or the text beside it), which takes the focus. */
    private fun type(label: String, text: String) {
        for (w in reachable()) {
            views(w).filterIsInstance<EditText>().firstOrNull { it.isShown && (it.hint?.toString() == label || it.contentDescription == label ||
                generateSequence(it.parent) { it.parent }.filterIsInstance<TextInputLayout>().firstOrNull()?.hint?.toString() == label) }
                ?.let { it.requestFocus(); it.setText(text); it.setSelection(it.length()); return }
            val node = nodes(w).filter { SemanticsActions.SetText in it.config }
                .firstOrNull { n -> generateSequence(n) { it.parent }.take(3).any { label in it.texts() } || label in n.children.flatMap { it.texts() } }
                ?: continue
            node.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
            node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
            return
        }
        error("no field '$label' on the screen")
    }

    /** Types TEXT on the keyboard into the focused field, key by key (a code of one-digit fields moves on by itself). */
    private fun keys(text: String) {
        val w = windows().last()
        for (e in KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            w.dispatchKeyEvent(e)
            settle(100)
        }
    }

    /** The keyboard's action key (Done, Search, Next...) on the focused field. */
    private fun ime() {
        val w = windows().last()
        (w.findFocus() as? TextView)?.let { v ->
            val info = EditorInfo()
            v.onCreateInputConnection(info)
            v.onEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
            return
        }
        val field = nodes(w).firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true && SemanticsActions.OnImeAction in it.config }
            ?: error("no focused field")
        field.config[SemanticsActions.OnImeAction].action?.invoke()
    }

    /** Turns the open date picker to D.M.YYYY, as a finger on its calendar does (then `tap OK`). */
    private fun date(text: String) {
        val (day, month, year) = text.split('.').map { it.trim().toInt() }
        val picker = windows().reversed().firstNotNullOfOrNull { w -> views(w).lastOrNull { it is DatePicker && it.isShown } as DatePicker? }
            ?: error("no date picker on the screen")
        picker.updateDate(year, month - 1, day)
    }

    /**
     * The back key: it closes the other app covering this one (the app's activity comes back: restarts and resumes; what it
     * asked of that app stays unanswered), else the topmost window (a dialog, sheet or popup), or goes to the activity (its
     * own back, as the key's: e.g. an open drawer closes first).
     */
    private fun back() {
        if (covered()) {
            asked.removeAll { it.first === current && it.second.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
            controllers.last().restart().resume()
            return
        }
        val w = windows().last()
        if (w === current.window.decorView) {
            current.onBackPressed()
            return
        }
        w.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        w.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /**
     * The browser covering the app sends the form of the page the app opened in it last (the user presses its button, e.g. the
     * payment gateway's pay): the form posts back to the page's address. Prints the page it answers with.
     */
    private fun submit() {
        val page = asked.lastOrNull { it.second.action == Intent.ACTION_VIEW && it.second.data?.scheme?.startsWith("http") == true }
            ?.second?.data ?: error("no page open outside the app")
        val c = URL(page.toString()).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.close()
        println("   (the page answers ${c.responseCode}: ${c.inputStream.bufferedReader().readText().replace(Regex("<[^>]*>"), " ").replace(Regex("\\s+"), " ").trim()})")
    }

    private fun permissions(request: Intent) = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).orEmpty()

    /** The user's answer to the oldest permission prompt: every permission it asks for granted, or denied. */
    private fun answer(grant: Boolean) {
        val ask = asked.firstOrNull { it.second.action == PackageManager.ACTION_REQUEST_PERMISSIONS } ?: error("no permission asked")
        asked.remove(ask)
        val names = permissions(ask.second)
        val app = shadowOf(ask.first.application)
        if (grant) app.grantPermissions(*names) else app.denyPermissions(*names)
        // Health permissions are answered on Health Connect's screen, which grants them in the app's package as well.
        if (grant) HealthConnectStandIn.grant(*names)
        // Denied once, the app may explain why it asks; denied twice, the system asks no more.
        if (!grant) names.forEach { refused.merge(it, 1, Int::plus); shadowOf(ask.first.packageManager).setShouldShowRequestPermissionRationale(it, refused[it] == 1) }
        reply(ask.first, ask.second)
    }

    private fun reply(activity: Activity, request: Intent) {
        val names = permissions(request)
        val results = names.map { activity.checkSelfPermission(it) }.toIntArray()
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results))
    }

    /**
     * Another app's answer to the app's last request for a file or a photo (a picker, the gallery, the camera): a small photo
     * (`pick image`) or one-page PDF (`pick pdf`). A picker hands back its content Uri (served by the app's FileProvider here);
     * the camera writes the photo where the app asked. The app's activity was in the background meanwhile, and resumes.
     */
    private fun pick(kind: String) {
        val ask = asked.lastOrNull { it.second.action != PackageManager.ACTION_REQUEST_PERMISSIONS } ?: error("nothing asks for a file")
        asked.remove(ask)
        val (activity, request) = ask
        val inner = if (request.action == Intent.ACTION_CHOOSER) request.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!! else request
        val result = Intent()
        val output = inner.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)
        if (output != null) activity.contentResolver.openOutputStream(output)!!.use { file(kind, it) }
        else {
            val picked = File(activity.cacheDir, "picked/" + if (kind == "pdf") "document.pdf" else "photo.jpg")
            picked.parentFile!!.mkdirs()
            picked.outputStream().use { file(kind, it) }
            val authority = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PROVIDERS).providers
                .first { it.name == FileProvider::class.java.name }.authority
            result.setData(FileProvider.getUriForFile(activity, authority, picked)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The other app covered this one: its activity was stopped, and it comes back with the answer (before onResume).
        val c = controllers.first { it.get() === activity }
        cover(c)
        c.restart()
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
        c.resume()
    }

    private fun file(kind: String, out: OutputStream) {
        if (kind == "pdf") out.write(PDF.toByteArray())
        else Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 120, 200)) }
            .compress(Bitmap.CompressFormat.JPEG, 90, out)
    }

    /** The texts of a window: its views' (a view without text: its content description) and its compose nodes'. */
    private fun texts(w: View): List<String> {
        val shown = views(w).filter { it.isShown }
        val unnamed = shown.filter { v -> v.isClickable && views(v).none { (it as? TextView)?.shown()?.isNotBlank() == true || !it.contentDescription.isNullOrBlank() } }
            .map { "[${idName(it) ?: centre(w, it)}]" }
        val nodes = nodes(w)
        return shown.mapNotNull { (it as? TextView)?.shown() ?: it.contentDescription?.toString() } + unnamed +
            nodes.flatMap { it.texts() } +
            nodes.filter { SemanticsActions.OnClick in it.config && it.texts().all(String::isBlank) && !it.boundsInWindow.isEmpty }.map { n ->
                val at = origin(w)
                "[${at[0] + n.boundsInWindow.center.x.toInt()},${at[1] + n.boundsInWindow.center.y.toInt()}]"
            }
    }

    /** What a text view shows: its text, or while it has none, its hint. */
    private fun TextView.shown() = (if (text.isEmpty()) hint else text)?.toString()

    private fun centre(w: View, v: View): String {
        val at = origin(v)
        return "${at[0] + v.width / 2},${at[1] + v.height / 2}"
    }

    private fun report(n: Int, step: String) {
        if (controllers.isEmpty()) return println("== step $n: $step\n   (the app has closed: no activity of it is left)")
        val root = current.window.decorView
        val windows = windows()
        println("== step $n: $step  [${current.javaClass.simpleName}]")
        if (covered()) println("   (another app covers this one: back comes back)")
        for (w in windows.reversed()) {
            if (w !== root) println("   -- window")
            texts(w).filter { it.isNotBlank() }.forEach { println("   $it") }
        }
        asked.filter { it.second.action == PackageManager.ACTION_REQUEST_PERMISSIONS }
            .forEach { println("   (asks for ${permissions(it.second).joinToString()}: grant or deny)") }
        if (root.width > 0 && root.height > 0) {
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bmp)
            for (w in windows) {
                val params = w.layoutParams as WindowManager.LayoutParams
                if (w !== root && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
                val at = origin(w)
                canvas.save()
                canvas.translate(at[0].toFloat(), at[1].toFloat())
                w.draw(canvas)
                canvas.restore()
            }
            File("target/start").mkdirs()
            File("target/start", "%02d.png".format(n)).outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    companion object {
        const val ENTRY = "com.telleza.ce.vszp.patient.presentation.ui.EntryActivity"
        const val FCM_SERVICE = "com.telleza.ce.vszp.patient.presentation.service.FcmNotificationService"
        const val HMS_CORE = "com.huawei.hwid"
        const val MAIL = "com.example.mail"
        const val PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
            "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"
    }
}
