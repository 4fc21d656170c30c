/*
 * Builds an AppBarLayout behavior whose two constructors each install a NotDraggableDragCallback,
 * so the callback is set whether the behavior is created in code or from layout attributes.
 */
package ru.gardetra.sbis.design.toolbar.behavior;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

import callbacks.NotDraggableDragCallback;

/**
 * Отключение двигания тулбара.
 */
public class NotDraggableAppBarBehavior extends AppBarLayout.Behavior {


    public NotDraggableAppBarBehavior() {
        setDragCallback(new NotDraggableDragCallback());
    }

    /**
     * This two-argument form is the one used when the behavior is declared in XML.
     */
    public NotDraggableAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDragCallback(new NotDraggableDragCallback());
    }
}
