package common;

import ru.gardetra.sbis.base_components.fragment.dialog.CommonDialogFragment;

/**
 * Действие над объектом {@code target}, выбранное по {@code kind}: 25 - спрятать клавиатуру диалога ввода
 * ({@link CommonDialogFragment}).
 */
public final class IndexedRunnable implements Runnable {

    private final Object target;
    private final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 25) {
            ((CommonDialogFragment) target).hideKeyboard();
        }
    }
}
