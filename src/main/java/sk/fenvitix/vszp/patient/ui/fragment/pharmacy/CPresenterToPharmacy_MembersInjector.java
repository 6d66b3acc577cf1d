/*
 * Dagger members injector that fills the injectable fields of CPresenterToPharmacy. It holds one
 * Provider per dependency. injectMembers first sets the two base-class fields through
 * APresenterDefault_MembersInjector, then this class's repository and preferences. It runs when
 * the presenter calls presenterComponent.inject(this) in injectDependencies. Direct assignment
 * works only because those fields are not private.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.database.pref.CAppPreferences;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterToPharmacy_MembersInjector implements MembersInjector<CPresenterToPharmacy> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  private final Provider<CAppPreferences> mAppPreferencesProvider;

  public CPresenterToPharmacy_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider,
      Provider<CAppPreferences> mAppPreferencesProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
  }

  public static MembersInjector<CPresenterToPharmacy> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider,
      Provider<CAppPreferences> mAppPreferencesProvider) {
    return new CPresenterToPharmacy_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider, mAppPreferencesProvider);
  }

  @Override
  public void injectMembers(CPresenterToPharmacy instance) {
    // Each injection calls get() on every provider, so the provider's scope decides whether an
    // instance is shared or new.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMAppPreferences(instance, mAppPreferencesProvider.get());
  }

  /**
   * The static setters let other injectors set a single field without building this injector.
   */
  public static void injectMRepository(CPresenterToPharmacy instance, CRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMAppPreferences(CPresenterToPharmacy instance,
      CAppPreferences mAppPreferences) {
    instance.mAppPreferences = mAppPreferences;
  }
}
