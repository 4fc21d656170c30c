package ru.gardetra.sbis.design.navigation.view.view.fab.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior

/**
 * Поведение скрытия нижней view при скролле контента, создаваемое как из кода, так и из xml
 * разметки ([context] и [attrs] могут отсутствовать).
 */
open class ParametrizedHideBottomViewOnScrollBehavior<V : View>(context: Context? = null, attrs: AttributeSet? = null) :
    HideBottomViewOnScrollBehavior<V>(context, attrs)
