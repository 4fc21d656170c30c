package ru.gardetra.sbis.verification_decl.onboarding_tour.builders

/** Нужна ли страница в туре. */
interface PageRequiredCallback : () -> Boolean
