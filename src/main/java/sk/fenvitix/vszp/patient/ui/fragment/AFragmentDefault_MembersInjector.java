/*
 * Dagger members injector for AFragmentDefault: it holds one Provider per injected field, and
 * injectMembers asks each provider for a value and writes it into the matching protected field of
 * the given fragment. The static inject methods each write a single field and can be called on
 * their own, and create is a factory equivalent to the constructor.
 */
package sk.fenvitix.vszp.patient.ui.fragment;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.database.pref.CAppPreferences;
import sk.fenvitix.vszp.patient.mvp.CPresenterProvider;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;
import sk.fenvitix.vszp.patient.util.CFirebaseManager;

public final class AFragmentDefault_MembersInjector<V extends IQViewDefault, P extends IPresenterDefault<V>> implements MembersInjector<AFragmentDefault<V, P>> {
  private final Provider<CRepository> mRepositoryProvider;

  private final Provider<CFirebaseManager> mFirebaseManagerProvider;

  private final Provider<CPresenterProvider> mPresenterProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CAppPreferences> mAppPreferencesProvider;

  /**
   * Providers are stored, not resolved; each injectMembers call invokes get() again, so whether
   * fragments share instances depends on how each binding is scoped.
   */
  public AFragmentDefault_MembersInjector(Provider<CRepository> mRepositoryProvider,
      Provider<CFirebaseManager> mFirebaseManagerProvider,
      Provider<CPresenterProvider> mPresenterProvider, Provider<Bus> mBusProvider,
      Provider<CAppPreferences> mAppPreferencesProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mFirebaseManagerProvider = mFirebaseManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mBusProvider = mBusProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
  }

  public static <V extends IQViewDefault, P extends IPresenterDefault<V>> MembersInjector<AFragmentDefault<V, P>> create(
      Provider<CRepository> mRepositoryProvider, Provider<CFirebaseManager> mFirebaseManagerProvider,
      Provider<CPresenterProvider> mPresenterProvider, Provider<Bus> mBusProvider,
      Provider<CAppPreferences> mAppPreferencesProvider) {
    return new AFragmentDefault_MembersInjector<V, P>(mRepositoryProvider, mFirebaseManagerProvider, mPresenterProvider, mBusProvider, mAppPreferencesProvider);
  }

  @Override
  public void injectMembers(AFragmentDefault<V, P> instance) {
    // Fields are set in the order repository, Firebase manager, presenter provider, bus,
    // preferences; if a provider throws, the later fields stay unset.
    injectMRepository(instance, mRepositoryProvider.get());
    injectMFirebaseManager(instance, mFirebaseManagerProvider.get());
    injectMPresenterProvider(instance, mPresenterProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectMAppPreferences(instance, mAppPreferencesProvider.get());
  }

  /**
   * Direct field writes work because the fields are protected and this class sits in the same
   * package as the fragment.
   */
  public static <V extends IQViewDefault, P extends IPresenterDefault<V>> void injectMRepository(
      AFragmentDefault<V, P> instance, CRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static <V extends IQViewDefault, P extends IPresenterDefault<V>> void injectMFirebaseManager(
      AFragmentDefault<V, P> instance, CFirebaseManager mFirebaseManager) {
    instance.mFirebaseManager = mFirebaseManager;
  }

  public static <V extends IQViewDefault, P extends IPresenterDefault<V>> void injectMPresenterProvider(
      AFragmentDefault<V, P> instance, CPresenterProvider mPresenterProvider) {
    instance.mPresenterProvider = mPresenterProvider;
  }

  public static <V extends IQViewDefault, P extends IPresenterDefault<V>> void injectMBus(
      AFragmentDefault<V, P> instance, Bus mBus) {
    instance.mBus = mBus;
  }

  public static <V extends IQViewDefault, P extends IPresenterDefault<V>> void injectMAppPreferences(
      AFragmentDefault<V, P> instance, CAppPreferences mAppPreferences) {
    instance.mAppPreferences = mAppPreferences;
  }
}
