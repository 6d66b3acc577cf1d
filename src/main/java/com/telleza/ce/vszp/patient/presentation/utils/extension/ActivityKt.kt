/*
 * Activity extensions for navigation, fragment dialog results and the app language. The language
 * is written to AppCompatDelegate's application locales and read back from them, so a language
 * saved by saveLanguageAndRestartActivity is what selectedLanguage reports once the activity is
 * recreated.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.telleza.ce.core.NetworkErrorCode
import com.telleza.ce.vszp.patient.domain.model.LanguageModel
import com.telleza.ce.vszp.patient.domain.usecase.SendFirebaseEventUseCase
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.EntryActivity
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import java.util.Locale
import timber.log.Timber

fun Activity.startRedesignMainActivity() = startNewTaskActivity(RedesignMainActivity::class.java)

/**
 * Builds a restart-task intent from the target's component, so the target becomes the root of a
 * fresh task, then finishes the caller; extras are copied only when data is non-null.
 */
fun Activity.startNewTaskActivity(target: Class<*>, data: Bundle? = null) {
    Intent.makeRestartActivityTask(Intent(this, target).component).apply {
        data?.let { putExtras(it) }
    }.also {
        startActivity(it)
        finish()
    }
}

fun Activity.startEntryActivity(networkErrorCode: NetworkErrorCode) {
    startActivity(EntryActivity.createIntent(this, networkErrorCode))
    finish()
}

/**
 * T is reified so the stored result can be cast to the caller's type; the Serializable slot is
 * read first, and a null result never reaches listener.
 */
inline fun <reified T : BaseDialogFragment.BaseDialogResult> AppCompatActivity.setDialogResultListener(requestKey: String, crossinline listener: (String, T) -> Unit) {
    supportFragmentManager.setFragmentResultListener(requestKey, this) { _requestKey, _bundle ->
        if (requestKey == _requestKey) {
            // The result may be stored either as Serializable or as Parcelable
            val result = (_bundle.getSerializable("ARG_RESULT") as T?) ?: _bundle.getParcelable<Parcelable>("ARG_RESULT") as? T

            result?.let { listener(_requestKey, result) }
        }
    }
}

fun Activity.saveLanguageAndRestartActivity(languageModel: LanguageModel, sendFirebaseEventUseCase: SendFirebaseEventUseCase) {
    // The locale carries only the language code with an empty country; the event is sent before
    // recreate() rebuilds the activity in the new language.
    AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(Locale(languageModel.code, "")))

    sendFirebaseEventUseCase.execute(languageModel.event)

    recreate()
}

/** The language the app shows, as [getSelectedLanguage] finds it. */
val selectedLanguage: LanguageModel
    @JvmName("selectedLanguage") get() = getSelectedLanguage()

/**
 * Returns the first app locale whose language maps to a LanguageModel, else the system locale's,
 * else SLOVAK; with no app locales set and an unmatched system language, SLOVAK is returned and a
 * warning is logged.
 */
fun getSelectedLanguage(): LanguageModel {
    val appLocales = AppCompatDelegate.getApplicationLocales()
    for (i in 0 until appLocales.size()) {
        appLocales[i]?.let { locale ->
            LanguageModel[locale.language]?.let { return it }
        }
    }

    val systemLocale = Resources.getSystem().configuration.locale
    LanguageModel[systemLocale.language]?.let { return it }

    Timber.tag("Language").w("App and system language not found. Using default.")
    return LanguageModel.SLOVAK
}
