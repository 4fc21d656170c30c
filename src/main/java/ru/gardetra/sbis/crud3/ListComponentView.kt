/*
 * A list view for CRUD3 collections that stacks an SbisList, optionally inside a
 * SwipeRefreshLayout, with a stub view and a centred loading indicator. The layout is built in
 * init from the XML attributes. inject then gets or creates two view models, one for the
 * collection and one that maps items for display, keyed by this view's id, and watches them with
 * the fragment's view lifecycle. Mapped data changes are applied on the main thread through a
 * single replaceable subscription, which is dropped when the view is detached.
 */
package ru.gardetra.sbis.crud3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.crud.ui.DataChangeBinder
import app.crud.ui.ListComponentObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.crud3.data.Crud3ServiceWrapper
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.viewmodel.CollectionViewModelImpl
import ru.gardetra.sbis.crud3.view.viewmodel.ComponentViewModelImpl
import ru.gardetra.sbis.crud3.view.viewmodel.ListComponentViewViewModelFactory
import ru.gardetra.sbis.crud3.view.viewmodel.ListComponentViewViewModelImpl
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor

/**
 * Компонент списка CRUD3: список элементов коллекции сервиса с обновлением жестом, индикатором загрузки и
 * заглушкой. Коллекцию, маппер и фабрику заглушек задаёт [inject].
 */
class ListComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The fixed ids let the system find and restore the list's state.
     */
    private val list = SbisList(context).apply { id = R.id.crud3_list_id }

    @JvmField
    val recyclerView: RecyclerView = list.recyclerView

    /**
     * Null when the isUsedSwipeRefreshLayout attribute is false; then the list is added directly.
     */
    @JvmField
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Starts hidden; inject shows it unless suppressCenterLoadIndicator is set.
     */
    @JvmField
    val loadingIndicator = SbisLoadingIndicator(context).apply { id = R.id.crud3_progress_bar_id; visibility = View.GONE }

    @JvmField
    val stubView = StubView(context).apply { id = R.id.crud3_stub_id; visibility = View.GONE }

    /** Элементы перед данными коллекции. */
    @JvmField
    val items: List<Any?> = emptyList()

    /** Не показывать центральный индикатор загрузки. */
    var suppressCenterLoadIndicator = false

    /** Не показывать заглушки. */
    var suppressStubs = false

    /**
     * Chosen once in init from the forceBackgroundColor attribute and passed to the data binder.
     */
    private val backgroundColor: ForceBackgroundColor

    /** Заглушка повторяет высоту первого элемента списка. */
    @JvmField
    val layoutChangeListener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> applyFirstChildHeight(v.height) }

    /** ViewModel списка; есть после [inject]. */
    lateinit var viewModel: ListComponentViewViewModelImpl<Any?, Any?>
        /**
         * Only inject assigns it, so reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        private set

    /**
     * Calling inject again replaces the earlier data subscription and disposes it.
     */
    private val dataSubscription = SerialDisposable()

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ListComponentView, defStyleAttr, 0)
        // The attribute index is clamped to the enum range: with three values, 7 gives index 2 and
        // -1 gives 0.
        backgroundColor = ForceBackgroundColor.values()[
            attributes.getInt(R.styleable.ListComponentView_ListComponentView_forceBackgroundColor, 0)
                .coerceIn(0, ForceBackgroundColor.values().size - 1)]
        val useSwipeRefresh = attributes.getBoolean(R.styleable.ListComponentView_ListComponentView_isUsedSwipeRefreshLayout, true)
        attributes.recycle()
        // The view-model keys in inject contain this id, so two of these views in one fragment
        // need different ids to get separate view models.
        id.takeIf { it == View.NO_ID }?.let { id = R.id.crud3_list_container_id }
        if (useSwipeRefresh) {
            swipeRefreshLayout = SwipeRefreshLayout(context).apply {
                id = R.id.crud3_refresh_layout_id
                addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }
            addView(swipeRefreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        } else {
            addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        // Children added later draw on top in a FrameLayout, so the stub covers the list and the
        // loading indicator covers both.
        addView(stubView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(loadingIndicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
    }

    /**
     * Подключает компонент к коллекции сервиса [serviceWrapper] во [fragment]: элементы преобразует [mapper],
     * заглушки создаёт [stubFactory].
     */
    @Suppress("UNCHECKED_CAST")
    fun inject(
        fragment: Fragment,
        serviceWrapper: Lazy<Crud3ServiceWrapper>,
        mapper: Lazy<*>,
        stubFactory: Lazy<*>
    ) {
        val provider = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // The factory runs only when the fragment has no view model under this key yet, so the
            // lazy service and stub factory are evaluated once and reused after a configuration
            // change.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CollectionViewModelImpl<Any?>(serviceWrapper.value, stubFactory.value as StubFactory) as T
        })
        val collection = provider["crud3_collection_$id", CollectionViewModelImpl::class.java] as CollectionViewModelImpl<Any?>
        viewModel = ViewModelProvider(fragment, ListComponentViewViewModelFactory<Any?, Any?> {
            ComponentViewModelImpl(
                SectionMapperWrapper(mapper.value as ItemInSectionMapper<Any?, Item<out Any, out RecyclerView.ViewHolder>>),
                collection
            )
        })["crud3_list_$id", ListComponentViewViewModelImpl::class.java] as ListComponentViewViewModelImpl<Any?, Any?>

        // Calling viewLifecycleOwner throws IllegalStateException when the fragment has no view,
        // so inject must run between onCreateView and onDestroyView.
        val owner = fragment.viewLifecycleOwner
        loadingIndicator.visibility = if (suppressCenterLoadIndicator) View.GONE else View.VISIBLE
        // A non-null stub is passed on first, and then observer 4 learns whether a stub exists, so
        // a null value only reports that there is none.
        collection.stub.observe(owner) { content ->
            content?.let { ListComponentObserver(this, 5).onChanged(it) }
            ListComponentObserver(this, 4).onChanged(content != null)
        }
        viewModel.scrollToPositionEvent.observe(owner, ListComponentObserver(this, 0))
        swipeRefreshLayout?.setOnRefreshListener {
            viewModel.refresh()
            // The swipe spinner is cleared at once instead of waiting for the refreshed data.
            swipeRefreshLayout?.isRefreshing = false
        }
        // On each applied change observer 3 gets false, and observer 4 also gets false when the
        // list has items.
        val binder = DataChangeBinder(items, backgroundColor, null, true, list) { hasItems ->
            ListComponentObserver(this, 3).onChanged(false)
            if (hasItems) ListComponentObserver(this, 4).onChanged(false)
        }
        // The binder changes views, so changes are delivered on the main thread.
        dataSubscription.set(
            viewModel.dataChangeMapped
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(binder)
        )
    }

    /** Высота заглушки по высоте первого элемента списка. */
    fun applyFirstChildHeight(height: Int) {
        // Used by layoutChangeListener with the changed view's height; the stub's layout params
        // exist from the addView call in init.
        stubView.layoutParams = stubView.layoutParams.apply { this.height = height }
    }

    /** Высота компонента по высоте [height] внешнего контейнера. */
    fun applyHeight(height: Int) {
        // Does nothing while the view has no layout params, that is, before it is placed in a
        // parent.
        layoutParams = layoutParams?.apply { this.height = height }
    }

    override fun onDetachedFromWindow() {
        // Setting null disposes the current subscription, and re-attaching does not resume updates
        // until inject is called again.
        dataSubscription.set(null)
        super.onDetachedFromWindow()
    }
}
