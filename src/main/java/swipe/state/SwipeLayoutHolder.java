/*
 * Holds swipe state in one of three shapes chosen by constructor: a position and mode, a swipe
 * container, or a 256-slot array of holders.
 */
package swipe.state;

import ru.gardetra.sbis.fendelix.view.SwipeContainerLayout;

public final class SwipeLayoutHolder {
    public final Object container;
    public int mode;
    public int position;

    public SwipeLayoutHolder(int pos, int mode) {
        this.container = null;
        this.position = pos;
        // Only the lower three bits are used; zero falls back to 8.
        this.mode = (mode & 7) == 0 ? 8 : mode & 7;
    }

    /**
     * Mode and position stay at their default of zero.
     */
    public SwipeLayoutHolder(SwipeContainerLayout itemView) {
        this.container = itemView;
    }


    public SwipeLayoutHolder() {
        this.container = new SwipeLayoutHolder[256];
        this.position = 0;
        this.mode = 0;
    }
}
