package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import majorstore.MajorFragmentStore

/**
 * Загрузка видимости поля ввода
 */
internal data object LoadStateVisibilityInputFieldAction : MajorFragmentStore.Action2
