/*
 * Callback through which the presenter passes the view the filtered expertise suggestions, wrapped
 * in a Resource with status and message.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOdbornost;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

interface IViewInNearby extends IQViewDefault {

    void setSuggestion(Resource<List<ResponseOdbornost>> input);
}
