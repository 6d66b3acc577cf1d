/*
 * Initializes the Joda-Time Android library with the given context at app startup and declares no
 * prerequisite initializers.
 */
package sk.fenvitix.vszp.patient.application.startup

import android.content.Context

import androidx.startup.Initializer

import net.danlew.android.joda.JodaTimeAndroid

class JodaTimeInitializer : Initializer<Unit> {

    override fun create(context: Context) {

        // init joda
        JodaTimeAndroid.init(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
