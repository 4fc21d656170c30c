package ru.gardetra.sbis.design.list_utils.decoration.predicate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.design.list_utils.decoration.Decoration;

/**
 * Фильтрует элементы ленты по {@link RecyclerView.Adapter#getItemViewType(int) типу} элемента ленты.
 * Можно использовать в паре с другими наследниками интерфейса {@link Decoration.Predicate} как дополнительное условие
 * либо самостоятельно, чтобы применять декоратор только к элементам ленты с определенным типом.
 */
public abstract class ViewTypePredicate implements Decoration.Predicate {

    /**
     * Which item's view type is passed to needToDecorate(int).
     */
    @NonNull
    public final Target target;

    /**
     * Указывает какой элемент проверяется наличием необходимость применять или нет декоратор.
     */
    public enum Target {

        /**
         * Проверка предыдущего элемента относительно того, при рисовании которого, запускается логика
         * по рисованию декоратора.
         */
        PREVIOUS,

        /**
         * Проверка текущего элемента - рисуемого. При рисовании которого запускается логика по рисованию
         * декоратора.
         */

        CURRENT,

        /**
         * Проверка следующего элемента относительно того, при рисовании которого, запускается логика
         * по рисованию декоратора.
         */
        NEXT
    }

    /**
     * Returned whenever the target item cannot be resolved. This covers no adapter or holder, no
     * previous item, or no next item.
     */
    public final boolean defaultResult;

    /**
     * Конструктор по умолчанию. Проверяется тип текущего элемента; если элемент недоступен,
     * декоратор не применяется.
     */
    public ViewTypePredicate() {
        this(Target.CURRENT, false);
    }

    /**
     * Полный конструктор с указанием того, какой элемент проверяется наличием необходимости применять или нет
     * декоратор. Также можно явно указать значение, которое будет интерпретировать как решение применять или нет
     * декоратор, если целевой элемент в наличии отсутствует, например, целевой элемент отсутствует в принципе,
     * если текущий - нулевой и проверяем предыдущий или проверяем следующий, но являемся последним.
     *
     * @param target        указывает какой элемент проверяется наличием необходимость применять или нет декоратор
     * @param defaultResult значение, которое будет интепретировано как решение применять декоратор или нет,
     *                      если целевой элемент в наличии отсутствует
     */
    public ViewTypePredicate(@NonNull Target target, boolean defaultResult) {
        this.target = target;
        this.defaultResult = defaultResult;
    }

    /**
     * Метод определения принятия решения об отрисовке декоратора.
     *
     * @param viewType текущий, предыдущий или следующий, согласно выставленному {@link #target} тип элемента
     * @return {@code true} - необходимо рисовать, иначе - нет
     */
    public abstract boolean needToDecorate(int viewType);

    @Override
    public boolean needToDecorate(@NonNull View child, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
        // Without an adapter or holder there is no type to check, so the configured default
        // decides.
        if (adapter == null || holder == null) {
            return defaultResult;
        }


        int viewType;
        switch (target) {
            case PREVIOUS: {
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder is
                // unbound or positions are pending. The check pos > 0 rejects both that and the
                // first item.
                int pos = holder.getAdapterPosition();
                if (pos > 0) {
                    viewType = adapter.getItemViewType(pos - 1);
                } else {
                    return defaultResult;
                }

                break;
            }
            case NEXT: {
                int pos = holder.getAdapterPosition();
                // Excludes -1 and the last item. With 5 items, pos 3 checks the type at 4 and pos
                // 4 falls back to defaultResult. With an empty adapter the bound is -1, so no
                // position passes.
                if (pos >= 0 && pos < adapter.getItemCount() - 1) {
                    viewType = adapter.getItemViewType(pos + 1);
                } else {
                    return defaultResult;
                }
                break;
            }
            default: {
                // CURRENT reads the holder's own type, so it does not depend on a valid adapter
                // position.
                viewType = holder.getItemViewType();
                break;
            }

        }

        return needToDecorate(viewType);
    }
};
