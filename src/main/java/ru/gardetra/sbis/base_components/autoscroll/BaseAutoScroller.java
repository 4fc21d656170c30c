package ru.gardetra.sbis.base_components.autoscroll;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Базовая реализация {@link AutoScroller}, в основе которой
 * лежит сравнение первых элементов списка до и после обновления данных.
 * Имеет в составе {@link Matcher}, который дает возможность
 * самим задавать правило, по которому сравниваются объекты.
 */
public abstract class BaseAutoScroller implements AutoScroller {

    /**
     * Матчер, с помощью которого поведение при сравнении может быть переопределено
     */
    public final Matcher matcher;
    /**
     * The first item of the list given to onBeforeContentChanged(List), or null if that list was
     * null or empty.
     */
    public Object lastItem;

    /**
     * @param matcher объект, который определяет сравнение элементов в
     *                методах {@link #onBeforeContentChanged(List)} и
     *                {@link #onAfterContentChanged(List)}
     */
    public BaseAutoScroller(@NonNull Matcher matcher) {
        this.matcher = matcher;
    }

    public BaseAutoScroller() {
        // Uses ItemsEqualityMatcher by default, so the first items are compared by equality.
        this(new ItemsEqualityMatcher());
    }

    /**
     * Интерфейс для сравнения элементов
     */
    public interface Matcher {
        /**
         * Возвращает <b>true</b> на основании сравнения {@code item1} и {@code item2} и <b>false</b> иначе
         *
         * @param item1 первый объект для сравнения
         * @param item2 второй объект для сравнения
         * @return решение is-the-same для двух объектов
         */
        boolean areItemsTheSame(@Nullable Object item1, @Nullable Object item2);
    }

    @CallSuper
    @Override
    public void onAfterContentChanged(@Nullable List changed) {
        // Stays true for a null or empty list, so a state change is always requested when there is
        // no first item to compare.
        boolean requestStateChange = true;
        if (changed != null && !changed.isEmpty()) {
            Object item = changed.get(0);
            // The matcher is called even when lastItem is null, so it decides whether a null
            // previous item matches.
            if (matcher.areItemsTheSame(lastItem, item)) {
                requestStateChange = false;
            }
        }
        onAfterContentChanged(requestStateChange);
    }

    @CallSuper
    @Override
    public void onBeforeContentChanged(@Nullable List lastVisible) {
        if (lastVisible != null && !lastVisible.isEmpty()) {
            // This stores the item before the subclass hook runs, so onBeforeContentChanged()
            // already sees the new lastItem.
            lastItem = lastVisible.get(0);
        } else {
            lastItem = null;
        }
        onBeforeContentChanged();
    }

    /**
     * Вызывается после изменения данных. {@code requestRequired} равен <b>true</b>, если список пуст
     * или его первый элемент отличается от запомненного до изменения.
     */
    public abstract void onAfterContentChanged(boolean requestRequired);

    /**
     * Вызывается перед изменением данных, после того как запомнен первый элемент списка.
     */
    public abstract void onBeforeContentChanged();
}
