/*
 * Declares a Koin module of app-wide services. Each single is built once, on first request, and
 * then shared. The two factories build a new object on every lookup. Most constructors resolve
 * their arguments from the graph through get(), so each of those types must be declared in this or
 * another loaded module.
 */
package com.telleza.ce.vszp.patient.presentation.di

import androidx.fragment.app.Fragment
import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.dispatcher.AppDispatchersImpl
import com.telleza.ce.vszp.patient.data.framework.device.DeviceInteractor
import com.telleza.ce.vszp.patient.data.framework.device.DeviceInteractorImpl
import com.telleza.ce.vszp.patient.presentation.service.LockUserManager
import com.telleza.ce.vszp.patient.presentation.service.RemoveUnreadNotificationManager
import com.telleza.ce.vszp.patient.presentation.service.RemoveUserRelatedDataHelper
import com.telleza.ce.vszp.patient.presentation.service.notification.NotificationHandler
import com.telleza.ce.vszp.patient.presentation.service.notification.NotificationHandlerImpl
import com.telleza.ce.vszp.patient.presentation.service.notification.NotificationIntentManager
import com.telleza.ce.vszp.patient.presentation.utils.FailureFormatterImpl
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper
import com.telleza.ce.vszp.patient.presentation.utils.location.LocationProviderFactory
import com.telleza.ce.vszp.patient.presentation.utils.location.VszpLocationProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * App-wide services. appName titles the notifications the app shows.
 */
fun applicationModule(appName: String) = module {

    // One dispatcher set serves the whole app, so every injection gets the same instance.
    single<AppDispatchers> { AppDispatchersImpl() }

    single<FailureFormatter> { FailureFormatterImpl(androidContext()) }

    single<DeviceInteractor> { DeviceInteractorImpl(androidContext(), get()) }

    single<NotificationHandler> { NotificationHandlerImpl(appName, get(), get(), get()) }

    single { NotificationIntentManager(get()) }

    single { RemoveUnreadNotificationManager(get(), get()) }

    single { RemoveUserRelatedDataHelper(get(), get(), get(), get(), get()) }

    single { LockUserManager(get(), get()) }

    // A new provider per screen, chosen by the services the device has.
    factory<VszpLocationProvider> { LocationProviderFactory(androidContext()).createLocationProver() }

    // The fragment and mode are supplied at lookup as parameters in that order, e.g. get {
    // parametersOf(fragment, mode) }; only the third argument comes from the graph.
    factory { (fragment: Fragment, mode: AttachmentHelper.Mode) -> AttachmentHelper(fragment, mode, get()) }
}
