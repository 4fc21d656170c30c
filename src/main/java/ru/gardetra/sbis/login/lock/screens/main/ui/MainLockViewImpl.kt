/*
 * Renders lock-screen state from an MVI model onto a view binding and turns taps and key presses
 * into events sent through dispatch. The constructor sets up the gradient, logo, click listeners,
 * keyboard callbacks and layout fitting once. After that the renderer compares each model field
 * with the previous model and runs only the view update for a field that changed. Fitting the list
 * of other users depends on two lazily computed values, the orientation and the measured row
 * height, which are fixed at first use.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui

import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockView.Model
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.list_utils.decoration.LinearSpaceItemDecoration
import ru.gardetra.sbis.design.logo.api.SbisLogoType
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData.InitialsHelper
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.utils.createGradientDrawable
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Options as SectionOptions
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.lock_screen.generated.ILockUserData
import ru.gardetra.sbis.login.common.utils.web.LogoConfigData
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.databinding.AuthLockMainFragmentBinding
import ru.gardetra.sbis.login.lock.screens.main.ui.list.UserVm
import ru.gardetra.sbis.login.lock.utils.buildFio
import ru.gardetra.sbis.login.lock.utils.reduceIfNotFits
import ru.gardetra.sbis.login.lock.utils.reduceMarginEndIfNotFits
import ru.gardetra.sbis.login.lock.utils.runVibration
import ru.gardetra.sbis.login.lock.utils.setTextOrHide

/**
 * Реализация экрана блокировки.
 *
 * @property binding  биндинг вьюшки с контентом экрана блокировки
 * @property logoConfig кастомный лого
 */
