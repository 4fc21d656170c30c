/*
 * Shows a list of setting options in a RecyclerView under a toolbar with a back button, while
 * subclasses supply the items, the title resource and the checked logic. The item list is built
 * once, lazily, from itemList(), and the adapter reads it for both count and binding. onCreate
 * takes the interactor from the ZenroNiaPlugin component, onCreateView inflates the binding, and
 * onViewCreated attaches the adapter and the toolbar, so the view steps depend on that lifecycle
 * order. Tapping a row launches a coroutine in the fragment's lifecycleScope that runs
 * SetCheckedAndGoBackAction with this fragment and the tapped pair.
 */
package ru.gardetra.sbis.zenronia.impl.settings.debugfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroNiaBaseSettingsOptionsFragmentBinding
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor

/**
 * Базовый фрагмент списка опций настроек
 */
abstract class BaseSettingsOptionsFragment : Fragment() {

    /**
     * Assigned in onCreate from the ZenroNiaPlugin component, so it is only usable from onCreate
     * on. That covers view binding and item clicks.
     */
    @Inject
    internal lateinit var zenroNiaSettingsInteractor: ZenroNiaSettingsInteractor

    /**
     * Nullable because the binding exists only between onCreateView and onDestroyView, and the !!
     * calls in onCreateView and onViewCreated rely on running inside that window.
     */
    private var binding: ZenroNiaBaseSettingsOptionsFragmentBinding? = null

    /**
     * Each pair holds a string resource id for the row title and the option value, and lazy means
     * itemList() runs once per fragment instance, on first access.
     */
    val list: List<Pair<Int, Boolean?>> by lazy { itemList() }

    abstract fun itemList(): List<Pair<Int, Boolean?>>

    abstract fun toolBarTitle(): Int

    abstract fun isChecked(isChecked: Boolean?): Boolean

    abstract suspend fun setChecked(checked: Boolean?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ZenroNiaBaseSettingsOptionsFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            // The adapter is created with the fragment, so the same instance is attached again if
            // the view is recreated.
            zenroniaOptionsList.adapter = adapter
            zenroniaBackButtonToolbar.content =
                SbisTopNavigationContent.SmallTitle(PlatformSbisString.Res(toolBarTitle()))
            // backBtn may be null, and in that case no back handler is set.
            zenroniaBackButtonToolbar.backBtn?.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        zenroNiaSettingsInteractor = ZenroNiaPlugin.component.zenroNiaSettingsInteractor()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing here as well keeps binding null after either destroy callback.
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Адаптер списка опций */
    private val adapter = object : RecyclerView.Adapter<ViewHolder>() {
        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val itemData = list[position]
            holder.title.setText(itemData.first)
            // The check mark is visible exactly when isChecked returns false for the row's value.
            holder.check.isVisible = !isChecked(itemData.second)
            holder.itemView.setOnClickListener {
                // itemData is captured at bind time, and the coroutine is cancelled with the
                // fragment's lifecycle.
                lifecycleScope.launch { SetCheckedAndGoBackAction(this@BaseSettingsOptionsFragment, itemData)() }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.saby_admin_base_settings_option_item, parent, false)
            return ViewHolder(itemView)
        }
    }

    // region Вспомогательные структуры

    /** View holder списка опций */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the item layout lacks either id.
         */
        val title: SbisTextView = view.requireViewById(R.id.zenronia_settings_option_item)
        val check: SbisTextView = view.requireViewById(R.id.zenronia_settings_option_item_check)
    }

    // endregion
}
