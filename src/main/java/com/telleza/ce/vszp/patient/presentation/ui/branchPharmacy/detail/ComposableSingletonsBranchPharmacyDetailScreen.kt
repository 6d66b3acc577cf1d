package com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.AddressBranchModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.BranchModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.ContactInformationModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HoursModel
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyUiDetailModel

// Branch detail screen filled with fixed sample data.
internal val sampleBranchDetailScreen: @Composable () -> Unit = {
  val context = LocalContext.current
  BranchDetailScreen(state = BranchPharmacyDetailContract.State.DataState(BranchPharmacyUiDetailModel.Branch(item = BranchModel(branchCode = "123", officeCode = "456", branchName = "Ambulancia diabetológie a porúch látkovej premeny a výživy, Bratislava-Ružinov, (Sample Health, s.r.o.)", officeName = "Kosice V", address = AddressBranchModel(city = "BRATISLAVA II", street = "HLAVNA", streetNumber = "1/1", postcode = "82104", longitude = 17.1792546, latitude = 48.1634807, urlToReservation = ""), regionNumber = "B", regionName = "BRATISLAVSKÝ KRAJ", distanceInMeters = 36.0, isOpened = true, isDoctorIn = false, contactInformation = listOf(ContactInformationModel(name = "TELEFON", value = "02/ 55 555 555"), ContactInformationModel(name = "WEB", value = "www.sample-health.example"), ContactInformationModel(name = "EMAIL", value = "reception@sample-health.example")), openingHours = listOf(HoursModel(day = "Pondelok", dayShort = null, timeFrom = "8:00", timeTo = "16:00", note = null), HoursModel(day = "Utorok", dayShort = null, timeFrom = "8:00", timeTo = "16:00", note = null)), officeHours = emptyList(), branchFlags = emptyList(), additionalInformation = emptyList(), isContactPlace = true))), effectFlow = null, onEventSent = {  }, onEffect = {  }, context = context, onLoadedState = {  })
}
