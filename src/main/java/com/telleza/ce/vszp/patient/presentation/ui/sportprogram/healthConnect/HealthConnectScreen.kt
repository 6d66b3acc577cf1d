/*
 * Compose UI for the sport program's health-data connection screen. It picks a Google branch or a
 * Huawei branch from the provider SDK state. HealthConnectScreen re-runs the availability check on
 * every resume and registers one permission launcher, whose result goes back to the view model as
 * an event. Each branch reads the view model's showHealthConnectPermissionsScreen and
 * permissionState. It then either sends CheckAllPermissions or shows a logo, an explanation and
 * one action button, built from the shared placeholder helpers further down.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.healthConnect

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithMenu
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer48
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.LifecycleEffect
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.SportProgramMainContract
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.SportProgramMainViewModel
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding
import com.telleza.ce.vszp.patient.sportprogram.domain.model.HealthDataPermissionState
import com.telleza.ce.vszp.patient.sportprogram.domain.model.HealthDataProviderSdkState
import androidx.activity.compose.ManagedActivityResultLauncher

@Composable
fun HealthConnectScreen(
    viewModel: SportProgramMainViewModel,
    state: HealthDataProviderSdkState?,
    onResumeAvailabilityCheck: () -> Unit,
    onMenuClicked: () -> Unit = {},
    isMenuIconVisible: Boolean = true
) {
    // rememberUpdatedState lets the resume effect always call the newest callback passed by the
    // caller without restarting the effect when that lambda changes between recompositions.
    val currentOnAvailabilityCheck by rememberUpdatedState(onResumeAvailabilityCheck)
    // Runs on every ON_RESUME, so returning from the permission dialog, the store or system
    // settings re-checks availability and the state can move, for example from Unavailable to
    // Available.
    LifecycleEffect(Lifecycle.Event.ON_RESUME) {
        currentOnAvailabilityCheck.invoke()
    }

    // Registered once here and passed to both branches. The contract comes from the view model,
    // and the set of granted permission strings it returns is wrapped in OnPermissionResult.
    val permissionsLauncher =
        rememberLauncherForActivityResult(viewModel.permissionsLauncher) { grantedPermissions ->
            viewModel.setEvent(SportProgramMainContract.Event.HealthConnectEvent.OnPermissionResult(grantedPermissions))
        }

    EmptyScreen(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        topBar = {
            AppBarWithMenu(
                stringResource(R.string.sportprogram_articles_main_toolbar_title),
                isMenuIconVisible = isMenuIconVisible,
                onMenuClicked = { onMenuClicked() }
            )
        },
        content = {
            if (state is HealthDataProviderSdkState.Google) {
                // A null state, or any type other than Google or Huawei, leaves the content area
                // empty.
                HealthConnectGoogleContent(viewModel, state, permissionsLauncher)
            } else if (state is HealthDataProviderSdkState.Huawei) {
                HealthConnectHuaweiContent(viewModel, state, permissionsLauncher)
            }
        }, windowInsets = WindowInsetsPadding.STATUS_BAR
    )

}

@Composable
private fun HealthConnectGoogleContent(
    model: SportProgramMainViewModel,
    state: HealthDataProviderSdkState?,
    launcher: ManagedActivityResultLauncher<Set<String>, Set<String>>
) {
    // Available shows nothing itself. While the permission flag is false it sends
    // CheckAllPermissions from composition, so the event goes out again on each recomposition
    // until the view model sets the flag.
    if (state == HealthDataProviderSdkState.Google.Available) {
        if (!model.showHealthConnectPermissionsScreen.value) {
            model.setEvent(SportProgramMainContract.Event.HealthConnectEvent.CheckAllPermissions)
        }
    } else if (state == HealthDataProviderSdkState.Google.Unavailable) {
        // Unavailable means the Health Connect app is missing and shows the install prompt.
        // UnavailableProviderUpdateRequired shows the plain unavailable text with no button.
        HealthConnectContent(R.drawable.ic_health_connect_logo_125) {
            MissingGoogleHealthConnectAppContent()
        }
    } else if (state == HealthDataProviderSdkState.Google.UnavailableProviderUpdateRequired) {
        HealthConnectContent(R.drawable.ic_health_connect_logo_125) {
            UnavailableGoogleHealthConnectContent()
        }
    }

    // Checked apart from the state branch above. Once the view model sets the flag, the permission
    // request shows whatever the state is, below any placeholder drawn above.
    if (model.showHealthConnectPermissionsScreen.value) {
        HealthConnectContent(R.drawable.ic_health_connect_logo_125) {
            MissingGooglePermissionContent {
                launcher.launch(model.permissions)
            }
        }
    }
}

@Composable
private fun HealthConnectHuaweiContent(
    model: SportProgramMainViewModel,
    state: HealthDataProviderSdkState?,
    launcher: ManagedActivityResultLauncher<Set<String>, Set<String>>
) {

    // Null when the view model has no Huawei contract. In that case the safe-call at the Huawei
    // auth button makes a tap do nothing.
    val huaweiLauncher = model.huaweiIdAuthAPIManagerLauncher?.let { contract ->
        rememberLauncherForActivityResult(contract) { grantedPermissions ->
            model.setEvent(
                SportProgramMainContract.Event.HealthConnectEvent.OnPermissionResult(
                    grantedPermissions
                )
            )
        }
    }

    // Logged with AuthenticationNeeded shows the Huawei auth prompt through huaweiLauncher.
    // CheckAllPermissions is still sent while the permission flag is false.
    if (state == HealthDataProviderSdkState.Huawei.Logged) {
        if (model.permissionState.value == HealthDataPermissionState.Huawei.AuthenticationNeeded) {
            HealthConnectContent(R.drawable.ic_huawei_health_logo_125) {
                MissingHuaweiPermissionContent {
                    huaweiLauncher?.launch(model.permissions)
                }
            }
        }
        if (!model.showHealthConnectPermissionsScreen.value) {
            model.setEvent(SportProgramMainContract.Event.HealthConnectEvent.CheckAllPermissions)
        }
    } else if (state == HealthDataProviderSdkState.Huawei.NotLogged) {
        HealthConnectContent(R.drawable.ic_huawei_health_logo_125) {
            MissingHuaweiPermissionContent {
                launcher.launch(model.permissions)
            }
        }
    }

    // Skipped when AuthenticationNeeded. This stops a second copy of the same prompt, wired to the
    // other launcher, from showing under the one from the Logged branch.
    if (model.showHealthConnectPermissionsScreen.value)
        if (model.permissionState.value != HealthDataPermissionState.Huawei.AuthenticationNeeded) {
            HealthConnectContent(R.drawable.ic_huawei_health_logo_125) {
                MissingHuaweiPermissionContent {
                    launcher.launch(model.permissions)
                }
            }
        }
}

/**
 * Shared frame for every placeholder. It is a full-size, top-aligned, centred column: a 48 spacer,
 * a 124 dp logo with no content description, a 16 spacer, then the caller's content.
 */
