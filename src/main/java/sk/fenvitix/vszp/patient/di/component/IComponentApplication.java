/*
 * Declares the singleton application graph: the two modules it draws from, the objects other code
 * can fetch, and the types whose fields it fills in. Singleton-scoped bindings are shared across
 * one built component. IComponentActivity names this interface as a dependency, so activity graphs
 * can reach only the getters listed here, not the module bindings directly.
 */
package sk.fenvitix.vszp.patient.di.component;

import com.google.gson.Gson;
import com.hwangjr.rxbus.Bus;

import dagger.Component;

import javax.inject.Singleton;

import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.database.connection.CDatabase;
import sk.fenvitix.vszp.patient.database.pref.CAppPreferences;
import sk.fenvitix.vszp.patient.database.pref.CAuthPreferences;
import sk.fenvitix.vszp.patient.database.pref.migration.CAuthPreferenceMigration;
import sk.fenvitix.vszp.patient.database.pref.migration.ProfilePhotoMigration;
import sk.fenvitix.vszp.patient.di.module.CModuleApplication;
import sk.fenvitix.vszp.patient.di.module.CModuleDatabase;
import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.interceptors.CInterceptorCrashlyticsLogging;
import sk.fenvitix.vszp.patient.mvp.CPresenterProvider;
import sk.fenvitix.vszp.patient.repository.CAuthRepository;
import sk.fenvitix.vszp.patient.repository.CConfigRepository;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.adapters.CAdapterResource;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentLocationBase;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.home.CViewModelBloodDonorHomeFilter;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.CViewModelPzsFilter;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;
import sk.fenvitix.vszp.patient.util.CFirebaseManager;

@Singleton
@Component(
   modules = {CModuleApplication.class, CModuleDatabase.class}
)
public interface IComponentApplication {
   // Members-injection entry points. Each fills in the dependencies of an instance that was
   // created elsewhere, using the graph's shared objects.
   void inject(AFragmentLocationBase.CAsyncTaskGetLocation asyncTaskGetLocation);

   void inject(CInterceptorCrashlyticsLogging interceptorCrashlyticsLogging);

   void inject(CAdapterResource.CInjectAdapterResource injectAdapterResource);

   void inject(CViewModelPzsFilter viewModelPzsFilter);

   void inject(CViewModelBloodDonorHomeFilter viewModelBloodDonorHomeFilter);

   CApplication getApplication();

   CPresenterProvider getPresenterProvider();

   CDatabase getDatabase();

   CAuthPreferenceMigration getPreferenceMigration();

   ProfilePhotoMigration getProfilePhotoMigration();

   CRepository getRepository();

   // Unlike most getters, the implementation returns a new CConfigRepository on each call.
   // getPreferenceMigration is likewise not cached by the component.
   CConfigRepository getConfigRepository();

   CKeyStore getKeyStore();

   CRestAdapter getRestAdapter();

   Bus getBus();

   Gson getGson();

   CAuthRepository getAuthRepository();

   CFirebaseManager getFirebaseManager();

   CCrashlyticsManager getCrashlyticsManager();

   CAppPreferences getPreferences();

   CAuthPreferences getAuthPreferences();
}
