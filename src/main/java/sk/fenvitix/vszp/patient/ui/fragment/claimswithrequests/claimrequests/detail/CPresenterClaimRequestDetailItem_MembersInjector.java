/*
 * Fills the injected fields of CPresenterClaimRequestDetailItem from four providers. injectMembers
 * first sets the two fields declared in APresenterDefault through that class's injector, then the
 * presenter's own mRepository and mRestAdapter. Each provider is asked for a fresh get() on every
 * call, so whether instances are shared depends on how the providers are configured.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.detail;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

/**
 * The injector class which injects necessary dependencies into fields.
 *
 * @see MembersInjector
 */
public final class CPresenterClaimRequestDetailItem_MembersInjector implements MembersInjector<CPresenterClaimRequestDetailItem> {
  /**
   * One provider per injected field, fixed at construction.
   */
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  private final Provider<CRestAdapter> mRestAdapterProvider;

  public CPresenterClaimRequestDetailItem_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider,
      Provider<CRestAdapter> mRestAdapterProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mRestAdapterProvider = mRestAdapterProvider;
  }

  public static MembersInjector<CPresenterClaimRequestDetailItem> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider,
      Provider<CRestAdapter> mRestAdapterProvider) {
    // Factory that is equivalent to calling the constructor.
    return new CPresenterClaimRequestDetailItem_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider, mRestAdapterProvider);
  }

  @Override
  public void injectMembers(CPresenterClaimRequestDetailItem instance) {
    // Base class fields go first, so the crashlytics manager and the bus are set before the
    // presenter's own fields.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMRestAdapter(instance, mRestAdapterProvider.get());
  }

  /**
   * These static setters write the fields directly, which is why mRepository and mRestAdapter are
   * package-visible rather than private.
   */
  public static void injectMRepository(CPresenterClaimRequestDetailItem instance,
      CRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMRestAdapter(CPresenterClaimRequestDetailItem instance,
      CRestAdapter mRestAdapter) {
    instance.mRestAdapter = mRestAdapter;
  }
}
