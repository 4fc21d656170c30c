package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsFragmentBinding
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter

/**
 * Экран настроек входа: список контактов для входа и выбор способа входа.
 * Вью-модель внедряет подкомпонент хоста настроек (SettingsHostFragment).
 */
internal class LoginSettingsFragment : Fragment() {

    lateinit var viewModel: LoginSettingsViewModel

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AuthSettingsFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Контакты показываются ячейками auth_settings_contact_item через биндинг "items".
        binding.authContactList.adapter = ViewModelAdapter().apply { cell<LoginSettingsContactItem>(R.layout.auth_settings_contact_item) }
        binding.authSettingsAddSbisButton.setIconDrawable(R.drawable.auth_settings_add_placeholder)
        binding.setViewModel(viewModel)
        return binding.root
    }
}
