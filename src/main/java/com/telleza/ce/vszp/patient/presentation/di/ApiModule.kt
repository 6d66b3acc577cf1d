/*
 * Binds each Retrofit service interface as a Koin singleton, choosing for each one which Retrofit
 * instance builds its proxy. Three of the interfaces use getPublicRetrofit, sixteen use
 * getAuthRetrofit, and the payment gateway, Huawei maps and logging interfaces each get their own
 * Retrofit. Every Retrofit is resolved from the same Koin scope at creation time, so the modules
 * that define those Retrofit instances must be loaded together with this one. Moving an interface
 * to another helper changes the client that all of its calls go through.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.data.framework.api.AccountApi
import com.telleza.ce.vszp.patient.data.framework.api.AddressApi
import com.telleza.ce.vszp.patient.data.framework.api.AuthenticationApi
import com.telleza.ce.vszp.patient.data.framework.api.BankConnectionApi
import com.telleza.ce.vszp.patient.data.framework.api.BloodDonorApi
import com.telleza.ce.vszp.patient.data.framework.api.CallCenterApi
import com.telleza.ce.vszp.patient.data.framework.api.CardsApi
import com.telleza.ce.vszp.patient.data.framework.api.HuaweiMapsApi
import com.telleza.ce.vszp.patient.data.framework.api.InsuranceApi
import com.telleza.ce.vszp.patient.data.framework.api.InsurerApi
import com.telleza.ce.vszp.patient.data.framework.api.LocationApi
import com.telleza.ce.vszp.patient.data.framework.api.MailboxApi
import com.telleza.ce.vszp.patient.data.framework.api.MarketingApi
import com.telleza.ce.vszp.patient.data.framework.api.MyAccountAuthApi
import com.telleza.ce.vszp.patient.data.framework.api.MyAccountPublicApi
import com.telleza.ce.vszp.patient.data.framework.api.NotificationApi
import com.telleza.ce.vszp.patient.data.framework.api.PaymentGatewayApi
import com.telleza.ce.vszp.patient.data.framework.api.SaldoApi
import com.telleza.ce.vszp.patient.data.framework.api.SecurityChallengeApi
import com.telleza.ce.vszp.patient.data.framework.api.WalletApi
import com.telleza.ce.vszp.patient.data.framework.api.WriteUsApi
import com.telleza.ce.vszp.patient.data.networking.di.getAuthRetrofit
import com.telleza.ce.vszp.patient.data.networking.di.getHuaweiRetrofit
import com.telleza.ce.vszp.patient.data.networking.di.getPaymentGatewayRetrofit
import com.telleza.ce.vszp.patient.data.networking.di.getPublicRetrofit
import com.telleza.ce.vszp.patient.data.networking.logging.LoggingApi
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Each single is created lazily on first injection and then reused, so Retrofit.create builds one
 * proxy per interface for the life of the Koin context. The explicit type argument makes consumers
 * inject by interface type.
 */
val apiModule = module {
    // Authentication, location and the public account interface share the Retrofit from
    // getPublicRetrofit; all other account-related interfaces below use getAuthRetrofit.
    single<AuthenticationApi> {
        getPublicRetrofit().create(AuthenticationApi::class.java)
    }

    single<AccountApi> {
        getAuthRetrofit().create(AccountApi::class.java)
    }

    single<AddressApi> {
        getAuthRetrofit().create(AddressApi::class.java)
    }

    single<LocationApi> {
        getPublicRetrofit().create(LocationApi::class.java)
    }

    single<MyAccountPublicApi> {
        getPublicRetrofit().create(MyAccountPublicApi::class.java)
    }

    single<MyAccountAuthApi> {
        getAuthRetrofit().create(MyAccountAuthApi::class.java)
    }

    single<MarketingApi> {
        getAuthRetrofit().create(MarketingApi::class.java)
    }

    single<WalletApi> {
        getAuthRetrofit().create(WalletApi::class.java)
    }

    single<MailboxApi> {
        getAuthRetrofit().create(MailboxApi::class.java)
    }

    single<CardsApi> {
        getAuthRetrofit().create(CardsApi::class.java)
    }

    single<InsuranceApi> {
        getAuthRetrofit().create(InsuranceApi::class.java)
    }

    single<SaldoApi> {
        getAuthRetrofit().create(SaldoApi::class.java)
    }

    // Only this interface is built on the payment-gateway Retrofit, so any settings of that client
    // apply to it alone.
    single<PaymentGatewayApi> {
        getPaymentGatewayRetrofit().create(PaymentGatewayApi::class.java)
    }

    single<NotificationApi> { getAuthRetrofit().create(NotificationApi::class.java) }

    single<BankConnectionApi> { getAuthRetrofit().create(BankConnectionApi::class.java) }

    single<SecurityChallengeApi> { getAuthRetrofit().create(SecurityChallengeApi::class.java) }

    single<InsurerApi> { getAuthRetrofit().create(InsurerApi::class.java) }

    // Only the maps interface uses the Retrofit from getHuaweiRetrofit.
    single<HuaweiMapsApi> { getHuaweiRetrofit().create(HuaweiMapsApi::class.java) }

    // Uses the local helper below, which looks up the Retrofit by the NAMED_LOGGING_RETROFIT
    // qualifier. If no definition carries that name, injecting LoggingApi fails at first
    // resolution, not when the module loads.
    single<LoggingApi> { getLoggingRetrofit().create(LoggingApi::class.java) }

    single<WriteUsApi> { getAuthRetrofit().create(WriteUsApi::class.java) }

    single<CallCenterApi> { getAuthRetrofit().create(CallCenterApi::class.java) }

    // Like the other getAuthRetrofit bindings, this one shares a single Retrofit instance and its
    // client with sixteen interfaces in total.
    single<BloodDonorApi> { getAuthRetrofit().create(BloodDonorApi::class.java) }
}

// Retrofit instance registered under the logging qualifier
fun Scope.getLoggingRetrofit(): Retrofit = get(named("NAMED_LOGGING_RETROFIT"))
