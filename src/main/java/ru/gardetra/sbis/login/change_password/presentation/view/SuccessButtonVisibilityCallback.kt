package ru.gardetra.sbis.login.change_password.presentation.view

import android.view.View
import androidx.databinding.Observable

/**
 * Показывает кнопку подтверждения [fragment] в тулбаре, пока модель разрешает её показ, и скрывает иначе.
 */
internal class SuccessButtonVisibilityCallback(private val fragment: ChangePasswordFragment) :
    Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        fragment.successButton.visibility =
            if (fragment.viewModel.showToolbarButton.get() == true) View.VISIBLE else View.GONE
    }
}
