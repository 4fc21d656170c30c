/*
 * Packs many unrelated zero-argument actions into one Function0 implementation. Each instance
 * holds a target object and a case number, and invoke casts the target to the type that case
 * expects and runs only that branch. The result is whatever the branch produces, from a view
 * model, Paint or list to Unit for side-effect-only cases, so callers must know which case they
 * built. Target type and case number must match; a mismatch fails with ClassCastException when
 * invoke runs, not when the instance is built. The private factory at the end is used only by case
 * 0, to look up an existing model without creating one.
 */
package pincode

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.getSavedStateHandlesVM
import androidx.room.SharedSQLiteStatement
import classpath.ZipEntryFilter
import app.login.CompatExtras
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.net.URI
import java.util.Collections
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import app.container.flows.LayoutChangeListener
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.internal.ResourceFileSystem
import okio.internal.openZip
import ru.gardetra.sbis.barcodereader.BarcodeReaderSingletonComponentProvider
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputFragment
import ru.gardetra.sbis.barcodereader.view.CaptureFragment
import ru.gardetra.sbis.barcodereader.viewmodel.ScannerVM
import ru.gardetra.sbis.communication_decl.selection.result_manager.AbstractSelectionResultManager
import ru.gardetra.sbis.design.buttons.base.models.style.getPrimaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.design_menu.utils.MenuMovablePanelFragment
import ru.gardetra.sbis.design.radio_group.control.layout.RadioGroupValidationDrawer
import ru.gardetra.sbis.design.tabs.util.SbisTabsViewAdapter
import ru.gardetra.sbis.design.tabs.view.SbisTabsViewController
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController
import ru.gardetra.sbis.design.view_ext.drawable.IconDrawable
import ru.gardetra.sbis.language.LanguageFeatureImpl
import ru.gardetra.sbis.language.data.LanguageRepositoryImpl
import ru.gardetra.sbis.language.data.Prefs
import ru.gardetra.sbis.language.domain.LanguageInteractor
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenterImpl
import ru.gardetra.sbis.list.base.crud3.data.StrongReference
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgController
import ru.gardetra.sbis.login.screens.single.SingleProfileFragment
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsVM
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.pin_code.PinCodeHostFragment
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository
import ru.gardetra.sbis.pin_code.feature.PinCodeFeatureImpl
import ru.gardetra.sbis.pin_code.view.BubbleLimitedInputView
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.zenronia.impl.views.getHostFragment
import ru.gardetra.sbis.zenronia.impl.watsnew.WhatsNewFragment
import ru.gardetra.sbis.settings_screen.content.common_item.exit.ShowConfirmationDialog
import ru.gardetra.sbis.settings_screen.view.SettingsScreenFragment
import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.store.WelriTecExecutor

/**
 * Лямбда без параметров, инкапсулирующая в себе значение [target] и исполняющая действие, выбранное по [caseId].
 *
 * @param target вспомогательное значение для передачи в лямбда выражение
 * @param caseId номер исполняемого действия
 */
