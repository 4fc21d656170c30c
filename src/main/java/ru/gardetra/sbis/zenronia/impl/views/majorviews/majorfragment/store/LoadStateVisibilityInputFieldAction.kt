package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store


/**
 * Загрузка видимости поля ввода
 */
internal data object LoadStateVisibilityInputFieldAction : MajorFragmentStore.Action
