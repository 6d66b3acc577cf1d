/*
 * Main-thread posting helpers and a JSON string reader. post wraps a block in a PostTask on the
 * shared main-looper handler and returns it, so cancel can set the flag and remove the pending
 * run.
 */
package sk.fenvitix.vszp.patient.util

import android.os.Handler
import android.os.Looper
import org.json.JSONObject

val globalHandler = Handler(Looper.getMainLooper())

fun JSONObject.getStringOrNull(key: String): String? {
    val value = opt(key)
    return when {
        // Missing keys and JSON null both give null; other values become their text, so 5 gives
        // "5".
        value == null -> null
        value is String -> value
        value == JSONObject.NULL -> null
        else -> value.toString()
    }
}

private class PostTask(private val body: () -> Unit) : Runnable, Cancellable {
    override var isCancelled = false
    override fun run() = body()
    override fun cancel() {
        isCancelled = true
        removePost(this)
    }
}

fun post(delay: Int = 0, body: () -> Unit): Cancellable {
    return PostTask(body).also { globalHandler.postDelayed(it, delay.toLong()) }
}

fun post(delay: Int, runnable: Runnable) {
    globalHandler.postDelayed(runnable, delay.toLong())
}

fun removePost(runnable: Runnable) {
    globalHandler.removeCallbacks(runnable)
}
