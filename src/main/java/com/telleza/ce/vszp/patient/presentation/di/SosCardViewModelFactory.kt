/*
 * Assembles a SosCardViewModel from five dependencies resolved out of the Koin scope. These are
 * the SOS card loader, the SOS notification check, address decoding, a failure formatter and the
 * UserRepository. No runtime parameters are read.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.DecodeAddressUseCase
import com.telleza.ce.vszp.patient.domain.usecase.IsSosNotificationEnabledUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadSosCardUseCase
import com.telleza.ce.vszp.patient.presentation.ui.sos.SosCardViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SosCardViewModelFactory : Function2<Scope, ParametersHolder, SosCardViewModel> {
	override fun invoke(scope: Scope, params: ParametersHolder): SosCardViewModel {
		// Dependencies are resolved into named locals in one order but passed in another.
		val loadSosCardUseCase = scope.get<LoadSosCardUseCase>()
		val formatter = scope.get<FailureFormatter>()
		val userRepository = scope.get<UserRepository>()
		val decodeAddressUseCase = scope.get<DecodeAddressUseCase>()
		val isSosNotificationEnabledUseCase = scope.get<IsSosNotificationEnabledUseCase>()
		// The argument order follows the constructor: card loader, notification check, address
		// decoder, formatter, then repository. Each type is distinct, so a misplaced argument
		// fails to compile.
		return SosCardViewModel(
			loadSosCardUseCase,
			isSosNotificationEnabledUseCase,
			decodeAddressUseCase,
			formatter,
			userRepository
		)
	}
}
