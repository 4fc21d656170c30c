package ru.gardetra.sbis.base_app_components.multiprocess
