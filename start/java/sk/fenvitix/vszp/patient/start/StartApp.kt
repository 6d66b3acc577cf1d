package sk.fenvitix.vszp.patient.start

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Test
import standin.BackendStandIn
import standin.Host
import standin.HostRunner
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The host's part of starting the app: launches EntryActivity as a launcher does, with the backend stand-in on this machine,
 * then runs the steps of -Dsteps (a file, or steps separated by ';'): `tap TEXT`, `beside TEXT` (taps the box or icon beside it), `type LABEL=TEXT`, `back`, `open URI`, `wait MS`,
 * `push KEY TEXT` (a push message handed to the app's FCM service), `open-push` (tap the last notification).
 * In TEXT, `{sms}` stands for the last SMS code the backend stand-in sent.
 * After each step it prints the texts on the screen and writes target/start/NN.png.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val controllers = ArrayList<ActivityController<out Activity>>()
    private val current get() = controllers.last().get()

    @Test
    fun start() {
        System.setProperty("vszp.backend", "http://127.0.0.1:${BackendStandIn.start(0)}/")
        val spec = System.getProperty("steps", "")
        val steps = (if (File(spec).isFile) File(spec).readLines() else spec.split(';'))
            .map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        Host.startProviders()
        launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        report(0, "start")
        steps.forEachIndexed { i, step ->
            val (verb, arg) = (step.replace("{sms}", BackendStandIn.lastSmsCode().orEmpty()).split(' ', limit = 2) + "").let { it[0] to it[1] }
            when (verb) {
                "tap" -> tap(arg)
                "beside" -> beside(arg)
                "type" -> arg.split('=', limit = 2).let { type(it[0], it.getOrElse(1) { "" }) }
                "back" -> (current as? AppCompatActivity)?.onBackPressedDispatcher?.onBackPressed() ?: current.onBackPressed()
                "open" -> open(Uri.parse(arg))
                "wait" -> settle(arg.toLongOrNull() ?: 1000)
                "push" -> push(arg.substringBefore(' '), arg.substringAfter(' ', ""))
                "open-push" -> openPush()
                else -> println("unknown step: $step")
            }
            settle(500)
            report(i + 1, step)
        }
        BackendStandIn.stop()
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
        for (c in controllers) {
            val state = (c.get() as LifecycleOwner).lifecycle.currentState
            if (state == Lifecycle.State.RESUMED) c.pause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) c.stop()
        }
        settle(1000)
        launch(Intent(Intent.ACTION_VIEW, uri))
    }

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

    /** Taps the last notification the app posted: starts the activity its content intent names. */
    private fun openPush() {
        val shown = shadowOf(current.getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull()
            ?: error("no notification posted")
        val intent = shadowOf(shown.contentIntent).savedIntent
        controllers += Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        settle(500)
    }

    /** Lets the main looper and background work run; follows activities the app starts. */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            shadowOf(current).nextStartedActivity?.let { next ->
                val cls = next.component?.let { Class.forName(it.className).asSubclass(Activity::class.java) }
                if (cls != null) controllers += Robolectric.buildActivity(cls, next).setup() else println("   (opens outside the app: $next)")
            }
            while (controllers.size > 1 && current.isFinishing) controllers.removeAt(controllers.size - 1).pause().stop().destroy()
        } while (System.currentTimeMillis() < end)
    }

    private fun views(v: View = current.window.decorView): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(): List<SemanticsNode> = views().filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .map { it.text.trim() } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun tap(text: String) {
        // The last match is the topmost (e.g. the open drawer over the home screen).
        // A text that takes no clicks itself passes the tap to the view holding it that does (a list row, a tab), as a finger's would.
        views().filterIsInstance<TextView>().lastOrNull { it.isShown && it.text.toString() == text }
            ?.let { v -> (generateSequence<View>(v) { it.parent as? View }.firstOrNull { it.isClickable || it.hasOnClickListeners() } ?: v).performClick(); return }
        val node = nodes().lastOrNull { text in it.texts() } ?: error("no '$text' on the screen")
        generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }?.invoke()
            ?: error("'$text' can't be tapped")
    }

    /** Taps the control beside TEXT that shows no text of its own (a radio button, check box or icon on TEXT's line, on screen or not). */
    private fun beside(text: String) {
        val label = nodes().lastOrNull { text in it.texts() } ?: error("no '$text' on the screen")
        val lines = label.positionInRoot.y..label.positionInRoot.y + label.size.height
        val control = nodes().lastOrNull { n -> n.texts().isEmpty() && SemanticsActions.OnClick in n.config &&
            n.positionInRoot.y + n.size.height / 2 in lines } ?: error("nothing to tap beside '$text'")
        control.config[SemanticsActions.OnClick].action?.invoke()
    }

    private fun type(label: String, text: String) {
        views().filterIsInstance<EditText>().firstOrNull { it.isShown && (it.hint?.toString() == label || it.contentDescription == label) }
            ?.let { it.setText(text); return }
        val node = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .firstOrNull { n -> generateSequence(n) { it.parent }.take(3).any { label in it.texts() } || label in n.children.flatMap { it.texts() } }
            ?: error("no field '$label' on the screen")
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
    }

    private fun report(n: Int, step: String) {
        val root = current.window.decorView
        val texts = views().filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() } + nodes().flatMap { it.texts() }
        println("== step $n: $step  [${current.javaClass.simpleName}]")
        texts.filter { it.isNotBlank() }.forEach { println("   $it") }
        if (root.width > 0 && root.height > 0) {
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            File("target/start").mkdirs()
            File("target/start", "%02d.png".format(n)).outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    companion object {
        const val ENTRY = "com.telleza.ce.vszp.patient.presentation.ui.EntryActivity"
        const val FCM_SERVICE = "com.telleza.ce.vszp.patient.presentation.service.FcmNotificationService"
    }
}
