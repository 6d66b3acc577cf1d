/*
 * Reads fragment arguments through property delegates, measures the activity window height left
 * between the system bars, and registers listeners for dialog results sent through the fragment
 * result API. Each result listener looks up a result object in the result bundle and passes it to
 * a typed callback. Registering again for the same request key replaces the earlier listener.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment.BaseDialogResult
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.SimpleDialogFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate that reads argument argName on each access. For a nullable property a missing argument
 * or absent bundle gives null; otherwise it fails the null cast and is rethrown with the
 * fragment's tag.
 */
inline fun <reified T> Fragment.argument(argName: String) =
    object : ReadOnlyProperty<Fragment, T> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            return try {
                arguments?.get(argName) as T
            } catch (ex: NullPointerException) {
                throw RuntimeException(
                    "${thisRef.TAG} does not supply argument named '$argName'",
                    ex
                )
            }

        }
    }

/**
 * Unlike the delegate above, a missing argument or absent bundle yields def, because casting null
 * to the non-null T throws NullPointerException. A value of the wrong type fails the cast with
 * ClassCastException and is rethrown with the fragment's tag.
 */
inline fun <reified T : Any> Fragment.argument(argName: String, def: T) =
    object : ReadOnlyProperty<Fragment, T> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            return try {
                arguments?.get(argName) as T
            } catch (ex: NullPointerException) {
                def
            } catch (ex: Exception) {
                throw RuntimeException(
                    "${thisRef.TAG} does not supply argument named '$argName'",
                    ex
                )
            }
        }

    }

/**
 * Result is the window height minus the bottom and top system bar insets. For example, a height of
 * 2400 with a bottom inset of 48 and a top inset of 63 gives 2400 − 48 − 63 = 2289.
 */
val Fragment.windowHeight: Int
    get() {
        val usableHeight: Int
        val topInsets: Int
        // From API 30 the height comes from the current window metrics. Older versions use the
        // display metrics and the decor view's root insets instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val windowInsets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
            usableHeight = windowMetrics.bounds.height() - windowInsets.bottom
            topInsets = windowInsets.top
        } else {
            val rootView = requireActivity().window.decorView
            val insets = WindowInsetsCompat.toWindowInsetsCompat(rootView.rootWindowInsets, rootView)
            val usableHeightInsetsCompat = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            usableHeight = resources.displayMetrics.heightPixels - usableHeightInsetsCompat.bottom
            topInsets = usableHeightInsetsCompat.top
        }
        return usableHeight - topInsets
    }

/**
 * Tries a Serializable under resultKey first and then a Parcelable. If neither is present or the
 * type does not match T, listener is not called.
 */
inline fun <reified T : BaseDialogResult> Fragment.setDialogFragmentResultListener(
    requestKey: String,
    resultKey: String = "ARG_RESULT",
    crossinline listener: (requestKey: String, result: T) -> Unit
) {
    setFragmentResultListener(requestKey) { key, bundle ->
        if (requestKey == key) {
            (bundle.getSerializable(resultKey) as? T ?: bundle.getParcelable<T>(resultKey))
                ?.also { listener(key, it) }
        }
    }
}

inline fun <reified T : BaseDialogResult> Fragment.setActivityDialogResultListener(
    requestKey: String,
    crossinline listener: (requestKey: String, result: T) -> Unit
) {
    val activity = requireActivity() as AppCompatActivity
    // The listener is registered on the activity's fragment manager with the activity as lifecycle
    // owner. Results set there reach it, and it lives as long as the activity rather than the
    // fragment.
    activity.supportFragmentManager.setFragmentResultListener(requestKey, activity) { key, bundle ->
        if (requestKey == key) {
            (bundle.getSerializable("ARG_RESULT") as? T
                ?: bundle.getParcelable<T>("ARG_RESULT"))
                ?.also { listener(key, it) }
        }
    }
}

inline fun <reified T : BaseDialogResult> Fragment.setDialogFragmentResultListener(
    requestKey: String,
    crossinline listener: (requestKey: String, bundle: Bundle, result: T) -> Unit
) {
    setFragmentResultListener(requestKey) { key, bundle ->
        if (requestKey == key) {
            // The hard cast throws when "ARG_RESULT" is missing or is not a Serializable T. No
            // Parcelable fallback is tried.
            val result = bundle.getSerializable("ARG_RESULT") as T
            listener(key, bundle, result)
        }
    }
}

/**
 * This is the same lookup as the generic overload, fixed to SimpleDialogFragment.Result and the
 * key "ARG_RESULT".
 */
fun Fragment.setSimpleDialogFragmentResultListener(
    requestKey: String,
    listener: (requestKey: String, result: SimpleDialogFragment.Result) -> Unit
) {
    setFragmentResultListener(requestKey) { key, bundle ->
        if (requestKey == key) {
            (bundle.getSerializable("ARG_RESULT") as? SimpleDialogFragment.Result
                ?: bundle.getParcelable<SimpleDialogFragment.Result>("ARG_RESULT"))
                ?.also { listener(key, it) }
        }
    }
}
