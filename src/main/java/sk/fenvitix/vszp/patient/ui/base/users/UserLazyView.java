package sk.fenvitix.vszp.patient.ui.base.users;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.base.lazy.BaseLazyResourceView;

/**
 * Base view for users with lazy loading data containing users related data
 * Base view for user lists contain necessary methods to manage users list
 *
 * @param <ID>    id type
 * @param <DATA>  data model type
 */
public interface UserLazyView<ID, DATA> extends BaseLazyResourceView<ID, DATA> {

    /**
     * Implementations apply the current selection before handing over the list.
     */
    void setDataUsers(Resource<List<CUserEs>> data);

    /**
     * The add-person entry never reaches this, since it opens add child instead.
     */
    void selectUser(CUserEs user);
}
