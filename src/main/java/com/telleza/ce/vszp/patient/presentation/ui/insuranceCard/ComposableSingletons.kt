/*
 * Holds four preview lambdas, one for each card model variant, and each renders the insurance card
 * detail screen with fixed sample data, the same update time and headline text, and an empty
 * action callback. The init block builds all four when the object is first accessed, so the
 * lateinit fields are already set before any reader can use them.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel

/**
 * Preview content of the insurance card detail screen for each card type.
 */
object ComposableSingletonsInsuranceCardDetailScreenKt {
    internal lateinit var slovakCardSample: @Composable() () -> Unit
    internal lateinit var europeanCardSample: @Composable() () -> Unit
    internal lateinit var foreignCardSample: @Composable() () -> Unit
    internal lateinit var chipCardSample: @Composable() () -> Unit

    init {
        // The empty trailing lambda makes the screen's action do nothing in this preview, and the
        // cast narrows the returned instance to a plain composable function type.
        slovakCardSample = composableLambdaInstance(-1060852085, false, @Composable {
            InsuranceCardDetailScreen(InsuranceCardModel.InsuranceCardSlovakModel("","Jozko Mrkvicka", "1.1.1990", "900101/2589","01.03.2010","1.12.2123", "12345678900", "12345678990"), "22.1.2022", "Zdravotná starostlivosť je hradená v plnom rozsahu.",{})
        }) as @Composable () -> Unit

        europeanCardSample = composableLambdaInstance(-1972590877, false, @Composable {
            InsuranceCardDetailScreen(InsuranceCardModel.InsuranceCardEuropeanModel("SK","123456789","Mrkvicka", "Jozko","1.1.1990","900101/2589", "2562 - VŠZP","123456789521","12.12.2012"), "22.1.2022", "Zdravotná starostlivosť je hradená v plnom rozsahu.",{})
        }) as @Composable () -> Unit

        foreignCardSample = composableLambdaInstance(-1948145383, false, @Composable {
            InsuranceCardDetailScreen(InsuranceCardModel.InsuranceCardForeignModel("12345678955","Jozko Mrkvicka", "123456789/1245","1.1.1990","01.03.2010","1.12.2123"), "22.1.2022", "Zdravotná starostlivosť je hradená v plnom rozsahu.",{})
        }) as @Composable () -> Unit

        chipCardSample = composableLambdaInstance(610705093, false, @Composable {
            // The chip model takes only a single value, so this sample covers the variant with the
            // least data.
            InsuranceCardDetailScreen(InsuranceCardModel.InsuranceCardWithChipModel("12345678978978979"), "22.1.2022", "Zdravotná starostlivosť je hradená v plnom rozsahu.",{})
        }) as @Composable () -> Unit
    }
}
