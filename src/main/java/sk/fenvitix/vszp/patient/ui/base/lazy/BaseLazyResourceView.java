package sk.fenvitix.vszp.patient.ui.base.lazy;

import sk.fenvitix.vszp.patient.integration.service.resource.CLazy;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceView;

/**
 * View for resource list with lazy data
 *
 * @param <REQUEST> list data type
 * @param <DATA> single item data
 */
public interface BaseLazyResourceView<REQUEST, DATA> extends BaseResourceView<CLazy<REQUEST, DATA>>
{
    /**
     * Notifies view to clear the display, it should be called just before restarting data
     */
    void onLazyClear();
}
