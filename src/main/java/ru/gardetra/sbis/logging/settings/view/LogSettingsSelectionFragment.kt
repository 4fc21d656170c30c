/*
 * Shows log settings in one RecyclerView fed by the settings view model's items LiveData.
 * Categories, switch options and selectable values each get their own row layout. Taps on a
 * category or a value go to the view model, switches call the option's own onChange, and back
 * presses are passed to the view model. The title follows the last entry of parentCategory, or the
 * root title when that list is empty.
 */
package ru.gardetra.sbis.logging.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Switch
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.logging.LoggingPlugin
import ru.gardetra.sbis.logging.R
import ru.gardetra.sbis.logging.settings.model.CategoryVm
import ru.gardetra.sbis.logging.settings.model.LogBinaryOption
import ru.gardetra.sbis.logging.settings.model.OptionVm
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel

/**
 * Экран выбора настроек логов: на корне категории и флаги, в категории её варианты. «Назад» из категории
 * возвращает к корню.
 */
class LogSettingsSelectionFragment : BaseFragment() {

    /**
     * Built lazily on first access, which happens in onViewCreated, so the component is created
     * only once the fragment exists. No parent category is given to the builder here.
     */
    private val viewModel: LogSettingsViewModel by lazy {
        LoggingPlugin.getLoggingComponent().logSettingsComponentBuilder().with(this).build().viewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.logging_settings_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.requireViewById<TextView>(R.id.logging_title)
        val adapter = ItemsAdapter()
        view.requireViewById<RecyclerView>(R.id.logging_recycler_view).run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Each update replaces the whole list and calls notifyDataSetChanged, so all rows are
        // rebound as they show, and the title is reset as well.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            title.setText(viewModel.parentCategory.lastOrNull()?.headerTitle ?: R.string.logging_settings_header_title_root)
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBackPressed(): Boolean = viewModel.onBackPressed()

    private inner class ItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<Any> = emptyList()

        override fun getItemCount() = items.size

        // The layout id doubles as the view type, which onCreateViewHolder inflates directly.
        // CategoryVm is checked before LogBinaryOption, and any other item gets the value layout.
        override fun getItemViewType(position: Int) = when (items[position]) {
            is CategoryVm -> R.layout.logging_settings_item_category
            is LogBinaryOption -> R.layout.logging_settings_item_switcher
            else -> R.layout.logging_settings_item_value
        }

        // The holder is an anonymous subclass that caches no views, so binding looks them up each
        // time.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView
            when (val item = items[position]) {
                is CategoryVm -> {
                    view.requireViewById<TextView>(R.id.logging_label).setText(item.categoryName)
                    view.requireViewById<TextView>(R.id.logging_value).setText(item.categoryValue)
                    view.setOnClickListener { viewModel.openCategory(item) }
                }
                is LogBinaryOption -> {
                    view.requireViewById<TextView>(R.id.logging_binary_option_label).text = item.title.getCharSequence(view.context)
                    view.requireViewById<Switch>(R.id.logging_binary_option_switcher).run {
                        // The listener is cleared before isChecked is set, so restoring a recycled
                        // row's state does not call the previous item's onChange.
                        setOnCheckedChangeListener(null)
                        isChecked = item.value
                        setOnCheckedChangeListener { _, checked -> item.onChange(checked) }
                    }
                }
                is OptionVm -> {
                    view.requireViewById<TextView>(R.id.logging_label).setText(item.optionName)
                    view.requireViewById<View>(R.id.logging_current).visibility = if (item.isCurrent) View.VISIBLE else View.INVISIBLE
                    view.setOnClickListener { viewModel.selectOption(item) }
                }
            }
        }
    }

    /** Создаёт экран для окна-контейнера. */
    @Parcelize
    class Creator : ContentCreatorParcelable {
        /**
         * Returns a new fragment each time; the Creator holds no state, so parcelling it carries
         * nothing.
         */
        override fun createFragment(): Fragment = LogSettingsSelectionFragment()
    }
}
