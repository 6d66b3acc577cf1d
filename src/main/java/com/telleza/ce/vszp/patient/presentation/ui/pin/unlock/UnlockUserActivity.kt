/*
 * Shows the unlock screen by inflating its view binding as the whole content, and the companion
 * builds the intent that launches it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.pin.unlock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telleza.ce.vszp.patient.presentation.base.BaseActivity
import com.telleza.ce.vszp.patient.presentation.databinding.ActivityUnlockUserBinding

class UnlockUserActivity : BaseActivity() {

    private lateinit var binding: ActivityUnlockUserBinding

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, UnlockUserActivity::class.java).apply {
                // NEW_TASK lets a non-activity context launch this screen, and SINGLE_TOP reuses
                // an instance already on top instead of stacking another one.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnlockUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Back presses are ignored, so the screen cannot be dismissed that way.
     */
    override fun onBackPressed() = Unit

}
