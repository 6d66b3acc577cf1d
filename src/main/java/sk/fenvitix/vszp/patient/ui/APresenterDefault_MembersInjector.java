/*
 * Sets APresenterDefault's injected fields, mCrashlyticsManager and mBus, from two Providers. The
 * constructor and create only store the providers. injectMembers asks each provider for a value on
 * every call and assigns it through the static inject methods. Those methods can also set a single
 * field directly, and they reach the protected fields because this class shares the package.
 */
package sk.fenvitix.vszp.patient.ui;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.mvp.IQView;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

/**
 * MembersInjector for {@link sk.fenvitix.vszp.patient.ui.APresenterDefault}.
 */
@SuppressWarnings("all")
public final class APresenterDefault_MembersInjector<V extends IQView> implements MembersInjector<APresenterDefault<V>> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  public APresenterDefault_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
  }

  public static <V extends IQView> MembersInjector<APresenterDefault<V>> create(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider) {
      return new APresenterDefault_MembersInjector<V>(mCrashlyticsManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(APresenterDefault<V> instance) {
    // Each call queries the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    injectMBus(instance, mBusProvider.get());
  }

  public static <V extends IQView> void injectMCrashlyticsManager(APresenterDefault<V> instance, CCrashlyticsManager mCrashlyticsManager) {
    instance.mCrashlyticsManager = mCrashlyticsManager;
  }

  public static <V extends IQView> void injectMBus(APresenterDefault<V> instance, Bus mBus) {
    instance.mBus = mBus;
  }
}
