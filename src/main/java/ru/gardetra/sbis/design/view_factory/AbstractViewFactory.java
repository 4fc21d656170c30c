package ru.gardetra.sbis.design.view_factory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.layout.NoLayoutViewGroup;

/**
 * Абстрактная базовая реализация интерфейса {@link ViewFactory}.
 */
public abstract class AbstractViewFactory<V extends View> implements ViewFactory<V> {

    public final Context context;

    public final ViewGroup parent;

    /**
     * @param context контекст фабрики
     */
    public AbstractViewFactory(@NonNull Context context) {
        this.context = context;
        // createParent runs inside this constructor, so an override sees its own class's fields
        // still unset; it may return null, leaving parent null.
        this.parent = createParent(context);
    }

    /**
     * Создать корневой элемент вью группы, для работы с установленным контекстом фабрики
     *
     * @return родительский контейнер
     */
    @Nullable
    public ViewGroup createParent(@NonNull Context context) {
        return new NoLayoutViewGroup(context);
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @NonNull
    public LayoutInflater getLayoutInflater() {
        // Looks the inflater up from the stored context on every call.
        return LayoutInflater.from(getContext());
    }

    @Nullable
    public ViewGroup getParent() {
        return parent;
    }
}