class ActionLambda(
    val target: Any,
    val caseId: Int
): Function0<Any?> {
    override fun invoke(): Any? {
        // Any caseId outside 0..28, negatives included, reaches the else branch and expects a
        // SettingsScreenFragment. That branch yields true only when the fragment has no arguments,
        // because Bundle.getBoolean returns false for a missing key in a non-null bundle.
        return when (caseId) {
            0 -> run {
                val hostFragment = target as PinCodeHostFragment
                val scope: ViewModelStoreOwner = hostFragment.findHostOwner()
                var relay: ViewModel? = null
                var parent: Fragment? = hostFragment.parentFragment
                // Модель ищется у родительских фрагментов, затем у активности, иначе создаётся у хоста
                while (parent != null) {
                    // findOnlyFactory throws when this parent's store lacks a PinCodeFeatureImpl,
                    // and runCatching turns that into null, so the loop climbs one level. The
                    // first ancestor that already holds the model wins.
                    relay = runCatching {
                        ViewModelProvider(
                            parent,
                            findOnlyFactory()
                        )[PinCodeFeatureImpl::class.java]
                    }.getOrNull()
                    if (relay != null) {
                        break
                    }
                    parent = parent.parentFragment
                }
                // Reached only when no ancestor fragment had the model. A detached fragment has a
                // null activity, which also leaves relay null.
                if (relay == null) {
                    relay = hostFragment.activity?.let {
                        runCatching {
                            ViewModelProvider(it, findOnlyFactory())[PinCodeFeatureImpl::class.java]
                        }.getOrNull()
                    }
                }
                // As a last resort the model is created in the owner from findHostOwner through
                // NewInstanceFactory, which needs PinCodeFeatureImpl to have a public no-argument
                // constructor.
                relay ?: ViewModelProvider(
                    scope,
                    ViewModelProvider.NewInstanceFactory()
                )[PinCodeFeatureImpl::class.java]
            }
            1 -> WelriTecExecutor(target as ZenroNiaService)
            2 -> {
                val classLoader = target as ClassLoader
                // Each classpath root directory comes back from getResources(""). Only file: URLs
                // are kept, paired with the system file system.
                var returnUrl: List<Pair<FileSystem, Path>> = Collections.list(classLoader.getResources(""))
                    .mapNotNull { url ->
                        if (url.protocol == "file") FileSystem.SYSTEM to File(url.toURI()).toOkioPath() else null
                    }
                // Jars are found through their manifest entries. Each jar is opened as a zip file
                // system and paired with ResourceFileSystem.c.
                returnUrl += Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                    val uri = url.toString()
                    if (!uri.startsWith("jar:file:")) return@mapNotNull null

                    val zipEnd = uri.lastIndexOf("!")
                    if (zipEnd == -1) return@mapNotNull null

                    // Strips the "jar:" prefix and everything from the last "!". For example
                    // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives "file:/a/b.jar".
                    val zipFile = uri.substring(4, zipEnd)
                    val resource = File(URI.create(zipFile)).toOkioPath()
                    val cachedFs = openZip(resource, FileSystem.SYSTEM, ZipEntryFilter.INSTANCE)
                    cachedFs to ResourceFileSystem.c
                }
                returnUrl
            }
            3 -> Paint().apply {
                // Color and width are read from the style holder at invoke time, so a later style
                // change needs a fresh Paint.
                color = (target as RadioGroupValidationDrawer).styleHolder.validationBorderColor
                strokeWidth = (target as RadioGroupValidationDrawer).styleHolder.validationBorderWidth
                style = Paint.Style.STROKE
            }
            4 -> {
                // The repository is built from preferences over the feature's context plus its
                // language service, and the interactor wraps it.
                val repository = LanguageRepositoryImpl(
                    Prefs((target as LanguageFeatureImpl).context),
                    (target as LanguageFeatureImpl).languageService
                )
                LanguageInteractor(repository)
            }
            5 -> {
                (target as SelectOrgController).fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                Unit
            }
            // Every call asks for the same private file name, so all callers share one preferences
            // store.
            6 -> (target as Prefs).context.getSharedPreferences("LANG_DATA", Context.MODE_PRIVATE)
            7 -> target as PinCodeRepository
            8 -> {
                val fragment = target as SingleProfileFragment
                // decline is skipped once the fragment's state has been saved, and nothing else
                // happens in that case.
                if (!fragment.isStateSaved) {
                    fragment.decline()
                }
                Unit
            }
            9 -> {
                (target as BubbleLimitedInputView).maxLengthReachedListener?.invoke()
                Unit
            }
            10 -> {
                (target as ChangeLanguagePresenterImpl).reloadLanguage()
                Unit
            }
            11 -> (target as PluginManager).tracingConfig.isTracingEnabled
            12 -> getHostFragment(target as WhatsNewFragment)
            13 -> {
                val text = target as TextLayout
                val width = text.fadeEdgeSize
                // With fadeEdgeSize 24f the gradient runs from transparent at x=0 to white at
                // x=24, and CLAMP keeps pure white beyond that. The shader is installed on
                // fadePaint and also returned.
                LinearGradient(0f, 0f, width, 0f, Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP).also {
                    text.fadePaint.shader = it
                }
            }
            14 -> {
                (target as AdfsVM).router.setSslErrorResult()
                Unit
            }
            15 -> (target as ReceiptManualInputFragment).requireActivity().application.let {
                BarcodeReaderSingletonComponentProvider.getBarcodeReaderComponent(it).barcodeScanEventContainer()
            }
            // One touch manager is built over the base input, title, clear, icon and link views
            // together.
            16 -> (target as SingleLineInputViewController).let { controller ->
                TextLayoutTouchManager(
                    controller.baseInputView,
                    controller.titleView,
                    controller.clearView,
                    controller.iconView,
                    controller.linkView,
                )
            }
            // The subject is seeded with clearedResult, so each new subscriber receives it at
            // once.
            17 -> (target as AbstractSelectionResultManager<*>).clearedResult.let(BehaviorSubject::createDefault)
            18 -> (target as SbisTabsViewController).tabsView.let(::SbisTabsViewAdapter)
            // SupervisorJob keeps one failing child from cancelling its siblings. Work runs on the
            // provider's io dispatcher and carries a fixed coroutine name.
            19 -> CoroutineScope(
                SupervisorJob() + (target as DispatcherProvider).io + CoroutineName("DispatcherProvider")
            )
            20 -> {
                val bundle: Bundle = (target as SsoPanelFragment).requireArguments()
                // On API 33 and above the case is read through CompatExtras. Older versions read
                // the serializable under "ARG_IS_SSO_CASE", and a wrong type there becomes null
                // rather than an exception.
                val ssoCase = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    CompatExtras.getSsoCase(bundle) as SsoCase?
                } else {
                    bundle.getSerializable("ARG_IS_SSO_CASE") as? SsoCase
                }
                // A missing or unreadable case falls back to SsoCase.ENTRY.
                ssoCase ?: SsoCase.ENTRY
            }
            // The list order is cancel first, then OK. Only OK gets the primary button style.
            21 -> listOf(
        ButtonModel(ConfirmationButtonId.CANCEL, (target as ShowConfirmationDialog).cancelTextRes),
        ButtonModel(ConfirmationButtonId.OK, (target as ShowConfirmationDialog).okTextRes, getPrimaryButtonStyle(), true)
    )
            22 -> Paint(Paint.ANTI_ALIAS_FLAG).apply { color = (target as IconDrawable).iconColor }
            // ViewModelProviders.of scopes ScannerVM to the activity, so fragments of the same
            // activity get the same instance.
            23 -> (target as CaptureFragment).requireActivity().let(ViewModelProviders::of).get(ScannerVM::class.java)
            24 -> {
                (target as CoroutineLiveData<*>).m = null
                Unit
            }
            25 -> (target as ViewModelStoreOwner).getSavedStateHandlesVM()
            // Each invoke produces a new statement rather than reusing one.
            26 -> (target as SharedSQLiteStatement).createNewStatement()
            27 -> LayoutChangeListener(target as MenuMovablePanelFragment, 3)
            28 -> (target as StrongReference<*>).value
            else -> (target as SettingsScreenFragment).arguments?.getBoolean("NEED_PULL_TO_REFRESH_KEY") ?: true
        }
    }
}

/**
 * Фабрика, которая не создаёт модель, а сообщает о её отсутствии, чтобы поиск перешёл к следующему владельцу.
 */
private fun findOnlyFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    // Any lookup that reaches create fails, so ViewModelProvider.get succeeds only for a model
    // already in the owner's store.
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        throw IllegalStateException("${modelClass.name} not found")
}
