package com.telleza.ce.vszp.patient.presentation.ui.pin.unlock

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.telleza.ce.vszp.patient.domain.usecase.SaveLastActiveTimeUseCase
import com.telleza.ce.vszp.patient.domain.usecase.VerifyPinIsNeededUseCase
import com.telleza.ce.vszp.patient.presentation.base.ActivityStateTracker
import com.telleza.ce.vszp.patient.presentation.service.LockUserManager
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Auto-lock, observing the process lifecycle: going to the background records the time, and
 * coming back after longer than the lock-out interval locks the app and shows the unlock screen.
 */
class AppLockLifecycleObserver(private val context: Context) : DefaultLifecycleObserver, KoinComponent {

    private val verifyPinIsNeededUseCase: VerifyPinIsNeededUseCase by inject()
    private val saveLastActiveTimeUseCase: SaveLastActiveTimeUseCase by inject()
    private val lockUserManager: LockUserManager by inject()

    override fun onStart(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            // The tracker keeps the unlock screen's entry until it is destroyed, so it is not
            // opened twice.
            if (verifyPinIsNeededUseCase.execute() && ActivityStateTracker.getState(UnlockUserActivity::class.java) == null) {
                lockUserManager.lockUser()
                context.startActivity(UnlockUserActivity.createIntent(context))
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        owner.lifecycleScope.launch { saveLastActiveTimeUseCase.execute() }
    }
}
