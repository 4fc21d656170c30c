/*
 * Binds a replaceable list of LanguageItemVM to rows. Each row gets its view model, title, short
 * code, a check mark only for the current entry, an enabled flag and a click listener that hands
 * the item back to its own clickAction.
 */
package ru.gardetra.sbis.language.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.language.databinding.LanguageListItemBinding
import ru.gardetra.sbis.language.presentation.LanguageItemVM

/**
 * Адаптер списка локализаций: название, краткий код и отметка текущей; нажатие передаётся в [LanguageItemVM.clickAction].
 */
internal class LanguageAdapter(private var languages: List<LanguageItemVM>) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    class ViewHolder(val binding: LanguageListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Заменяет список локализаций. */
    fun reload(languages: List<LanguageItemVM>) {
        /**
         * Keeps the caller's list reference and redraws every row, so no per-item animations run.
         */
        this.languages = languages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = languages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LanguageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = languages[position]
        with(holder.binding) {
            setViewModel(item)
            languageTitle.text = item.language
            languageCode.text = item.shortCode
            // INVISIBLE rather than GONE keeps the check's space, so row text stays aligned
            // whether or not the row is current.
            languageCheck.visibility = if (item.isCurrent) View.VISIBLE else View.INVISIBLE
            root.isEnabled = item.isEnabled
            root.setOnClickListener { item.clickAction(item) }
        }
    }
}
