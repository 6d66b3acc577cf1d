package testsupport

import com.telleza.ce.core.base.BaseViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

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
