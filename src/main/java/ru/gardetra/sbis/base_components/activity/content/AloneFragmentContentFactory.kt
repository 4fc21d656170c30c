package ru.gardetra.sbis.base_components.activity.content

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Содержимое активности из одного фрагмента: при первом создании фрагмент от [fragmentCreator] (по интенту
 * активности) кладётся в контейнер; после пересоздания его восстанавливает менеджер фрагментов.
 */
class AloneFragmentContentFactory(
    private val fragmentCreator: (Context, Intent?) -> Fragment
) : ActivityContentFactory<AppCompatActivity> {

    override fun create(activity: AppCompatActivity, layout: FrameLayout, savedInstanceState: Bundle?) {
        if (layout.id == View.NO_ID) layout.id = View.generateViewId()
        if (savedInstanceState == null) {
            activity.supportFragmentManager.beginTransaction()
                .add(layout.id, fragmentCreator(activity, activity.intent), ALONE_FRAGMENT_TAG)
                .commit()
        }
    }

    private companion object {
        const val ALONE_FRAGMENT_TAG = "ALONE_FRAGMENT"
    }
}
