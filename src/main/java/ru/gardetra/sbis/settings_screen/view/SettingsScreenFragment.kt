/*
 * Hosts the settings list. onCreateView builds a themed SbisList, wraps it in pull-to-refresh if
 * needed, and subscribes it to sectionsSubject. On first creation it also prepares items from the
 * CreateContent argument. Sections reach the list only through setDataToList, then the
 * PublishSubject, then the main thread, then SbisList.updateContent. The subject keeps no value,
 * so sections pushed while no view is subscribed are not delivered. When an item changes,
 * showSettingsItems rebuilds all sections. Activity and permission results and dialog
 * confirmations are passed to SettingItemList together with delegateHelper, and navigation goes
 * through the delegate built from the ProvideDelegate argument.
 */
package ru.gardetra.sbis.settings_screen.view

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.progress.SbisPullToRefresh
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.master_detail.SelectionHelper
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.settings_screen.content.ContentHolder
import ru.gardetra.sbis.settings_screen.content.CreateContent
import ru.gardetra.sbis.settings_screen.contract.UpdatableContent
import ru.gardetra.sbis.settings_screen_decl.R
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate

/**
 * Реализация "Настроечного экрана" на фрагменте
 */
class SettingsScreenFragment : Fragment(), UpdatableContent, PopupConfirmation.DialogYesNoWithTextListener, ConfirmationButtonHandler, SelectionHelper {

    /**
     * Обработчик кнопки диалогового окна.
     *
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // valueOf throws for an id that is not a ConfirmationButtonId constant. Only OK and YES
        // run the tag's action, and only when a tag is present.
        when (ConfirmationButtonId.valueOf(id)) {
            ConfirmationButtonId.OK, ConfirmationButtonId.YES -> tag?.also { itemList.onYes(it, resources, delegateHelper) }
            else -> Unit
        }
        // Closes the container after any known button, including ones that trigger no action.
        sbisContainer.viewModel.closeContainer()
    }

    /**
     * Устаревшая обработка подтверждения диалога по коду запроса.
     */
    override fun onYes(requestCode: Int, text: String?) {
        // Lookup is by request code only; the text is not used.
        itemList.onYesOld(requestCode, resources, delegateHelper)
    }

    /**
     * Set only between onCreateView and onDestroyView; selection calls do nothing outside that
     * window.
     */
    private var list: SbisList? = null
    private val itemList = SettingItemList()
    /**
     * Stays true across view recreation, so items are prepared only once per fragment instance and
     * later views just get fresh sections.
     */
    private var contentLoaded = false

    /**
     * The only channel from item changes to the list view.
     */
    private val sectionsSubject = PublishSubject.create<Sections>()

    private var itemsDisposable: Disposable? = null

    private val delegateHelper = DelegateHelper(this)

    /**
     * Возвращает делегат экрана, созданный из [ProvideDelegate], переданного в аргументах.
     */
    fun provideDelegate(): SettingsScreenDelegate =
            requireArguments()
                    .let { it.getSerializable(FRAGMENT_PRESENTER_KEY) as ProvideDelegate }
                    .invoke(this)

    /**
     * Forwards to SettingItemList with delegateHelper, so actions run against this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        itemList.onActivityResult(requestCode, resultCode, data, resources, delegateHelper)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        itemList.onRequestPermissionsResult(requestCode, permissions, grantResults, resources, delegateHelper)
    }

    /**
     * Uses the listener interface's default handling.
     */
    override fun onNo(requestCode: Int, obj: String?) =
            super<PopupConfirmation.DialogYesNoWithTextListener>.onNo(requestCode, obj)

