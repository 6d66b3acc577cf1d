/*
 * Sets the repository field of a CViewModelPzsFilter from a Provider. injectMembers asks the
 * provider for a CRepository on every call and writes it straight into the package-private field,
 * which is why this class shares the view model's package.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;

public final class CViewModelPzsFilter_MembersInjector implements MembersInjector<CViewModelPzsFilter> {
  private final Provider<CRepository> mRepositoryProvider;

  public CViewModelPzsFilter_MembersInjector(Provider<CRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CViewModelPzsFilter> create(
      Provider<CRepository> mRepositoryProvider) {
    return new CViewModelPzsFilter_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(CViewModelPzsFilter instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(CViewModelPzsFilter instance, CRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
