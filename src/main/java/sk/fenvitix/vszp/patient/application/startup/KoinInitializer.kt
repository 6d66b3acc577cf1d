/*
 * Builds and starts the app's Koin dependency graph as an androidx.startup initializer, once the
 * Joda-Time and logging initializers it lists as dependencies have run. create first initializes
 * the Facebook SDK. It then starts Koin with the application context and a module list built by
 * four helper methods in a fixed order. Several modules receive lambdas that look up a use case,
 * repository or provider in this same KoinApplication, so those lookups happen when the lambda
 * runs, not while the list is built. The started KoinApplication is returned as the initializer's
 * result.
 */
package sk.fenvitix.vszp.patient.application.startup

import android.content.Context

import androidx.startup.Initializer

import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.ConstantProvider
import com.telleza.ce.integrationapi.model.ProductFlavor
import com.telleza.ce.patient.vszp.generic.file.di.getFileModule
import com.telleza.ce.vszp.patient.data.di.persistenceModule
import com.telleza.ce.vszp.patient.data.networking.di.getDataNetworkModule
import com.telleza.ce.vszp.patient.data.utils.hasHuaweiServices
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadOwnerUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UserAuthenticatedUseCase
import com.telleza.ce.vszp.patient.feature.benefits.di.benefitModule
import com.telleza.ce.vszp.patient.feature.chatbot.di.getChatBotModule
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.di.getHealthServiceProviderModule
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.di.waitingListModule
import com.telleza.ce.vszp.patient.general.remoteconfig.di.getRemoteConfigModule
import com.telleza.ce.vszp.patient.generic.enumerator.di.enumeratorModule
import com.telleza.ce.vszp.patient.generic.synchronization.di.synchronizationModule
import com.telleza.ce.vszp.patient.presentation.di.apiModule
import com.telleza.ce.vszp.patient.presentation.di.applicationModule
import com.telleza.ce.vszp.patient.presentation.di.cryptoModule
import com.telleza.ce.vszp.patient.presentation.di.domainModule
import com.telleza.ce.vszp.patient.presentation.di.frameworkModule
import com.telleza.ce.vszp.patient.presentation.di.localModule
import com.telleza.ce.vszp.patient.presentation.di.getNetworkModule
import com.telleza.ce.vszp.patient.presentation.di.repositoryModule
import com.telleza.ce.vszp.patient.presentation.di.serializationModule
import com.telleza.ce.vszp.patient.presentation.di.viewModelModule
import com.telleza.ce.vszp.patient.presentation.utils.extension.selectedLanguage
import com.telleza.ce.vszp.patient.sportprogram.di.getSportProgramModule

import com.facebook.FacebookSdk

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.core.module.Module

import sk.fenvitix.vszp.patient.R
import sk.fenvitix.vszp.patient.application.CApplication
import sk.fenvitix.vszp.patient.di.integration.getIntegrationModule

/********************************************************************
 * Purpose: Initialize koin app graph
 */
class KoinInitializer : Initializer<KoinApplication> {

  /********************************************************************
   * Method: Initialize app state
   */
  override fun create(context: Context): KoinApplication {
    FacebookSdk.sdkInitialize(context.applicationContext)

    // Inside this block, this is the KoinApplication being configured, and it is handed to the
    // helpers so their lambdas can reach its koin instance later.
    return startKoin {
      // Level.NONE turns off Koin's own log output.
      androidLogger(Level.NONE)
      androidContext(context.applicationContext)
      // The final module list joins the base, core, feature and health manager lists in that
      // order.
      modules(
          this@KoinInitializer.getBaseModules(context) +
              this@KoinInitializer.getVszpCoreModules(context, this) +
              this@KoinInitializer.getFeatureModules(context, this) +
              this@KoinInitializer.getHealthManagerModules(this)
      )
    }
  }

