package sk.fenvitix.vszp.patient.ui.base.resource;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

/**
 * Basic presenter for resource list screens
 */
public interface BaseResourcePresenter<V extends BaseResourceView> extends IPresenterDefault<V>
{
    /**
     * Starts to get a full new set of data from the beginning.
     */
    void restartData();
}
