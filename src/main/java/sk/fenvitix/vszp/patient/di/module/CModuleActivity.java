/*
 * Dagger module that returns the Context given to its constructor as the Context binding in the
 * IScopeActivity scope, unchanged on every request.
 */
package sk.fenvitix.vszp.patient.di.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import sk.fenvitix.vszp.patient.di.scope.IScopeActivity;

@Module
public class CModuleActivity
{
    private final Context mContext;

    public CModuleActivity(Context context)
    {
        mContext = context;
    }

    @Provides
    @IScopeActivity
    Context provideActivityContext()
    {
        return mContext;
    }
}
