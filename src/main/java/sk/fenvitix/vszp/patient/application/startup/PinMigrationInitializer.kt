/*
 * Moves the PIN out of AccountManager storage at startup through the injected repository. The
 * dependency list makes Koin, the data migrations and logging initialize first.
 */
package sk.fenvitix.vszp.patient.application.startup

import android.content.Context

import androidx.startup.Initializer

import com.telleza.ce.vszp.patient.domain.repository.PinRepository

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PinMigrationInitializer : Initializer<Unit>, KoinComponent {
	private val pinRepository: PinRepository by inject()

	override fun create(context: Context) {
		// Migrate PIN stored by AccountManager
		pinRepository.migratePinFromAccountManager()
	}

	/**
	 * Without KoinInitializer here, the lazy inject would fail when create runs.
	 */
	override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf(
		KoinInitializer::class.java,
		MigrationInitializer::class.java,
		LoggerInitializer::class.java
	)
}
