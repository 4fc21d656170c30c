/*
 * Fragment that hosts the code connection screen. onCreate reads an optional session UUID from the
 * arguments and builds a logging store factory and the controller from it. The fragment passes the
 * screen projection permission result to that controller. newInstance writes the ID under the key
 * that onCreate reads, so both must use the same string.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.ParcelUuid
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.codeconnection.click.CodeConnectionViewFactory
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.zenronia.impl.views.LoggingStoreFactoryProvider
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store.CodeConnectionStoreFactory

/**
 * Фрагмент подключения менеджера через код
 */
internal class CodeConnectionFragment : Fragment(R.layout.zenronia_major_magic_code_connection) {

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var codeConnectionController: CodeConnectionController
    private val loggingStoreFactoryProvider = LoggingStoreFactoryProvider()
    /**
     * Registered as a field initializer, as the Activity Result API requires registration before
     * the fragment starts; the raw result goes to the controller unchanged.
     */
    val getProjectionPermission: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        codeConnectionController.onProjectionPermissionResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 added the class-typed getParcelable; older versions need the deprecated untyped
        // call. Missing arguments or key give a null sessionId.
        val sessionId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("SESSION_ID_KEY", ParcelUuid::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<ParcelUuid>("SESSION_ID_KEY")
        }?.uuid
        val storeFactory = CodeConnectionStoreFactory(
            sessionId = sessionId,
            storeFactory = loggingStoreFactoryProvider.get(),
            permissionsService = ZenroNiaPlugin.component.permissionsService()
        )
        codeConnectionController = CodeConnectionController(
            sessionId,
            this,
            CodeConnectionViewFactory(),
            storeFactory
        )
    }

    companion object {

        /**
         * Создание нового экземпляра фрагмента
         *
         * @param sessionId ИД сессии
         *
         * @return CodeConnectionFragment экземпляр фрагмента
         */
        fun newInstance(sessionId: ParcelUuid?): CodeConnectionFragment {
            return CodeConnectionFragment()
                .apply {
                    arguments = Bundle().apply {
                        sessionId?.let {
                            // The key is written only for a non-null ID, so onCreate then sees
                            // null.
                            putParcelable("SESSION_ID_KEY", it)
                        }
                    }
                }
        }
    }
}