  /********************************************************************
   * Method: Base app modules
   */
  private fun getBaseModules(context: Context): List<Module> {
    // The app name is read from string resources through the context and passed into the
    // application module.
    return mutableListOf(
        applicationModule(context.getString(R.string.app_name)),
        repositoryModule,
        viewModelModule,
        domainModule,
    )
  }

  /********************************************************************
   * Method: Core VsZP modules
   */
  private fun getVszpCoreModules(context: Context, koinApplication: KoinApplication): List<Module> {
    // The last entry casts the application context to CApplication, which throws
    // ClassCastException for any other type, and builds the integration module from its
    // appComponent.
    return mutableListOf(
        getNetworkModule(false),
        getDataNetworkModule(false),
        frameworkModule,
        cryptoModule,
        apiModule,
        localModule,
        persistenceModule,
        serializationModule,
        synchronizationModule,
        enumeratorModule,
        getFileModule {
          // Resolves LoadOwnerUseCase from the graph on every call: a Success is mapped to a
          // Success holding the owner's vszpId, and a Failure is returned unchanged.
          val owner = koinApplication.koin.get<LoadOwnerUseCase>().execute()

          when (owner) {
            is Result.Success -> Result.Success(owner.value.vszpId)
            is Result.Failure -> owner
          }
        },
        getIntegrationModule((context.applicationContext as CApplication).appComponent),
    )
  }

  /********************************************************************
   * Method: Feature modules for VsZP
   */
  private fun getFeatureModules(context: Context, koinApplication: KoinApplication): List<Module> {
    // The sport program module gets the result of the Huawei services check on the context.
    // Further down, the chat bot module gets false, the selected language code, a fixed string and
    // a lambda that asks UserAuthenticatedUseCase for the current authentication state each time
    // it runs.
    return mutableListOf(
        getSportProgramModule(context.hasHuaweiServices()),
        getHealthServiceProviderModule {
          // Loads the selected user through UserRepository at call time, reduces a Success to the
          // user's vszpId and passes a Failure through as is.
          val userRepository = koinApplication.koin.get<UserRepository>().loadSelectedUserOrReturnFailure()

          when (userRepository) {
            is Result.Success -> Result.Success(userRepository.value.vszpId)
            is Result.Failure -> userRepository
          }
        },
        benefitModule,
        waitingListModule,
        getFileModule {
          // Uses the same owner-to-vszpId mapping as the file module in the core list.
          val owner = koinApplication.koin.get<LoadOwnerUseCase>().execute()

          when (owner) {
            is Result.Success -> Result.Success(owner.value.vszpId)
            is Result.Failure -> owner
          }
        },
        getIntegrationModule((context.applicationContext as CApplication).appComponent),
        getChatBotModule(
            false,
            selectedLanguage.code,
            "8.10.14"
        ) { koinApplication.koin.get<UserAuthenticatedUseCase>().isUserAuthenticated() },
    )
  }

  /**
   * Supplies one remote config module whose lambda reads ConstantProvider from the graph on each
   * call. It yields 0 for the VSZP_DEMO product flavor and 60 * 60 * 2 = 7200 for any other
   * flavor.
   */
  private fun getHealthManagerModules(koinApplication: KoinApplication): List<Module> {
    return mutableListOf(
        getRemoteConfigModule {
          val constantProvider = koinApplication.koin.get<ConstantProvider>()

          if (constantProvider.productFlavor == ProductFlavor.VSZP_DEMO) {
            0L
          } else {
            60L * 60 * 2
          }
        }
    )
  }

  /********************************************************************
   * Method: Modules initialization dependencies
   */
  override fun dependencies(): MutableList<Class<out Initializer<*>>> {
    // androidx.startup runs both listed initializers before create here, so Joda-Time is
    // initialized and the Timber tree is planted before the Koin graph starts.
    return mutableListOf(
        JodaTimeInitializer::class.java,
        LoggerInitializer::class.java,
    )
  }
}
