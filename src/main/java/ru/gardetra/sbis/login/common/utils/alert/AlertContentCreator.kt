/*
 * Builds the body view of the login-confirmation popup: invoke inflates the dialog-content layout
 * and fills the device, IP, browser and location labels from the access data of the stored
 * AuthAlertInfo. Being Serializable and a (Context, SbisContainerImpl) -> View function, it can be
 * passed as a container content factory.
 */
package ru.gardetra.sbis.login.common.utils.alert

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.common.data.AuthAlertInfo
import ru.gardetra.sbis.login.common.databinding.AuthCommonQrDialogContentBinding
import java.io.Serializable

/** Фабрика контента попапа подтверждения входа */
internal class AlertContentCreator(
    private val alertInfo: AuthAlertInfo?,
) : (Context, SbisContainerImpl) -> View, Serializable {

    override fun invoke(context: Context, container: SbisContainerImpl): View {
        val binding = AuthCommonQrDialogContentBinding.inflate(LayoutInflater.from(context))
        with (binding){
            // If alertInfo or its accessData is null, the label gets null text, which a TextView
            // shows as empty.
            authCommonDeviceValue.text = alertInfo?.accessData?.deviceName
            authCommonIpValue.text = alertInfo?.accessData?.ipAddress
            authCommonBrowserValue.text = alertInfo?.accessData?.browser
            authCommonLocationValue.text = alertInfo?.accessData?.location
        }
        return binding.root
    }
}
