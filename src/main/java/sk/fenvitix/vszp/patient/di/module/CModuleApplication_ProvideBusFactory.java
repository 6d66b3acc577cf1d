/*
 * Supplies the Bus from a CModuleApplication: get() passes the stored module to the static
 * provideBus, which calls the module method and throws on a null result. This class caches
 * nothing, so each get() calls the module method again.
 */
package sk.fenvitix.vszp.patient.di.module;

import com.hwangjr.rxbus.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class CModuleApplication_ProvideBusFactory implements Factory<Bus>
{
    private final CModuleApplication module;

    public CModuleApplication_ProvideBusFactory(CModuleApplication module)
    {
        this.module = module;
    }

    @Override
    public Bus get()
    {
        return provideBus(module);
    }

    public static CModuleApplication_ProvideBusFactory create(CModuleApplication module)
    {
        return new CModuleApplication_ProvideBusFactory(module);
    }

    public static Bus provideBus(CModuleApplication instance)
    {
        return Preconditions.checkNotNullFromProvides(instance.provideBus());
    }
}
