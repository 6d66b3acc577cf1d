/*
 * Drives ChangeUserPhotoViewModel after a sign-in and checks that a photo file picked for one
 * insured person is kept for that person, so a view model fetched again from Koin reports the
 * file's path. Each test starts the app and signs in first and stops it afterwards. Waiting on
 * viewState is done by pumping the Robolectric main looper rather than with a shared helper.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.userPhoto

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowLooper
import standin.HostRunner
import testsupport.App
import java.io.File
import java.util.concurrent.TimeUnit

/** Profile photos of the insured persons, signed in: a picked photo is kept for that person. */
@RunWith(HostRunner::class)
class ChangeUserPhotoTest {

    @Before
    fun setUp() {
        App.start()
        App.signIn()
    }

    @After
    fun tearDown() = App.stop()

    private fun viewModel(): ChangeUserPhotoViewModel = GlobalContext.get().get()

    /**
     * Polls done for up to 15 seconds, idling the main looper 100 ms at a time and sleeping 20 ms
     * between tries so work on other threads can post back; on timeout it returns quietly and
     * leaves the following assertion to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun setAProfilePhoto() {
        val viewModel = viewModel()
        idleUntil { viewModel.viewState.value.users.isNotEmpty() }
        // The last listed person is picked, and it is matched later by id so a reordered list
        // still finds it.
        val user = viewModel.viewState.value.users.last()
        val photo = File(ApplicationProvider.getApplicationContext<Context>().filesDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        // UserPicked must come first so the photo in the next event is attached to this person.
        viewModel.setEvent(ChangeUserPhotoContract.Event.UserPicked(user))
        viewModel.setEvent(ChangeUserPhotoContract.Event.UpdateProfilePhoto(AttachmentHelper.AttachmentResult.Success(photo, "image/jpeg")))
        idleUntil { viewModel.viewState.value.users.first { it.id == user.id }.profilePhotoPath != null }

        val reloaded = viewModel()
        idleUntil { reloaded.viewState.value.users.isNotEmpty() }
        assertEquals(photo.absolutePath, reloaded.viewState.value.users.first { it.id == user.id }.profilePhotoPath)
    }
}
