package sk.fenvitix.vszp.patient.mvp;

import android.content.Context;

/**
 * Fragment-based views return their activity, which is null while detached.
 */
public interface IQView {

    /**
	 * Returns the current context which is required in some cases
	 *
	 * @return the current context
	 */
	public Context getContext();
	
}
