package sk.fenvitix.vszp.patient.ui.base.lazy;

import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;

/**
 * ResourceAdapterCallback with an extra event for the lazy list
 */
public interface ResourceAdapterLazyCallback extends ResourceAdapterCallback
{
	/**
	 * Called to restart loading of the next page in the lazy list
	 */
	void onLazyRestart();
}
