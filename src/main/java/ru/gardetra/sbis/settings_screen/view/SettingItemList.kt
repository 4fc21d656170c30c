/*
 * Keeps a settings screen's items wired to its list and sends screen callbacks back to them. Call
 * prepareItems first: it clears the old holder's items, subscriptions and action maps. Then, for
 * each item, it subscribes to the clickable and visible flags so later changes call
 * refreshContent, and stores the item's handlers by request code, tag and permission code. The
 * callback methods look up the matching handler in those maps and run it. toSections and
 * forceUpdate use the current holder and do nothing, or give empty Sections, before prepareItems.
 */
package ru.gardetra.sbis.settings_screen.view

import android.content.Intent
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.toPublisher
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.settings_screen.content.ContentHolder
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item

internal class SettingItemList {
    /**
     * Each map keeps one action per key, so a later item with the same request code or tag
     * replaces the earlier one.
     */
    private val requestCodeActions: HashMap<Int, Function3<Resources, Delegate, Intent?, Unit>> = hashMapOf()
    private val tagActions: HashMap<String, Function3<Resources, Delegate, Intent?, Unit>> = hashMapOf()
    private val permissionActions: HashMap<Int, Function4<Resources, Delegate, Array<out String>, IntArray, Unit>> = hashMapOf()

    private var contentHolder: ContentHolder? = null
    private val disposables: CompositeDisposable = CompositeDisposable()

    fun prepareItems(lifecycleOwner: LifecycleOwner, contentHolder: ContentHolder, resources: Resources, delegate: Delegate, refreshContent: () -> Unit) {
        // Clears the outgoing holder's items before it is replaced; on the first call the holder
        // is null and this is skipped.
        this.contentHolder
                ?.doOnEveryItem { it.onCleared() }
        this.contentHolder = contentHolder
        // Disposes the previous items' subscriptions, so old items can no longer call
        // refreshContent.
        disposables.clear()
        requestCodeActions.clear()
        tagActions.clear()
        permissionActions.clear()
        contentHolder.doOnEveryItem { prepare(lifecycleOwner, it, resources, delegate, refreshContent) }
    }

    /**
     * Подписывает обновление списка на изменения видимости и кликабельности элемента
     * и регистрирует его обработчики результатов.
     */
    private fun prepare(owner: LifecycleOwner, item: Item, resources: Resources, delegate: Delegate, refreshContent: () -> Unit) {
        observeData(owner, item.viewModel.isClickable, refreshContent)
        observeData(owner, item.viewModel.isVisible, refreshContent)
        item.initialize(owner, resources, delegate)
        // An action is stored under its request code, its tag, both, or neither if both are null.
        item.requestCodeWithAction?.let { requestCodeWithAction ->
            requestCodeWithAction.requestCode?.let { requestCodeActions[it] = requestCodeWithAction.action }
            requestCodeWithAction.tag?.let { tagActions[it] = requestCodeWithAction.action }
        }
        item.requestCodeWithPermissionAction?.let { permissionActions[it.requestCode] = it.action }
    }

    fun onCleared() {
        contentHolder
                ?.doOnEveryItem { it.onCleared() }
    }

    fun <T> observeData(owner: LifecycleOwner, data: LiveData<T>, function: () -> Unit) {
        // skip(1) drops the value sent on subscribe. distinctUntilChanged drops repeats, so true,
        // false, false calls function once.
        val obs: Observable<T> = Observable.fromPublisher(data.toPublisher(owner))
                .skip(1)
                .distinctUntilChanged()
        val consumer = Consumer<T> { function.invoke() }
        disposables.add(obs.subscribe(consumer))
    }

    fun toSections(resources: Resources, delegate: Delegate): Sections =
            Sections(arrayListOf<Section>().apply {
                contentHolder?.apply { addAll(toSections(resources, delegate)) }
            })

    fun forceUpdate(resources: Resources) {
        contentHolder
                ?.doOnEveryItem { it.onForceUpdate(resources) }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, resources: Resources, innerDelegate: Delegate) {
        // A code with no stored action is ignored.
        requestCodeActions[requestCode]?.invoke(resources, innerDelegate, data)
    }

    @Deprecated("https://docs.example/deprecated-on-yes")
    fun onYesOld(requestCode: Int, resources: Resources, delegate: DelegateHelper) {
        // Looks up by request code and passes a null Intent.
        requestCodeActions[requestCode]?.invoke(resources, delegate, null)
    }

    fun onYes(tag: String, resources: Resources, delegate: DelegateHelper) {
        // Looks up by dialog tag instead of request code, also with a null Intent.
        tagActions[tag]?.invoke(resources, delegate, null)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, resources: Resources, innerDelegate: Delegate) {
        permissionActions[requestCode]?.invoke(resources, innerDelegate, permissions, grantResults)
    }
}
