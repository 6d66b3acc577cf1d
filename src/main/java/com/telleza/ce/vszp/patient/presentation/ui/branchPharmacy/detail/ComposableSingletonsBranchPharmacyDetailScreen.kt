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
  BranchDetailScreen(state = BranchPharmacyDetailContract.State.DataState(BranchPharmacyUiDetailModel.Branch(branch = BranchModel(id = "123", "456", "Ambulancia diabetológie a porúch látkovej premeny a výživy, Bratislava-Ružinov, (Sample Health, s.r.o.)", districtName = "Kosice V", address = AddressBranchModel(cityName = "BRATISLAVA II", streetName = "HLAVNA", buildingNumberForDisplay = "1/1", zip = "82104", lng = 17.1792546, lat = 48.1634807, buildingNumber = ""), type = "B", regionName = "BRATISLAVSKÝ KRAJ", distance = 36.0, unsetNumericQueue = true, isFavorites = false, contactInformation = listOf(ContactInformationModel(contactInformationGroup = "TELEFON", contactInformation = "02/ 55 555 555"), ContactInformationModel(contactInformationGroup = "WEB", contactInformation = "www.sample-health.example"), ContactInformationModel(contactInformationGroup = "EMAIL", contactInformation = "reception@sample-health.example")), todayWorkingHours = listOf(HoursModel(date = "Pondelok", publicHolidayNote = null, from = "8:00", to = "16:00", note = null), HoursModel(date = "Pondelok", publicHolidayNote = null, from = "8:00", to = "16:00", note = null)), nextDayWorkingHours = listOf(HoursModel(date = "Utorok", publicHolidayNote = null, from = "8:00", to = "16:00", note = null)), pharmacyEmergencyDates = emptyList(), nextEmergencyDates = emptyList(), isDitribuitorAvailable = true))), null, onEvent = {  }, onNavigationIntent = {  }, context, openIntent = {  })
}