internal class MainLockViewImpl(
    internal val binding: AuthLockMainFragmentBinding,
    logoConfig: SbisLogoType,
    logoConfigData: LogoConfigData
) : BaseMviView<MainLockView.Model, MainLockView.Event>(), MainLockView {

    /**
     * Created on first use and then shared as the background of every user row. It is a
     * transparent colour drawable, so rows show the placeholder as empty space.
     */
    private val avatarPlaceholder = lazy<Drawable> { ColorDrawable(Color.TRANSPARENT) }
    /**
     * True when the display is wider than tall, for example 1920×1080 gives true. Because the
     * value is lazy, it is read once, and a later change of display size does not alter it for
     * this instance.
     */
    private val wideLayout = lazy {
        binding.root.resources.displayMetrics.let { it.widthPixels > it.heightPixels }
    }
    /**
     * Inflates a detached user row and measures it with no constraints to get its natural height
     * in pixels. This is done once, and the value is the divisor used to decide how many user rows
     * fit.
     */
    private val itemHeight = lazy {
        View.inflate(binding.root.context, R.layout.auth_lock_item_user, null).run {
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            measuredHeight
        }
    }

    /**
     * On the first render every block runs; after that a block runs only when its selected
     * property differs from the previous model. Blocks run in the order written.
     */
    public override val renderer: ViewRenderer<Model> = diff {
        diff(get = Model::pinFilledCount) {
            binding.authLockMainContent.authLockPincode.setFull(it)
        }
        diff(
            get = Model::extraButtonMode
        ) { binding.authLockMainContent.authLockKeyboard.extraButtonMode = it }
        diff(get = Model::isPinRestoreShown) {
            binding.authLockMainContent.authLockForgot.visibility = if (it) View.VISIBLE else View.GONE
        }
        diff(get = Model::isAuthByLoginShown) {
            binding.authByLogin.visibility = if (it) View.VISIBLE else View.GONE
        }
        // A null selected user leaves the previous name and avatar on screen, since
        // processSelectedUser ignores null.
        diff(get = Model::selectedUser) {
            processSelectedUser(it)
        }
        diff(get = Model::otherUsers) {
            processOtherUsers(it)
        }
        // Only a change to true shows the error; a change to false does nothing here.
        diff(get = Model::isInputLocked) {
            processLockedInput(it)
        }
    }

    init {

        val context = binding.root.context
        val bigOffset = Offset.XS.getDimenPx(context)
        binding.authGradient.background = context.createGradientDrawable()

        val logoView = binding.authScreenLogo
        when {
            // Custom icon or title data takes priority over the plain logo type, and only the
            // non-null parts are applied. With IconText and both parts null, nothing is set on the
            // logo.
            logoConfigData.icon != null || logoConfigData.title != null || logoConfig is SbisLogoType.IconText -> {
                logoConfigData.icon?.let(logoView::setIcon)
                logoConfigData.title?.let(logoView::setTitle)
            }

            else -> {
                logoView.setType(logoConfig)
            }
        }

        binding.authByLogin.setOnClickListener { dispatch(MainLockView.Event.EnterByLogin) }
        binding.authLockMainContent.authLockForgot.setOnClickListener { dispatch(MainLockView.Event.ForgotPin) }

        with(binding.authLockMainContent) {
            // Four pin cells; the renderer fills them from pinFilledCount.
            authLockPincode.setCountViews(4)

            authLockUsersList.addItemDecoration(LinearSpaceItemDecoration(bigOffset))

            authLockKeyboard.onNumberClickedAction = { dispatch(MainLockView.Event.OnKeyClicked(it)) }
            authLockKeyboard.onEraseClickedAction = { dispatch(MainLockView.Event.RemoveOneKey) }
            authLockKeyboard.onExtraClickedAction = ExtraButtonAction(this@MainLockViewImpl)

            authLockAllUsers.setOnClickListener { dispatch(MainLockView.Event.OnAllUsersClicked) }

            authLockScroll.reduceIfNotFits(authLockKeyboard)
            authLockPinContainer.reduceMarginEndIfNotFits(authLockContent)
        }

    }

    private fun processLockedInput(isLocked: Boolean) {
        if (isLocked) {
            binding.authLockMainContent.authLockPincode.run {
                // The callback given to showError dispatches UnlockInput, so the store can reset
                // isInputLocked to false and a later lock triggers this block again.
                showError { dispatch(MainLockView.Event.UnlockInput) }
                runVibration(this.context)
            }
        }
    }

    /**
     * Показывает столько других пользователей, сколько помещается на экране.
     */
    private fun processOtherUsers(users: List<ILockUserData>) {
        with(binding.authLockMainContent) {
            // An empty list only hides the list. The all-users button and the keyboard bias keep
            // whatever the last non-empty render set.
            authLockUsersList.visibility =
                if (users.isNotEmpty()) android.view.View.VISIBLE else android.view.View.GONE
            if (users.isNotEmpty()) {
                val itemsToShow: List<ILockUserData>
                val isAllUsers: Boolean
                val topBias: Float
                // Wide layout: max = (rootHeight − userBlockHeight) / itemHeight − 2 with integer
                // division. For example, root 1000, user block 200 and item 100 give 8 − 2 = 6
                // rows. A negative result is clamped to 0.
                if (wideLayout.value) {
                    authLockUsersList.minimumWidth = root.width / ONE_THIRD
                    // Falls back to 0 when the pin container is absent in this layout variant.
                    authLockUsersListContainer?.minimumHeight = authLockPinContainer?.height ?: 0
                    val max = (root.height - authLockUser.root.height) / itemHeight.value.toInt() - 2
                    itemsToShow = users.take(max.coerceAtLeast(0))
                    isAllUsers = itemsToShow.size == users.size
                    authLockAllUsers.visibility = if (!isAllUsers) View.VISIBLE else View.GONE
                } else {
                    // Portrait reserves two item heights plus the user block, pin code and
                    // keyboard, clamps the result at 0, then divides. For example, root 2000, item
                    // 100, user 300, pin 100 and keyboard 800 give (2000 − 1400) / 100 = 6.
                    // Heights are read at render time, so views not yet laid out report 0.
                    val max = (root.height - (itemHeight.value.toInt() * DOUBLED +
                        (authLockUser.root.height + authLockPincode.height + authLockKeyboard.height)))
                        .coerceAtLeast(0) / itemHeight.value.toInt()
                    itemsToShow = users.take(max)
                    isAllUsers = itemsToShow.size == users.size
                    // When every user fits, the keyboard is centred vertically (bias 0.5);
                    // otherwise it is pinned to the top (bias 0) to leave room for the all-users
                    // button.
                    topBias = if (isAllUsers) CENTER else TOP
                    authLockAllUsers.visibility = if (!isAllUsers) View.VISIBLE else View.GONE
                    val kb = authLockKeyboard.layoutParams as ConstraintLayout.LayoutParams
                    kb.verticalBias = topBias
                    // Reassigning the params is what applies the new bias and requests a new
                    // layout.
                    authLockKeyboard.layoutParams = kb
                }

                // Each row's click dispatches UserSelected with the original user object, not the
                // view model.
                val models = itemsToShow.map { user ->
                    val userFio = user.buildFio()
                    BindingItem(
                        UserVm(
                            fullname = userFio,
                            photoData = PersonData(
                                avatarUrl = user.photoUrl(),
                                initials = InitialsHelper.createByFullName(userFio)
                            ),
                            background = avatarPlaceholder.value
                        ),
                        R.layout.auth_lock_item_user,
                        null,
                        Options(
                            { dispatch(MainLockView.Event.UserSelected(user)) },
                            null,
                            0,
                            false,
                            false,
                            true,
                            true
                        )
                    )
                }
                // Replaces the whole list content with one plain section holding only the users
                // that fit.
                authLockUsersList.setListData(
                    Plain(models, 0, SectionOptions(false, 0, false, null, false, false, 0))
                )

                authLockUsersList.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * The avatar initials are built from the last name part first and then the first part. The
     * same two parts fill the name labels, and setTextOrHide is applied to each.
     */
    private fun processSelectedUser(user: ILockUserData?) {
        val userBlock = binding.authLockMainContent.authLockUser
        if (user != null) {
            val name = user.fio()
            userBlock.authLockImage.setData(
                PersonData(
                    null,
                    user.photoUrl(),
                    InitialsHelper.createByNameParts(name.last, name.first)
                )
            )
            userBlock.authLockFirstName.setTextOrHide(name.first)
            userBlock.authLockSecondName.setTextOrHide(name.last)
        }
    }

    internal companion object {

        private const val ZERO = 0
        /**
         * DOUBLED is the number of row heights reserved in the portrait count. ONE_THIRD is the
         * divisor that makes the list's minimum width a third of the root width.
         */
        private const val DOUBLED = 2
        private const val ONE_THIRD = 3

        /**
         * Vertical bias values for the keyboard: TOP when some users are hidden, CENTER when all
         * users fit.
         */
        private const val TOP = 0f
        private const val CENTER = 0.5f
    }
}
