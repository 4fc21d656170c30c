package ru.gardetra.sbis.verification_decl.onboarding_tour.builders

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

/** Объяснение перед запросом разрешений; поток отдаёт согласие пользователя. */
fun interface RationaleCallback {
    operator fun invoke(fragment: Fragment, permissions: List<String>): Flow<Boolean>
}
