/*
 * Builds the main loyalty program view model from one runtime flag and six dependencies resolved
 * from the Koin scope. The flag is the only value the caller supplies and must sit at parameter
 * index 0.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.ChangeSelectedUserUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadBenefitsUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadLoyaltyProgramListUseCase
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.main.LoyaltyProgramMainViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoyaltyProgramMainViewModelDefinition : (Scope, ParametersHolder) -> LoyaltyProgramMainViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): LoyaltyProgramMainViewModel {
        // Read as a Boolean from index 0, so the caller has to pass this flag first.
        val showTabController: Boolean = params.elementAt(0, Boolean::class)
        val loadLoyaltyProgramListUseCase = scope.get<LoadLoyaltyProgramListUseCase>()
        val loadBenefitsUseCase = scope.get<LoadBenefitsUseCase>()
        val accountRepository = scope.get<AccountRepository>()
        val changeSelectedUserUseCase = scope.get<ChangeSelectedUserUseCase>()
        val formatter = scope.get<FailureFormatter>()
        val userRepository = scope.get<UserRepository>()

        // The constructor takes the change-selected-user use case and the formatter before the two
        // repositories, which differs from the order they are fetched in above.
        return LoyaltyProgramMainViewModel(
            showTabController,
            loadLoyaltyProgramListUseCase,
            loadBenefitsUseCase,
            changeSelectedUserUseCase,
            formatter,
            accountRepository,
            userRepository
        )
    }
}
