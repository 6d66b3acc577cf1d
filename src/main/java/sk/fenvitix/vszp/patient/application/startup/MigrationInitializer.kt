/*
 * Runs one-time data migrations at app startup through androidx.startup, once Koin is ready.
 * create gets the application component and blocks the calling thread while the preference and
 * profile-photo migrations run in order on the IO dispatcher. It then applies any stored language
 * as the app locale. A saved migrated flag keeps the language step from repeating.
 */
package sk.fenvitix.vszp.patient.application.startup

import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.startup.Initializer

import com.telleza.ce.vszp.patient.domain.repository.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import sk.fenvitix.vszp.patient.application.CApplication
import sk.fenvitix.vszp.patient.di.component.IComponentApplication

import timber.log.Timber

class MigrationInitializer : Initializer<Unit>, KoinComponent {
	private val userRepository: UserRepository by inject()

	override fun create(context: Context) {
		// runBlocking holds startup until both migrations finish, so PinMigrationInitializer,
		// which depends on this class, sees migrated data.
		CApplication.getComponent(context)
			.also { runBlocking(Dispatchers.IO) { migrate(it, context) } }
			.also { assignLanguage() }
	}

	override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf(KoinInitializer::class.java)

	private suspend fun migrate(component: IComponentApplication, context: Context) {
		component.preferenceMigration.migrate()
		component.profilePhotoMigration.migrate(context)
	}

	private fun assignLanguage() {
		try {
			if (!userRepository.isLanguageMigrated()) {
				userRepository
					.loadLanguage()
					?.let { AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(it.code)) }
				// The flag is saved even when no language is stored, so a null language still ends
				// the migration.
				userRepository.saveLanguageAsMigrated()
			}
		} catch (e: Exception) {
			// Errors are only logged so startup continues; if the save was not reached, the next
			// launch retries.
			Timber.e(e)
		}
	}
}
