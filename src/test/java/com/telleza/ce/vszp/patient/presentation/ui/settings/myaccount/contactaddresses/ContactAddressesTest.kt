package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses

import com.telleza.ce.vszp.patient.domain.model.AddressModel
import com.telleza.ce.vszp.patient.presentation.model.AddressTypesEnum
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit.AddEditContactAddressContract
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit.AddEditContactAddressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowLooper
import standin.HostRunner
import testsupport.App
import java.util.concurrent.TimeUnit

/** Contact addresses, signed in: the list of the selected person's addresses, adding one. */
@RunWith(HostRunner::class)
class ContactAddressesTest {

    @Before
    fun setUp() {
        App.start()
        App.signIn()
    }

    @After
    fun tearDown() = App.stop()

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun <E> collect(effects: Flow<E>): MutableList<E> {
        val seen = mutableListOf<E>()
        CoroutineScope(Dispatchers.Main).launch { effects.collect { seen += it } }
        return seen
    }

    /** The add chooser offers the types the app knows that the person has no address of; one of another type is added beside. */
    @Test
    fun addAnAddressOfAnotherTypeAndSeeBothListed() {
        val list = koin<ContactAddressesViewModel>()
        idleUntil { list.contactAddressesList.isNotEmpty() }
        assertEquals(listOf("KA"), list.contactAddressesList.map { it.addressTypeCode })
        assertEquals(listOf(AddressTypesEnum.Permanent, AddressTypesEnum.Temporary, AddressTypesEnum.AnotherTemporary),
            list.addAddressesList.sortedBy { it.order }.map { AddressTypesEnum.get(it.code) })

        val edit = koin<AddEditContactAddressViewModel>()
        val effects = collect(edit.effect)
        val address = AddressModel("SK", "PD", "Ďalší prechodný pobyt", "Petržalka", "Slovensko", "Bratislava", "5", "85101", "Romanova")
        edit.setEvent(AddEditContactAddressContract.Event.CreateAddress(2400100001, null, address))
        idleUntil { effects.isNotEmpty() }
        assertEquals(AddEditContactAddressContract.Effect.CreateSuccess, effects.last())

        list.setEvent(ContactAddressesContract.Event.Refresh(false))
        idleUntil { list.contactAddressesList.size == 2 }
        assertEquals(listOf("KA", "PD"), list.contactAddressesList.map { it.addressTypeCode })
        assertEquals(listOf("TP", "PP"), list.addAddressesList.map { it.code })
    }
}
