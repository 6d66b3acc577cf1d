package testsupport

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Shadows.shadowOf

/** The screen [activity]'s navigation host (the main activity's content) shows. */
fun shownScreen(activity: FragmentActivity): Fragment? =
    activity.supportFragmentManager.findFragmentById(com.telleza.ce.vszp.patient.presentation.R.id.content_layout)
        ?.childFragmentManager?.primaryNavigationFragment

/** [v] and every view under it. */
fun views(v: View): List<View> =
    listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The semantics nodes of the compose views shown under [root]. */
fun nodes(root: View): List<SemanticsNode> = views(root).filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
    .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

/** The texts those nodes show. */
fun texts(root: View): List<String> = nodes(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Waits for [text] on the screen, then taps it as a finger would (the nearest clickable node holding it, the topmost one). */
fun tap(root: View, text: String) {
    idleUntil { text in texts(root) }
    val node = nodes(root).lastOrNull { n -> text in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        ?: throw AssertionError("no '$text' on the screen")
    generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
}

/** Types [text] into the field labelled [label] (the field whose node, or a near parent or child, shows the label), as a keyboard would. */
fun type(root: View, label: String, text: String) {
    idleUntil { label in texts(root) }
    fun SemanticsNode.shows() = label in config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    val field = nodes(root).firstOrNull { n -> SemanticsActions.SetText in n.config &&
        (generateSequence(n) { it.parent }.take(3).any { it.shows() } || n.children.any { it.shows() }) }
        ?: throw AssertionError("no field '$label' on the screen")
    field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
}

/** The user grants what [activity]'s oldest unanswered permission prompt asks for: the system hands the answer back. */
fun grantAsked(activity: Activity) {
    val asked = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
        .first { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS }
    val names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).orEmpty()
    shadowOf(activity.application).grantPermissions(*names)
    shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
}
