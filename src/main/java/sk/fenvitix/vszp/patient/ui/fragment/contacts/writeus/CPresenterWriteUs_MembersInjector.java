/*
 * Built from three providers; on each injectMembers it asks each provider for a value and stores
 * it into the contact-form presenter. The presenter's first bindView loads through the repository,
 * so injection must be complete before a view is bound.
 */
package sk.fenvitix.vszp.patient.ui.fragment.contacts.writeus;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

/**
 * Dagger field injector: the base presenter's fields, then the repository.
 */
public final class CPresenterWriteUs_MembersInjector implements MembersInjector<CPresenterWriteUs> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  /**
   * Providers are only stored here, so nothing is obtained from them until injectMembers runs.
   */
  public CPresenterWriteUs_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider, Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterWriteUs> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterWriteUs_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterWriteUs instance) {
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null repository shows up only at the first
   * bindView.
   */
  public static void injectMRepository(CPresenterWriteUs instance, CRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
