package ru.gardetra.sbis.base_components.adapter.universal.pager;

import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;

/**
 * Простой класс для хранения пары элемент-биндинг и работы с ней
 */
public final class BindingItemPair {
    public final ViewDataBinding binding;
    /**
     * The binding is fixed for the lifetime of the pair, while the item can be replaced.
     */
    public UniversalBindingItem item;

    public BindingItemPair(ViewDataBinding binding, UniversalBindingItem item) {
        this.binding = binding;
        this.item = item;
    }
}
