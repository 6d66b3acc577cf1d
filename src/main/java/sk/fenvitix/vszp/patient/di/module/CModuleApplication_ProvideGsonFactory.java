/*
 * Supplies the Gson from a CModuleApplication: get() passes the stored module to the static
 * provideGson, which runs the module method and throws if it yields null. Nothing is cached here,
 * so each get() builds a new Gson through the module.
 */
package sk.fenvitix.vszp.patient.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class CModuleApplication_ProvideGsonFactory implements Factory<Gson>
{
    private final CModuleApplication module;

    public CModuleApplication_ProvideGsonFactory(CModuleApplication module)
    {
        this.module = module;
    }

    @Override
    public Gson get()
    {
        return provideGson(module);
    }

    public static CModuleApplication_ProvideGsonFactory create(CModuleApplication module)
    {
        return new CModuleApplication_ProvideGsonFactory(module);
    }

    public static Gson provideGson(CModuleApplication instance)
    {
        return Preconditions.checkNotNullFromProvides(instance.provideGson());
    }
}
