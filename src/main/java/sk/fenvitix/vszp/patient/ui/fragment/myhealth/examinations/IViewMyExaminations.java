/*
 * View contract the presenter calls back: showRatingView receives rating verification data, and
 * showOrCreateClaim receives a successful claim-state resource to either show an existing claim or
 * open a new form.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.examinations;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Obalka;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePzsHodnotenieOverenie;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

interface IViewMyExaminations extends IQViewDefault
{
	void showRatingView(final ResponsePzsHodnotenieOverenie ratingVerified);

	void showOrCreateClaim(final Resource<Obalka> resource);
}
