/*
 * Callback over a pair of contact entries and a flag; invoking it leaves both untouched and
 * returns immediately.
 */
package com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.detail

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.ContactInformationModel

internal object ContentPairHandler : (Pair<List<ContactInformationModel>, Boolean>) -> Unit {
    override fun invoke(it: Pair<List<ContactInformationModel>, Boolean>) {
      // do nothing
    }
}
