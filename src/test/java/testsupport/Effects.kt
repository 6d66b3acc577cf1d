package testsupport

import com.telleza.ce.core.base.BaseViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.robolectric.shadows.ShadowLooper

/** Collects a screen's effects on the main thread, as its fragment does, until one matches (the others are dropped). */
inline fun <reified T> Flow<*>.awaitEffect(timeoutMs: Long = 20_000): T {
    var found: T? = null
    val job = CoroutineScope(Dispatchers.Main.immediate).launch { collect { if (found == null && it is T) found = it } }
    idleUntil(timeoutMs) { found != null }
    job.cancel()
    return found ?: throw AssertionError("no ${T::class.simpleName} effect within $timeoutMs ms")
}

/** Runs the main looper until the condition holds or the time is up. */
fun idleUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}

/** Runs [action] and returns the first effect the view model sends, letting the main looper run meanwhile (up to 15 s). */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun <F : com.telleza.ce.core.base.ViewSideEffect> BaseViewModel<*, *, F>.firstEffect(action: () -> Unit): F {
    val effect = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { effect.first() }
    action()
    runMainUntil { effect.isCompleted }
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    return effect.getCompleted()
}

/** Lets the main looper run until [done] holds (up to 15 s); fails if it never does. */
fun runMainUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}
