/*
 * Binds each local data-source interface to its implementation as a Koin singleton, so preference
 * stores, encryption, cards, notifications and SOS-card storage share one instance each across the
 * app. Each preference source wraps its own SharedPreferences from the data layer's helper
 * functions, while the Room-style DAO sources also take dispatchers and DAOs resolved from the
 * graph. Resolution is lazy, so declaration order inside the block does not matter.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.data.di.getAppSharedPreferences
import com.telleza.ce.vszp.patient.data.di.getAuthSharedPreferences
import com.telleza.ce.vszp.patient.data.di.getDefaultSharedPreferences
import com.telleza.ce.vszp.patient.data.di.getPinSharedPreferences
import com.telleza.ce.vszp.patient.data.di.getUserSharedPreferences
import com.telleza.ce.vszp.patient.data.framework.local.CardsLocalSrcImpl
import com.telleza.ce.vszp.patient.data.framework.local.EncryptionSrcImpl
import com.telleza.ce.vszp.patient.data.framework.local.NotificationLocalSrcImpl
import com.telleza.ce.vszp.patient.data.framework.local.SosCardLocalSrcImpl
import com.telleza.ce.vszp.patient.data.framework.local.dao.CovidCertificateDao
import com.telleza.ce.vszp.patient.data.framework.local.dao.DoctorContactDao
import com.telleza.ce.vszp.patient.data.framework.local.dao.EmergencyContactDao
import com.telleza.ce.vszp.patient.data.framework.local.dao.InsuranceCardDao
import com.telleza.ce.vszp.patient.data.framework.local.dao.InsuredUserDao
import com.telleza.ce.vszp.patient.data.framework.local.dao.NotificationDao
import com.telleza.ce.vszp.patient.data.framework.local.dao.SosCardDao
import com.telleza.ce.vszp.patient.data.framework.local.preference.AppPreferenceSrcImpl
import com.telleza.ce.vszp.patient.data.framework.local.preference.AuthPreferenceSrcImpl
import com.telleza.ce.vszp.patient.data.framework.local.preference.DefaultPreferenceSrcImpl
import com.telleza.ce.vszp.patient.data.framework.local.preference.PinPreferenceSrcImpl
import com.telleza.ce.vszp.patient.data.framework.local.preference.UserPreferenceSrcImpl
import com.telleza.ce.vszp.patient.data.repository.source.local.AppPreferenceSrc
import com.telleza.ce.vszp.patient.data.repository.source.local.AuthPreferenceSrc
import com.telleza.ce.vszp.patient.data.repository.source.local.CardsLocalSrc
import com.telleza.ce.vszp.patient.data.repository.source.local.DefaultPreferenceSrc
import com.telleza.ce.vszp.patient.data.repository.source.local.EncryptionSrc
import com.telleza.ce.vszp.patient.data.repository.source.local.NotificationLocalSrc
import com.telleza.ce.vszp.patient.data.repository.source.local.PinPreferenceSrc
import com.telleza.ce.vszp.patient.data.repository.source.local.SosCardLocalSrc
import com.telleza.ce.vszp.patient.data.repository.source.local.UserPreferenceSrc
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Every get() here resolves from the whole Koin container, so the dispatchers and DAOs must come
 * from modules loaded alongside this one; a type nobody provides makes Koin throw when the
 * requesting definition is first resolved.
 */
val localModule = module {

    // A single definition builds its instance on first request and then returns that same object
    // to every later caller.
    single<UserPreferenceSrc> {
        UserPreferenceSrcImpl(getUserSharedPreferences())
    }

    single<PinPreferenceSrc> {
        // The bare get() takes its type from the second constructor parameter, which Koin infers
        // and resolves from the graph.
        PinPreferenceSrcImpl(getPinSharedPreferences(), get())
    }

    single<AuthPreferenceSrc> {
        AuthPreferenceSrcImpl(getAuthSharedPreferences())
    }

    single<AppPreferenceSrc> {
        AppPreferenceSrcImpl(getAppSharedPreferences())
    }

    single<DefaultPreferenceSrc> {
        // androidContext() throws if Koin was started without an Android context being registered.
        DefaultPreferenceSrcImpl(
            context = androidContext(),
            preferences = getDefaultSharedPreferences()
        )
    }

    single<EncryptionSrc> {
        EncryptionSrcImpl()
    }

    // The explicit type arguments on get pin each DAO lookup, so a change to a constructor
    // parameter type shows up here at compile time.
    single<CardsLocalSrc> {
        CardsLocalSrcImpl(
            appDispatchers = get(),
            insuranceCardDao = get<InsuranceCardDao>(),
            insuredUserDao = get<InsuredUserDao>(),
            covidCertificateDao = get<CovidCertificateDao>(),
            appContext = androidContext()
        )
    }

    single<NotificationLocalSrc> {
        // Shares the same DefaultPreferenceSrc singleton declared above, so preference writes seen
        // here and elsewhere go through one object.
        NotificationLocalSrcImpl(
            appDispatchers = get(),
            notificationDao = get<NotificationDao>(),
            defaultPreferenceSrc = get<DefaultPreferenceSrc>()
        )
    }

    single<SosCardLocalSrc> {
        SosCardLocalSrcImpl(
            appDispatchers = get(),
            sosCardDao = get<SosCardDao>(),
            emergencyContactDao = get<EmergencyContactDao>(),
            doctorContactDao = get<DoctorContactDao>()
        )
    }
}
