package com.telleza.ce.vszp.patient.presentation.ui

import android.content.Intent
import androidx.navigation.findNavController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telleza.ce.vszp.patient.presentation.ui.infoScreen.InfoFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import com.telleza.ce.vszp.patient.presentation.R
import standin.HostRunner
import testsupport.App
import testsupport.idleUntil
import java.util.concurrent.TimeUnit

@RunWith(HostRunner::class)
class EntryActivityTest {

    @After
    fun tearDown() {
        if (System.getProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY) != null) {
            // Remote Config keeps its values in the process: the next fetch brings back the plain (empty) config.
            System.clearProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY)
            val reset = FirebaseRemoteConfig.getInstance().fetchAndActivate()
            idleUntil(5_000) { reset.isComplete }
        }
        App.stop()
    }

    @Test
    fun duringMaintenanceTheStartShowsTheNotice() {
        System.setProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY, "stubs/firebase-config/remoteconfig-maintenance.json")
        App.start()
        val activity = Robolectric.buildActivity(EntryActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()

        idleUntil { activity.supportFragmentManager.fragments.any { it is InfoFragment } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is InfoFragment })
    }

    @Test
    fun coldStartWithNoUserOpensThePermissionSummary() {
        App.start()
        val activity = Robolectric.buildActivity(EntryActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()

        // The start waits up to 3 s for the maintenance flag of Remote Config before it opens its first screen.
        var destination: Int? = null
        val end = System.currentTimeMillis() + 15_000
        while (destination == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            destination = runCatching { activity.findNavController(R.id.content_layout).currentDestination?.id }.getOrNull()
        }
        assertEquals(R.id.permissions_summary_fragment, destination)
    }
}
