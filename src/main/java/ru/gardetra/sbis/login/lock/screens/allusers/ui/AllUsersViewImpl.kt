/*
 * Renders the screen that lists the device's users and sends taps back as view events.
 * Construction runs once and sets up the background gradient, the logo, the list spacing, the
 * password-login control and the title text. After that, each model given to the renderer reaches
 * processOtherUsers through the diff renderer, only when its users list has changed, and the users
 * are turned into list items. Clicks on items and on the login control call dispatch, and
 * AllUsersBindings maps those events to store intents.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.ui

import android.graphics.Color
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.design.list_utils.decoration.LinearSpaceItemDecoration
import ru.gardetra.sbis.design.logo.api.SbisLogoType
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.utils.createGradientDrawable
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.NoCards
import ru.gardetra.sbis.list.view.section.SpanSmall
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.lock_screen.generated.ILockUserData
import ru.gardetra.sbis.login.common.utils.web.LogoConfigData
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.screens.allusers.store.data.AllUsersCase
import ru.gardetra.sbis.login.lock.screens.allusers.ui.list.AnotherUserVm
import ru.gardetra.sbis.login.lock.screens.main.ui.list.UserVm
import ru.gardetra.sbis.login.lock.utils.buildFio

/**
 * Реализация [AllUsersView], управляемая [AllUsersController].
 *
 * @param compositeBinding View-компоненты.
 * @param logoConfig Тип отображаемого логотипа
 * @param logoConfigData Конфигурация логотипа СБИС.
 *
 * @see AllUsersBindings
 */
internal class AllUsersViewImpl(
    internal val compositeBinding: AllUsersCaseViews,
    logoConfig: SbisLogoType,
    logoConfigData: LogoConfigData,
    internal val useCase: AllUsersCase
) : AllUsersView,
    BaseMviView<AllUsersView.Model, AllUsersView.Event>() {

    /**
     * Рендерер изменений [AllUsersView.Model].
     *
     * Обрабатывает список пользователей только при его изменении.
     */
    private val diffRenderer = diff<AllUsersView.Model> {
        // get pulls the users list out of each model, and set runs processOtherUsers only when
        // that list differs from the one in the previously rendered model, so other model changes
        // do not rebuild the list.
        diff(get = AllUsersView.Model::users, set = ::processOtherUsers)
    }

    /** Флаг определения необходимости использования списка со скруглёнными углами элементов. */
    private val cardsEnabled: Boolean by lazy { false }

    /**
     * BaseMviView hands every new model to this renderer, so all rendering goes through the diff
     * above.
     */
    override val renderer: ViewRenderer<AllUsersView.Model> = diffRenderer

    /**
     * Инициализация.
     */
    init {
        // Offset.XS is converted to pixels for this context once, before the list decoration below
        // uses it.
        val itemSpacing = Offset.XS.getDimenPx(compositeBinding.context)
        compositeBinding.gradient.background = createGradientDrawable(context = compositeBinding.context)
        with(compositeBinding.logo) {
            // The built-in type is applied only when neither an icon nor a title is configured and
            // the type is not IconText. Otherwise only the non-null icon or title is set, and type
            // is left unchanged. Example: icon=null, title=null, logoConfig=IconText takes the
            // else branch and sets nothing.
            if (logoConfigData.icon == null && logoConfigData.title == null && logoConfig !is SbisLogoType.IconText) {
                type = logoConfig
            } else {
                logoConfigData.icon?.let(::setIcon)
                logoConfigData.title?.let(::setTitle)
            }
        }
        // Настройка списка пользователей.
        with(compositeBinding.list) {
            // Spacing is Offset.XS converted to pixels for this context, and is also applied after
            // the last item.
            addItemDecoration(LinearSpaceItemDecoration(itemSpacing, true))
        }

        // Подключение элемента управления "Вход по паролю".
        compositeBinding.authByLogin?.setOnClickListener {
            // dispatch publishes to this view's events flow, which the bindings turn into a store
            // intent.
            dispatch(AllUsersView.Event.OnLoginClicked)
        }

        // The title control is optional; when it is absent, no text is set.
        compositeBinding.title?.apply {
            text = StringResourceProvider.current.getStringWithSubstitutions(
                context = compositeBinding.context,
                resource = SubstitutableStringResource(R.string.auth_lock_already_here)
            )
        }
    }

    /**
     * Обработать изменения в списке пользователей.
     */
    private fun processOtherUsers(users: List<ILockUserData>) {
        // Empty input only hides the list. setListData is skipped, so the previous items stay in
        // the list while it is invisible.
        compositeBinding.list.isVisible = users.isNotEmpty()
        if (users.isNotEmpty()) {
            // Users are mapped in input order, one item each. The full name is built once and
            // reused for the label and for the initials stub.
            val users = users.map {
                val fio = it.buildFio()
                // UserClickHandler keeps this exact ILockUserData, so a tap dispatches
                // OnUserClicked carrying that user.
                BindingItem(
                    data = UserVm(
                        fullname = fio,
                        photoData = PersonData(
                            avatarUrl = it.photoUrl(),
                            initials = InitialsStubData.InitialsHelper.createByFullName(fio)
                        ),
                        background = compositeBinding.userBackground
                    ),
                    layoutId = R.layout.auth_lock_item_user,
                    options = Options(
                        onClick = UserClickHandler(this, it),
                        isClickedOnElevation = true,
                        hasPressedState = true
                    )
                )
            }.let {
                // Добавляем элемент "Другой пользователь" для UseCase == EXTERNAL
                if (useCase == AllUsersCase.EXTERNAL) {
                    // The extra item goes at the end, so 3 users in the EXTERNAL case give 4
                    // items. It never appears when users is empty, because this whole block is
                    // skipped then.
                    it + BindingItem(
                        data = AnotherUserVm(
                            personViewBackground = compositeBinding.anotherUserPersonViewBackground,
                            background = compositeBinding.userBackground
                        ),
                        layoutId = R.layout.auth_lock_item_another_user,
                        options = Options(
                            onClick = AnotherUserClickHandler(this),
                            isClickedOnElevation = true,
                            hasPressedState = true
                        )
                    )
                } else {
                    it
                }
            }
            with(compositeBinding.list) {
                // The list is shown with no padding resource and no dividers. The span size is
                // SpanSmall only when cardsEnabled is true, and NoCards otherwise.
                setListData(Plain(
                    items = users,
                    options = ru.gardetra.sbis.list.view.section.Options(
                        isPaddingResourceEnabled = false,
                        spanSize = if (cardsEnabled) {
                            SpanSmall
                        } else {
                            NoCards
                        },
                        hasDividers = false
                    ),
                ))
                // The background is reset to transparent on every non-empty update, after the new
                // data is set.
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
