/*
 * Supplies a CPresenterProvider from a CModuleApplication: get() passes the stored module to the
 * static providePresenterProvider, which calls the module method and throws on a null result.
 * Nothing is cached here, and the module method builds a new CPresenterProvider from the
 * application on each call, so each get() yields a new one.
 */
package sk.fenvitix.vszp.patient.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sk.fenvitix.vszp.patient.mvp.CPresenterProvider;

@SuppressWarnings("all")
public final class CModuleApplication_ProvidePresenterProviderFactory implements Factory<CPresenterProvider>
{
    private final CModuleApplication module;

    public CModuleApplication_ProvidePresenterProviderFactory(CModuleApplication module)
    {
        this.module = module;
    }

    @Override
    public CPresenterProvider get()
    {
        return providePresenterProvider(module);
    }

    public static CModuleApplication_ProvidePresenterProviderFactory create(CModuleApplication module)
    {
        return new CModuleApplication_ProvidePresenterProviderFactory(module);
    }

    public static CPresenterProvider providePresenterProvider(CModuleApplication instance)
    {
        return Preconditions.checkNotNullFromProvides(instance.providePresenterProvider());
    }
}
