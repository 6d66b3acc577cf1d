/*
 * Assigns AActivityDefault's injected fields, preferences and presenterProvider, from two
 * Providers. The constructor and create only keep the providers. injectMembers takes one value
 * from each provider on every call, preferences first, and writes it through the static inject
 * methods. Those methods can set a single field without a provider, and they reach the
 * package-private presenterProvider field because this class sits in the same package.
 */
package sk.fenvitix.vszp.patient.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.database.pref.CAppPreferences;
import sk.fenvitix.vszp.patient.mvp.CPresenterProvider;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

/**
 * MembersInjector for {@link sk.fenvitix.vszp.patient.ui.activity.AActivityDefault}.
 */
@SuppressWarnings("all")
public final class AActivityDefault_MembersInjector<V extends IQViewActivityDefault, P extends IPresenterDefault<V>> implements MembersInjector<AActivityDefault<V, P>> {
  /**
   * Supplies CAppPreferences; get is called again each time injectMembers runs.
   */
  private final Provider<CAppPreferences> preferencesProvider;

  private final Provider<CPresenterProvider> presenterProvider;

  public AActivityDefault_MembersInjector(Provider<CAppPreferences> preferencesProvider, Provider<CPresenterProvider> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <V extends IQViewActivityDefault, P extends IPresenterDefault<V>> MembersInjector<AActivityDefault<V, P>> create(Provider<CAppPreferences> preferencesProvider, Provider<CPresenterProvider> presenterProvider) {
      return new AActivityDefault_MembersInjector<V, P>(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AActivityDefault<V, P> instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectPresenterProvider(instance, presenterProvider.get());
  }

  public static <V extends IQViewActivityDefault, P extends IPresenterDefault<V>> void injectPreferences(AActivityDefault<V, P> instance, CAppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static <V extends IQViewActivityDefault, P extends IPresenterDefault<V>> void injectPresenterProvider(AActivityDefault<V, P> instance, CPresenterProvider presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
