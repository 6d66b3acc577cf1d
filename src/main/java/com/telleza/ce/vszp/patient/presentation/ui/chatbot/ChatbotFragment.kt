/*
 * Hosts the chatbot Compose screen and connects it to a Koin-provided view model, an in-app update
 * helper and the host activity's menu. Arguments written by createBundle are read back through the
 * argument delegates, and the icon location is passed in when the view model is built. Topic
 * suggestions go out in a bottom-sheet dialog and come back through a fragment result listener
 * registered in onCreate, which turns the picked value into a TopicSelected event. The update
 * helper is created lazily and is told about attach and destroy.
 */
package com.telleza.ce.vszp.patient.presentation.ui.chatbot

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.ChatBotContract
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.ChatBotViewModel
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ChatBotTopicsUiModel
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionlistbottomsheet.SuggestionListBottomSheetDialog
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import java.lang.ref.WeakReference
import kotlin.properties.ReadOnlyProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChatbotFragment : BaseComposeFragment() {
    /**
     * Null when the host activity does not implement MenuView, so the menu click does nothing and
     * the menu icon stays hidden.
     */
    private val menuView by lazy { activity as? MenuView }
    private val showHamburgerMenu by argument<Boolean>(SHOW_HAMBURGER_MENU_EXTRA, false)
    /**
     * Required argument with no default, so the fragment must be created with a bundle that
     * contains it.
     */
    private val chatBotIconLocation: ChatBotIconLocation by argument(CHAT_BOT_ICON_LOCATION_EXTRA)
    /**
     * Reading chatBotIconLocation here means the icon-location argument is read when the view
     * model is first requested.
     */
    private val viewModel: ChatBotViewModel by viewModel { parametersOf(chatBotIconLocation) }

    private val inAppUpdate: InAppUpdate by lazy {
        InAppUpdate().apply {
            // A WeakReference keeps the helper from holding the fragment strongly reachable.
            fragment = WeakReference(this@ChatbotFragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This first access of the lazy property creates the helper before it is notified.
        inAppUpdate.onAttach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragment.setFragmentResultListener listens on parentFragmentManager, the same manager
        // openSuggestionSheet uses to show the dialog.
        setFragmentResultListener(SUGGESTION_ARG_RESULT) { requestKey, bundle ->
            if (requestKey == SUGGESTION_ARG_RESULT) {
                // The result is read first as a Serializable and then as a Parcelable under the
                // same key, and is then treated as a SuggestionResult.
                val result =
                    bundle.getSerializable(
                        SUGGESTION_ARG_RESULT
                    ) as SuggestionListBottomSheetDialog.SuggestionResult?
                        ?: bundle.getParcelable<Parcelable>(
                            SUGGESTION_ARG_RESULT
                        ) as BaseDialogFragment.BaseDialogResult?
                (result as SuggestionListBottomSheetDialog.SuggestionResult?)
                    ?.value
                    ?.let {
                        // A null result or null value sends no event.
                        viewModel.setEvent(ChatBotContract.Event.TopicSelected(it))
                    }
            }
        }
    }

    @Composable
    override fun SetContent() {
        // Null when there is no MenuView; otherwise the screen recomposes when the flow emits.
        val menuButtonAvailableState = menuView?.isMenuButtonAvailableFlow?.collectAsState()

        ChatbotScreen(state = viewModel.viewState.value,
            effectFlow = viewModel.effect,
            inAppUpdateStateFlow = inAppUpdate.inAppUpdateStateFlow,
            onEventSent = { viewModel.setEvent(it) },
            onNavigation = {
                navigate(
                    requireActivity(), it
                )
            },
            onSuggestionDialog = ::openSuggestionSheet,
            onMenuClicked = { menuView?.onMenuClicked() },
            onUpdateClicked = {
                inAppUpdate.startUpdateFlow()
            },
            showAppBar = showHamburgerMenu,
            isMenuIconVisible = if (menuButtonAvailableState == null) {
                false
            } else {
                // The icon shows only if the flow has emitted a non-null value with
                // isMenuIconVisible set to true.
                menuButtonAvailableState.value?.isMenuIconVisible ?: false
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        inAppUpdate.onDestroy()
    }

    /**
     * The chosen topic comes back through the SUGGESTION_ARG_RESULT listener registered in
     * onCreate, not through a return value.
     */
    private fun openSuggestionSheet(chatBotTopics: List<ChatBotTopicsUiModel>) {
        val dialog = SuggestionListBottomSheetDialog.createDialog(chatBotTopics)
        dialog.show(parentFragmentManager, "SuggestionListBottomSheetDialog")
    }

    companion object {
        private const val SHOW_HAMBURGER_MENU_EXTRA = "SHOW_HAMBURGER_MENU_EXTRA"
        private const val CHAT_BOT_ICON_LOCATION_EXTRA = "CHAT_BOT_ICON_LOCATION_EXTRA"
        private const val SUGGESTION_ARG_RESULT = "SUGGESTION_ARG_RESULT"
        /**
         * The keys here must match the ones the argument delegates read. For example,
         * createBundle(false, location) gives showHamburgerMenu == false.
         */
        fun createBundle(
            showHamburgerMenu: Boolean,
            chatBotIconLocation: ChatBotIconLocation,
        ): Bundle {
            return bundleOf(
                SHOW_HAMBURGER_MENU_EXTRA to showHamburgerMenu,
                CHAT_BOT_ICON_LOCATION_EXTRA to chatBotIconLocation,
            )
        }
    }
}

/**
 * Reads a fragment argument, falling back to [def] when it is missing.
 */
private inline fun <reified T> Fragment.argument(argName: String, def: T): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { thisRef, _ ->
        try {
            // A missing key makes get return null, and casting null to a non-null reified type
            // such as Boolean throws NullPointerException, which yields def instead.
            arguments?.get(argName) as T
        } catch (e: NullPointerException) {
            def
        } catch (e: Exception) {
            // A value of the wrong type fails the reified cast and is rethrown here with the
            // fragment's TAG in the message.
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }

/**
 * Reads a required fragment argument; a missing value is reported as an error.
 */
private inline fun <reified T> Fragment.argument(argName: String): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { thisRef, _ ->
        try {
            // A missing value throws NullPointerException and is wrapped below; a value of the
            // wrong type raises a ClassCastException that is not caught here.
            arguments?.get(argName) as T
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }
