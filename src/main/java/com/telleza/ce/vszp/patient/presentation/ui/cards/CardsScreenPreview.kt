/*
 * Builds fixed sample data for every section of the cards screen and renders CardsScreen with it,
 * so the screen can be shown without real data sources. Each piece of data is wrapped in
 * remembered mutable state: insurance cards, covid vaccination, recovery and testing lists,
 * tooltip visibility and the covid pass result. CardsScreen reads that state directly. All
 * callbacks are empty and the effect flow is null, so interacting with the preview changes
 * nothing. The ExperimentalMaterialApi marker passes the opt-in requirement on to anyone who calls
 * this function.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.telleza.ce.vszp.patient.domain.model.CovidCardModel.OvercomeCovidCardModel
import com.telleza.ce.vszp.patient.domain.model.CovidCardModel.TestingCovidCardModel
import com.telleza.ce.vszp.patient.domain.model.CovidCardModel.TestingCovidCardModel.TestingCovidCardTestType
import com.telleza.ce.vszp.patient.domain.model.CovidCardModel.VaccinationCovidCardModel
import com.telleza.ce.vszp.patient.domain.model.CovidCardValidity
import com.telleza.ce.vszp.patient.domain.model.DataSourceType
import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel
import com.telleza.ce.vszp.patient.general.remoteconfig.model.CovidPassResult
import okio.internal.commonAsUtf8ToByteArray

@ExperimentalMaterialApi
@Composable
fun CardsScreenPreview() {
    // The arguments are positional strings, so their order must match the Slovak card model's
    // constructor exactly. Swapping two of them still compiles but shows the wrong value in the
    // wrong field.
    val sl = InsuranceCardModel.InsuranceCardSlovakModel(
        "",
        "Jozko Mrkvicka",
        "1.1.1990",
        "900101/2589",
        "01.03.2010",
        "1.12.2123",
        "12345678900",
        "12345678990"
    )
    // toSortedSet with this comparator builds a sorted set ordered by the model's own compare. Any
    // two cards that compare as equal count as duplicates, and only one of them is kept. With a
    // single card, the ordering has no visible effect.
    val insuranceCardSet = setOf(
        sl
    ).toSortedSet { o1, o2 -> o1.compare(o2) }
    // remember keeps the same MutableState across recompositions, so any change the screen writes
    // into it survives the next recomposition. The unnamed arguments follow the data state's
    // constructor order: the sorted card set, a flag, a message text, a date text and the Local
    // data source. The two named flags follow them.
    val insuranceCardData = remember {
        mutableStateOf(
            InsuranceCardState.InsuranceCardDataState(
                insuranceCardSet,
                true,
                "Zdravotná starostlivosť nie je hradená v plnom rozsahu.",
                "22.9.2022",
                DataSourceType.Local,
                hasNotClaimForIdCard = false,
                isRequireNewCardButtonVisible = true
            )
        )
    }

    // There are three vaccination entries. The first integer runs 1, 2 and 3 while the second
    // stays 3, and the validity goes Invalid, Valid, Invalid. This lets the screen render several
    // entries of mixed validity. Each commonAsUtf8ToByteArray call creates a new byte array from
    // the string's UTF-8 encoding.
    val covidVaccinationCardData = remember {
        mutableStateOf(
            CovidCardState.VaccinationCovidCardState(
                listOf(
                    VaccinationCovidCardModel(
                        "Frederika",
                        "Ozembucholová",
                        "123456789".commonAsUtf8ToByteArray(),
                        "1.1.1990",
                        "certificateId",
                        1,
                        3,
                        CovidCardValidity.Invalid,
                        "1.1.1990",
                        "VaccineName #1",
                        "VaccineType #1"
                    ),
                    VaccinationCovidCardModel(
                        "Frederika",
                        "Ozembucholová",
                        "123456789".commonAsUtf8ToByteArray(),
                        "1.1.1990",
                        "certificateId",
                        2,
                        3,
                        CovidCardValidity.Valid,
                        "1.1.1989",
                        "VaccineName #1",
                        "VaccineType #1"
                    ),
                    VaccinationCovidCardModel(
                        "Frederika",
                        "Ozembucholová",
                        "123456789".commonAsUtf8ToByteArray(),
                        "1.1.1990",
                        "certificateId",
                        3,
                        3,
                        CovidCardValidity.Invalid,
                        "1.1.1988",
                        "VaccineName #1",
                        "VaccineType #1"
                    )
                )
            )
        )
    }

    // A single recovery entry marked Valid. Its last argument is null, so the screen gets a case
    // where that field is absent.
    val covidOvercomeCardData = remember {
        mutableStateOf(
            CovidCardState.OvercomeCovidCardState(
                listOf(
                    OvercomeCovidCardModel(
                        "Frederika",
                        "Ozembucholová",
                        "123456789".commonAsUtf8ToByteArray(),
                        "1.1.1990",
                        "certificateId",
                        CovidCardValidity.Valid,
                        "31.11.2020",
                        null
                    )
                )
            )
        )
    }

    // Eight testing entries, all of the PCR type. Only the third is Valid and the rest are
    // Invalid, which gives this section the longest list of the preview. The entries differ only
    // in validity and their last date text.
    val covidTestingCardData = remember {
        mutableStateOf(
            CovidCardState.TestingCovidCardState(
                listOf(
                    TestingCovidCardModel(
                        "Frederika",
                        "Ozembucholová",
                        "123456789".commonAsUtf8ToByteArray(),
                        "1.1.1990",
                        "certificateId",
                        TestingCovidCardTestType.PCR,
                        CovidCardValidity.Invalid,
                        "1.1.2000"
                    ),
                    TestingCovidCardModel(
                        "Frederika",
                        "Ozembucholová",
                        "123456789".commonAsUtf8ToByteArray(),
                        "1.1.1990",
                        "certificateId",
                        TestingCovidCardTestType.PCR,
                        CovidCardValidity.Invalid,
                        "1.4.2090"
                    ),
                    TestingCovidCardModel(
                        "Frederika",
                        "Ozembucholová",
                        "123456789".commonAsUtf8ToByteArray(),
                        "1.1.1990",
                        "certificateId",
                        TestingCovidCardTestType.PCR,
                        CovidCardValidity.Valid,
                        "1.1.1990"
                    ),
                    TestingCovidCardModel(
                        "Frederika",
                        "Ozembucholová",
                        "123456789".commonAsUtf8ToByteArray(),
                        "1.1.1990",
                        "certificateId",
                        TestingCovidCardTestType.PCR,
                        CovidCardValidity.Invalid,
                        "1.1.1990"
                    ),
                    TestingCovidCardModel(
                        "Frederika",
                        "Ozembucholová",
                        "123456789".commonAsUtf8ToByteArray(),
                        "1.1.1990",
                        "certificateId",
                        TestingCovidCardTestType.PCR,
                        CovidCardValidity.Invalid,
                        "1.1.1990"
                    ),
                    TestingCovidCardModel(
                        "Frederika",
                        "Ozembucholová",
                        "123456789".commonAsUtf8ToByteArray(),
                        "1.1.1990",
                        "certificateId",
                        TestingCovidCardTestType.PCR,
                        CovidCardValidity.Invalid,
                        "1.1.1990"
                    ),
                    TestingCovidCardModel(
                        "Frederika",
                        "Ozembucholová",
                        "123456789".commonAsUtf8ToByteArray(),
                        "1.1.1990",
                        "certificateId",
                        TestingCovidCardTestType.PCR,
                        CovidCardValidity.Invalid,
                        "1.1.1990"
                    ),
                    TestingCovidCardModel(
                        "Frederika",
                        "Ozembucholová",
                        "123456789".commonAsUtf8ToByteArray(),
                        "1.1.1990",
                        "certificateId",
                        TestingCovidCardTestType.PCR,
                        CovidCardValidity.Invalid,
                        "1.1.1990"
                    )
                )
            )
        )
    }

    // ScreenState is created without remember, so each recomposition builds a fresh instance
    // instead of keeping the previous one.
    val state = ScreenState()

    // Both constructor flags are true.
    val tooltipVisibleState = remember {
        mutableStateOf(
            InsuranceCardTooltipVisibilityModel(
                true,
                true
            )
        )
    }

    // Fixes the remote config result to CovidPassAvailable, so the preview always takes the
    // available-pass path.
    val covidPassState = remember {
        mutableStateOf(
            CovidPassResult.CovidPassAvailable
        )
    }

    // The positional arguments must follow CardsScreen's parameter order: the null leaves the
    // effect flow absent and the empty lambdas make those callbacks do nothing. The last two
    // are named, so their position does not matter.
    CardsScreen(
        state,
        insuranceCardData,
        covidVaccinationCardData,
        covidOvercomeCardData,
        covidTestingCardData,
        {},
        {},
        null,
        {},
        {},
        showNewInsuranceCardHint = tooltipVisibleState,
        covidPassRemoteConfigResult = covidPassState
    )
}
