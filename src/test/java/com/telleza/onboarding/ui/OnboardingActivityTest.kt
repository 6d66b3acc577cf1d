/*
 * Starts OnboardingActivity under Robolectric in two ways and checks how it finishes. In the
 * first, App is started and the config is built from the ConstantProvider held by Koin, then put
 * under the "onboarding-config" extra. The test then idles the main looper in 200 ms steps for up
 * to 15 s, until the activity is finishing, and expects RESULT_CANCELED with DOT_NOT_INITIALIZED
 * under "error". In the second, no extra is given, and the activity must already be finishing with
 * GENERAL_ERROR once setup() returns.
 */
package com.telleza.onboarding.ui

import android.app.Activity
import android.content.Intent
import com.telleza.ce.integrationapi.ConstantProvider
import com.telleza.onboarding.data.model.OutputError
import com.telleza.onboarding.ui.model.OnboardingConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.HostRunner
import testsupport.App
import java.util.concurrent.TimeUnit

/** The identity-verification session as the app starts it (AuthenticationViewModel's config, Navigation's extra key). */
@RunWith(HostRunner::class)
class OnboardingActivityTest {

    @After
    fun tearDown() = App.stop()

    @Test
    fun refusedLicenceEndsTheSessionWithDotNotInitialized() {
        App.start()
        // This is read from Koin's global context, so Koin must be started before this line.
        val constants = GlobalContext.get().get<ConstantProvider>()
        val config = OnboardingConfig(constants.dotLicence, constants.onboardingUrl, "jan.novak", constants.versionName)
        val intent = Intent(RuntimeEnvironment.getApplication(), OnboardingActivity::class.java)
            .putExtra("onboarding-config", config)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()

        // The bound is wall-clock time: the loop ends at the first check that finds the activity
        // finishing, or after 15 000 ms. The assertion below turns a timeout into a failure.
        val end = System.currentTimeMillis() + 15_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        assertTrue(activity.isFinishing)
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_CANCELED, shadow.resultCode)
        assertEquals(OutputError.DOT_NOT_INITIALIZED, shadow.resultIntent.getSerializableExtra("error"))
    }

    @Test
    fun launchWithoutConfigEndsTheSessionWithGeneralError() {
        val intent = Intent(RuntimeEnvironment.getApplication(), OnboardingActivity::class.java)
        // No waiting loop follows: the assertions run straight after setup(), so the activity must
        // already be finishing by then.
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()

        assertTrue(activity.isFinishing)
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_CANCELED, shadow.resultCode)
        assertEquals(OutputError.GENERAL_ERROR, shadow.resultIntent.getSerializableExtra("error"))
    }
}
