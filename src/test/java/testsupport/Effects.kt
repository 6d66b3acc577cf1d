package testsupport

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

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