    /**
     * Stops updates to the destroyed list and notifies the items. The content holder and
     * contentLoaded are kept so the next view reuses the same items.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        itemsDisposable?.dispose()
        itemsDisposable = null
        list = null
        itemList.onCleared()
    }

    /**
     * Создание вьюхи с базовыми настройками.
     *
     * @param inflater           инфлейтер вьюхи
     * @param container          контейнер
     * @param savedInstanceState сохраненное состояние
     * @return вью, которую необходимо отобразить
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The fragment, with itemList and contentLoaded, is kept across configuration changes
        // while only the view is rebuilt.
        retainInstance = true

        // If the theme does not define the attribute, data stays 0 and the module's default style
        // is used; otherwise the resolved style id is used.
        val styleResId: Int = with(TypedValue()) {
            requireContext().theme.resolveAttribute(R.attr.settings_screen_decl_theme, this, true)
            data.let { if (it == 0) R.style.settings_screen_decl_theme else it }
        }

        val localizedInflater = inflater.cloneInContext(ContextThemeWrapper(activity, styleResId))
        val localizedContext = localizedInflater.context

        // Starts as the bare list and is replaced by the pull-to-refresh wrapper when that is
        // enabled.
        lateinit var rootView: ViewGroup

        list = SbisList(localizedContext)
                .apply {
                    // This tag is the anchor string DelegateHelper passes to autoAnchor for tablet
                    // containers.
                    id = ru.gardetra.sbis.settings_screen.R.id.settings_screen_list
                    tag = context.getString(ru.gardetra.sbis.settings_screen.R.string.settings_screen_list_tag)
                }
                .also { list ->
                    rootView = list

                    if (usePullToRefresh) {
                        rootView = SbisPullToRefresh(localizedContext)
                                .also {
                                    it.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                                    // Asks every item to update, then hides the spinner at once
                                    // without waiting for the items.
                                    it.setOnRefreshListener {
                                        itemList.forceUpdate(resources)
                                        it.isRefreshing = false
                                    }
                                }
                    }
                    list.loadNextProgressIsVisible(false)
                    // Tablets get no click throttling; phones get an interval of 800.
                    if (DeviceConfigurationUtils.isTablet(requireContext())) {
                        list.setItemClicksThrottleInterval(0)
                    } else {
                        list.setItemClicksThrottleInterval(800)
                    }
                    list.fabPadding(!DeviceConfigurationUtils.isTablet(requireContext()))
                    // Saved scroll state is restored only once the adapter has items.
                    list.adapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

                    // Bound to this list instance; it is disposed in onDestroyView before a new
                    // view subscribes.
                    itemsDisposable = sectionsSubject.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(list::updateContent)
                    list.itemAnimator = null

                }

        // Without a CreateContent argument nothing is prepared and the list stays empty until
        // updateContent is called.
        with(arguments?.getSerializable(CONTENT_KEY)) {
            this as CreateContent?
        }?.also {
            if (!contentLoaded) {
                itemList.prepareItems(this, it.invoke(requireContext()), resources, delegateHelper, this::showSettingsItems)
            }
            contentLoaded = true
            // Runs on every view creation after the subscription above exists, so the new list
            // receives the current sections.
            setDataToList(itemList.toSections(resources, delegateHelper))
        }

        return rootView
    }

    /**
     * The refresh callback given to prepareItems; it runs whenever an item's visibility or
     * clickability changes.
     */
    private fun showSettingsItems() {
        setDataToList(itemList.toSections(resources, delegateHelper))
    }

    @VisibleForTesting
    fun setDataToList(sections: Sections) =
            sectionsSubject.onNext(sections)

    companion object {
        private const val CONTENT_KEY = "CONTENT_KEY"
        private const val FRAGMENT_PRESENTER_KEY = "FRAGMENT_PRESENTER_KEY"
        private const val NEED_PULL_TO_REFRESH_KEY = "NEED_PULL_TO_REFRESH_KEY"

        // Both objects are stored with putSerializable; provideDelegate reads the ProvideDelegate
        // back and invokes it on each call.
        fun instance(createContent: CreateContent? = null, provideDelegate: ProvideDelegate, needPullToRefresh: Boolean = true): Fragment =
                SettingsScreenFragment().also {
                    it.arguments = Bundle().apply {
                        putSerializable(CONTENT_KEY, createContent)
                        putSerializable(FRAGMENT_PRESENTER_KEY, provideDelegate)
                        putBoolean(NEED_PULL_TO_REFRESH_KEY, needPullToRefresh)
                    }
                }
    }

    override fun shouldHighlightSelectedItems() {
        list?.highlightSelection()
    }

    override fun cleanSelection() {
        list?.cleanSelection()
    }

    /**
     * Replaces the current content; prepareItems clears the old items first. The sections reach
     * the list only if a view is subscribed.
     */
    override fun updateContent(contentHolder: ContentHolder) {
        itemList.prepareItems(this, contentHolder, resources, delegateHelper, this::showSettingsItems)
        setDataToList(itemList.toSections(resources, delegateHelper))
    }

    /**
     * Read once. It defaults to true when the flag or the whole arguments bundle is missing.
     */
    private val usePullToRefresh by lazy {
        arguments?.getBoolean(NEED_PULL_TO_REFRESH_KEY, true) ?: true
    }
}
