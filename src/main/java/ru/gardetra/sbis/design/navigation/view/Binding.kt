package ru.gardetra.sbis.design.navigation.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.design.navigation.databinding.NavigationMenuFooterItemBinding
import ru.gardetra.sbis.design.navigation.databinding.NavigationMenuLogoHeaderBinding
import ru.gardetra.sbis.design.navigation.view.model.NavigationFooterViewModel
import ru.gardetra.sbis.design.navigation.view.model.NavigationHeaderData
import ru.gardetra.sbis.design.navigation.view.model.NavigationHeaderViewModel
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemState
import ru.gardetra.sbis.design.navigation.view.model.SelectedByUserState
import ru.gardetra.sbis.design.navigation.view.model.SelectedSame
import ru.gardetra.sbis.design.navigation.view.model.SelectedState
import ru.gardetra.sbis.design.navigation.view.model.UnselectedState

/**
 * Метод связывания элемента навигации.
 *
 * @receiver элемент с футером.
 * @param vm модель отображения футера.
 * @param lifecycleOwner владелец жизненного цикла.
 */
fun NavigationMenuFooterItemBinding.bindViewModel(vm: NavigationFooterViewModel, lifecycleOwner: LifecycleOwner) {
    vm.newCounter.initAndObserve(lifecycleOwner) { newCounter.text = it }
    vm.countersDividerVisible.initAndObserve(lifecycleOwner) {
        countersDivider.visibility = if (it) View.VISIBLE else View.GONE
    }
    vm.totalCounter.initAndObserve(lifecycleOwner) { totalCounter.text = it }
}

/**
 * Передаёт текущее значение в [onChanged] и подписывает его на последующие изменения.
 */
fun <T : Any?> LiveData<T>.initAndObserve(lifecycleOwner: LifecycleOwner, onChanged: (T) -> Unit) {
    // Delivers the current value at once, so the view is filled before the owner starts. A null
    // value passes through the unchecked cast as is. observe() may then deliver the same value a
    // second time.
    @Suppress("UNCHECKED_CAST")
    onChanged(value as T)
    observe(lifecycleOwner) { onChanged(it) }
}

/**
 * Адаптер свойства, отвечающей за активацию вью
 * @receiver вью, для которой указывается состояние
 * @param state состояние выбранности элемента
 */
@BindingAdapter("selected")
public fun View.setActivateByState(state: NavigationItemState?) {
    // A null state leaves the current selection unchanged.
    state ?: return
    // This when is used as an expression without else, so a new state subtype will not compile
    // until it gets a branch here.
    isSelected = when (state) {
        is SelectedByUserState, is SelectedState, is SelectedSame -> true
        is UnselectedState -> false
    }
}

/**
 * Адаптер свойства, отвечающей за показ контента пункта меню.
 * @receiver вью, для которой указывается состояние
 * @param createContentView - поставщик контента
 */
@BindingAdapter("itemContent")
fun ViewGroup.setContent(createContentView: ((Context, ViewGroup) -> View)?) {
    // Null clears the children. A provider adds its view next to any children already present.
    createContentView ?: return removeAllViews()
    addView(createContentView(context, this))
}

/**
 * Метод связывания логотипа.
 *
 * @receiver view с логотипом.
 * @param vm модель отображения хидера.
 * @param lifecycleOwner владелец жизненного цикла.
 */
fun NavigationMenuLogoHeaderBinding.bindViewModel(vm: NavigationHeaderViewModel, lifecycleOwner: LifecycleOwner) {
    root.setOnClickListener { vm.onClick() }
    // Only LogoData configures logoView; other header data leave it as is.
    when (val data = vm.data) {
        is NavigationHeaderData.LogoData -> {
            // Without a logo, the icon and title come from the view's default attributes.
            data.logo?.also { logo -> logoView.setType(logo) }
                    ?: logoView.apply {
                        setDefaultAttrIcon()
                        setDefaultAttrTitle()
                    }
        }
        else -> Unit
    }
    vm.isSelected.initAndObserve(lifecycleOwner) { root.isSelected = it }
    vm.newCounter.initAndObserve(lifecycleOwner) { newCounter.text = it }
    vm.countersDividerVisible.initAndObserve(lifecycleOwner) {
        countersDivider.visibility = if (it) View.VISIBLE else View.GONE
    }
    vm.totalCounter.initAndObserve(lifecycleOwner) { totalCounter.text = it }
    // Any layout change of the container makes logoView lay out again against the new bounds.
    logoContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> logoView.requestLayout() }
}
