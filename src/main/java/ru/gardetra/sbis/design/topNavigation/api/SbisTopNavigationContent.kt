package ru.gardetra.sbis.design.topNavigation.api

import androidx.annotation.StyleRes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationController

/** Содержимое шапки [ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView]. */
sealed class SbisTopNavigationContent {

    /**
     * Заголовок [title] обычного размера с подзаголовком [subtitle], изображением [image] и иконкой
     * [icon] справа от заголовка; [navxId] - раздел навигации, [titleStyle] - стиль заголовка.
     */
    data class SmallTitle(
        val title: PlatformSbisString,
        val subtitle: PlatformSbisString? = null,
        val image: SbisTopNavigationImage? = null,
        val icon: TitleIcon? = null,
        val navxId: NavxId? = null,
        @StyleRes val titleStyle: Int? = null
    ) : SbisTopNavigationContent() {

        /** Форма вызова с маской параметров по умолчанию [mask] (бит i - параметр i не задан). */
        constructor(
            title: PlatformSbisString,
            subtitle: PlatformSbisString?,
            image: SbisTopNavigationImage?,
            icon: TitleIcon?,
            navxId: NavxId?,
            @StyleRes titleStyle: Int?,
            mask: Int,
            @Suppress("UNUSED_PARAMETER") marker: Any?
        ) : this(
            title,
            subtitle.takeIf { mask and 2 == 0 },
            image.takeIf { mask and 4 == 0 },
            icon.takeIf { mask and 8 == 0 },
            navxId.takeIf { mask and 16 == 0 },
            titleStyle.takeIf { mask and 32 == 0 }
        )
    }

    /**
     * Крупный заголовок [title] с подзаголовком [subtitle], иконкой [icon] и счётчиками
     * [accentedCounter]/[unaccentedCounter]; [navxId] - раздел навигации, [titleStyle] - стиль заголовка.
     */
    data class LargeTitle(
        val title: PlatformSbisString,
        val subtitle: PlatformSbisString? = null,
        val icon: TitleIcon? = null,
        val accentedCounter: StateFlow<Int> = MutableStateFlow(0),
        val unaccentedCounter: StateFlow<Int> = MutableStateFlow(0),
        val navxId: NavxId? = null,
        @StyleRes val titleStyle: Int? = null
    ) : SbisTopNavigationContent() {

        /** Форма вызова с маской параметров по умолчанию [mask] (бит i - параметр i не задан). */
        constructor(
            title: PlatformSbisString,
            subtitle: PlatformSbisString?,
            icon: TitleIcon?,
            accentedCounter: StateFlow<Int>?,
            unaccentedCounter: StateFlow<Int>?,
            navxId: NavxId?,
            @StyleRes titleStyle: Int?,
            mask: Int,
            @Suppress("UNUSED_PARAMETER") marker: Any?
        ) : this(
            title,
            subtitle.takeIf { mask and 2 == 0 },
            icon.takeIf { mask and 4 == 0 },
            accentedCounter.takeIf { mask and 8 == 0 } ?: MutableStateFlow(0),
            unaccentedCounter.takeIf { mask and 16 == 0 } ?: MutableStateFlow(0),
            navxId.takeIf { mask and 32 == 0 },
            titleStyle.takeIf { mask and 64 == 0 }
        )
    }

    /** Заголовок списком [model] с изображением [image]; без изображения показываются фото списка. */
    data class SmallTitleListContent(
        val model: ListContent,
        val image: SbisTopNavigationImage? = null
    ) : SbisTopNavigationContent()

    /** Шапка без заголовка. */
    object Empty : SbisTopNavigationContent()

    /** Иконка справа от заголовка: символ [character] шрифта иконок и действие [onClick] по нажатию. */
    data class TitleIcon(
        val character: Char,
        val onClick: OnClickListener? = null
    ) {
        /** Действие по нажатию на иконку заголовка. */
        fun interface OnClickListener {
            fun onClicked(controller: SbisTopNavigationController)
        }
    }
}