@Composable
private fun HealthConnectContent(
    @DrawableRes imageRes: Int,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer48()
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = null,
            modifier = Modifier.size(124.dp),
        )
        Spacer16()
        content()
    }
}

@Composable
private fun MissingGooglePermissionContent(onClick: () -> Unit) {
    PlaceholderTextButtonContent(
        text = stringResource(R.string.sportProgram_healthConnect_google_permissionDescription),
        buttonText = stringResource(R.string.sportProgram_healthConnect_requestPermission),
        onClick = onClick,
    )
}

@Composable
internal fun UnavailableGoogleHealthConnectContent() {
    PlaceholderText(text = stringResource(R.string.sportProgram_healthConnect_unavailableDescription))
}

@Composable
private fun MissingHuaweiPermissionContent(onClick: () -> Unit) {
    PlaceholderTextButtonContent(
        text = stringResource(R.string.sportProgram_healthConnect_huawei_missingHealthConnectDescription),
        buttonText = stringResource(R.string.sportProgram_huaweiHealth_requestPermission),
        onClick = onClick,
    )
}

/**
 * Opens a store page for the Health Connect package. Both the base URI and the query values come
 * from string resources, so changing the target needs no code change.
 */
@Composable
internal fun MissingGoogleHealthConnectAppContent() {
    // buildUpon keeps the resource URI's scheme and path and appends id and url as encoded query
    // parameters.
    val uri = Uri.parse(stringResource(id = R.string.market_url))
        .buildUpon()
        .appendQueryParameter("id", stringResource(id = R.string.health_connect_package))
        .appendQueryParameter("url", stringResource(id = R.string.onboarding_url))
        .build()
    val context = LocalContext.current
    PlaceholderTextButtonContent(
        text = stringResource(R.string.sportProgram_healthConnect_google_missingHealthConnectDescription),
        buttonText = stringResource(R.string.sportProgram_healthConnect_google_installMessage),
        onClick = {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        },
    )
}

/**
 * Stacks the explanation text, a 12 spacer and a text button. The button's minimum height is 40
 * dp, and its label uses the h4 style recoloured to the theme's secondary colour.
 */
@Composable
private fun PlaceholderTextButtonContent(
    text: String,
    buttonText: String,
    onClick: () -> Unit
) {
    PlaceholderText(text = text)
    Spacer12()
    TextButton(
        onClick = onClick,
        modifier = Modifier.heightIn(min = 40.dp)
    ) {
        TextH4(
            text = buttonText, color = MaterialTheme.typography.h4.copy(
                color = MaterialTheme.colors.secondary
            ),
            isSelectable = false,
            lineHeight = 22.5.sp
        )
    }
}

/**
 * Full-width, centred h3 text in the theme's onPrimary colour with 25 sp line height. It is not
 * selectable, so a tap goes to nothing but the button.
 */
@Composable
private fun PlaceholderText(text: String) {
    TextH3(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        color = MaterialTheme.typography.h3.copy(color = MaterialTheme.colors.onPrimary),
        isSelectable = false,
        lineHeight = 25.sp
    )
}

/**
 * Shows only the unavailable text inside the app theme, with the full system UI around it.
 */
@Preview(showSystemUi = true)
@Composable
fun UnavailableHealthConnectPreview() {
    VszpTheme {
        UnavailableGoogleHealthConnectContent()
    }
}
