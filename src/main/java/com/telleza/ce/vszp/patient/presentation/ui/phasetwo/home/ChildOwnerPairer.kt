package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import com.telleza.ce.vszp.patient.domain.model.UserModel

/**
 * Pairs child status with user model.
 *
 * This function creates a Pair of (Boolean, UserModel) from the two arguments.
 * Used to combine child status and owner data for further processing.
 */
internal class ChildOwnerPairer : suspend (Boolean, UserModel) -> Pair<Boolean, UserModel> {
    /**
     * Order matters: the first value is isChild and the second is owner, matching how
     * OwnerPairHandler destructures the pair.
     */
    override suspend fun invoke(isChild: Boolean, owner: UserModel): Pair<Boolean, UserModel> {
        return Pair(isChild, owner)
    }
}
