package com.telleza.ce.vszp.patient.presentation.ui

import android.os.Parcel
import android.os.Parcelable

import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentConsentModel
import com.telleza.ce.vszp.patient.presentation.model.EditBankConnectionState

/**
 * The screenType is never written to a parcel; each subclass passes a fixed value to this
 * constructor, so it comes back correct when the subclass is rebuilt.
 */
sealed class Phase2Screen(private val screenType: ScreenType) : Parcelable {

    sealed class Payments(screenType: ScreenType) : Phase2Screen(screenType) {
        object RootScreen : Payments(ScreenType.PAYMENT_ROOT_SCREEN) {
            override fun describeContents() = 0
            /**
             * The 1 is read back and discarded in createFromParcel, so writes and reads stay the
             * same size. The singleton is returned rather than a new instance.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
            @JvmField val CREATOR = object : Parcelable.Creator<RootScreen> {
                override fun createFromParcel(parcel: Parcel): RootScreen {
                    parcel.readInt()
                    return RootScreen
                }
                override fun newArray(size: Int) = arrayOfNulls<RootScreen>(size)
            }
        }

        data class RepeatedPaymentDetailScreen(val payerId: Long, val model: RepeatedPaymentConsentModel) : Payments(
            ScreenType.REPEATED_PAYMENT_DETAIL_SCREEN) {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(payerId)
                parcel.writeParcelable(model, flags)
            }
            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<RepeatedPaymentDetailScreen> {
                    override fun createFromParcel(parcel: Parcel): RepeatedPaymentDetailScreen {
                        // The read order must match writeToParcel: the long first, then the
                        // parcelable. A null model read back throws here because model is not
                        // nullable.
                        return RepeatedPaymentDetailScreen(parcel.readLong(), parcel.readParcelable(RepeatedPaymentDetailScreen::class.java.classLoader)!!)
                    }
                    override fun newArray(size: Int) = arrayOfNulls<RepeatedPaymentDetailScreen>(size)
                }
            }
        }

        data class RepeatedPaymentsSummaryScreen(val payerId: Long) : Payments(ScreenType.REPEATED_PAYMENT_SUMMARY_SCREEN) {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(payerId)
            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<RepeatedPaymentsSummaryScreen> {
                    override fun createFromParcel(parcel: Parcel) = RepeatedPaymentsSummaryScreen(parcel.readLong())
                    override fun newArray(size: Int) = arrayOfNulls<RepeatedPaymentsSummaryScreen>(size)
                }
            }
        }

        data class RepeatedPaymentsActivationScreen(val payerId: Long) : Payments(ScreenType.REPEATED_PAYMENT_ACTIVATION_SCREEN) {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(payerId)
            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<RepeatedPaymentsActivationScreen> {
                    override fun createFromParcel(parcel: Parcel) = RepeatedPaymentsActivationScreen(parcel.readLong())
                    override fun newArray(size: Int) = arrayOfNulls<RepeatedPaymentsActivationScreen>(size)
                }
            }
        }

        data class PaymentsHistory(val payerId: Long?) : Payments(ScreenType.PAYMENTS_HISTORY) {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The int flag is written before the long so that a null id writes no long at all.
                // createFromParcel reads the flag first to decide whether a long follows.
                payerId?.let {
                    parcel.writeInt(1)
                    parcel.writeLong(payerId)
                } ?: run {
                    parcel.writeInt(0)
                }
            }
            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<PaymentsHistory> {
                    override fun createFromParcel(parcel: Parcel) = PaymentsHistory(
                        parcel.readInt().let { isNotNull ->
                            if (isNotNull != 0) {
                                parcel.readLong()
                            } else {
                                null
                            }
                        }
                    )
                    override fun newArray(size: Int) = arrayOfNulls<PaymentsHistory>(size)
                }
            }
        }

        data class PaymentsReceipts(val payerId: Long?) : Payments(ScreenType.PAYMENTS_RECEIPTS) {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // This uses the same flag-then-long layout as PaymentsHistory.
                payerId?.let {
                    parcel.writeInt(1)
                    parcel.writeLong(payerId)
                } ?: run {
                    parcel.writeInt(0)
                }
            }
            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<PaymentsReceipts> {
                    override fun createFromParcel(parcel: Parcel) = PaymentsReceipts(
                        parcel.readInt().let { isNotNull ->
                            if (isNotNull != 0) {
                                parcel.readLong()
                            } else {
                                null
                            }
                        }
                    )
                    override fun newArray(size: Int) = arrayOfNulls<PaymentsReceipts>(size)
                }
            }
        }

        object BankConnectionsScreen : Payments(ScreenType.BANK_CONNECTIONS_SCREEN) {
            override fun describeContents() = 0
            /**
             * As with RootScreen, the placeholder int is read and ignored, and the object itself
             * is returned.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
            @JvmField val CREATOR = object : Parcelable.Creator<BankConnectionsScreen> {
                override fun createFromParcel(parcel: Parcel): BankConnectionsScreen {
                    parcel.readInt()
                    return BankConnectionsScreen
                }
                override fun newArray(size: Int) = arrayOfNulls<BankConnectionsScreen>(size)
            }
        }

        data class BankConnectionEditScreen(val editBankConnectionState: EditBankConnectionState?) : Payments(
            ScreenType.BANK_CONNECTION_EDIT_SCREEN) {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                editBankConnectionState?.let {
                    parcel.writeInt(1)
                    // The state's fields are written straight into this parcel, with no class
                    // name, so they can only be read back through EditBankConnectionState.CREATOR
                    // below. Both sides must change together.
                    editBankConnectionState.writeToParcel(parcel, flags)
                } ?: run {
                    parcel.writeInt(0)
                }
            }
            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<BankConnectionEditScreen> {
                    override fun createFromParcel(parcel: Parcel) = BankConnectionEditScreen(
                        parcel.readInt().let { isNotNull ->
                            if (isNotNull != 0) {
                                EditBankConnectionState.CREATOR.createFromParcel(parcel)
                            } else {
                                null
                            }
                        }
                    )
                    override fun newArray(size: Int) = arrayOfNulls<BankConnectionEditScreen>(size)
                }
            }
        }
    }
}
