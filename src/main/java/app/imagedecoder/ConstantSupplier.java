/*
 * Returns a fixed value chosen by kind: 0 gives the boxed integer 2, 1 gives 3, 2 gives
 * Boolean.TRUE and any other kind gives Boolean.FALSE.
 */
package app.imagedecoder;

import com.facebook.common.internal.Supplier;

public final class ConstantSupplier implements Supplier {
    public final int kind;

    public ConstantSupplier(int kind) {
        this.kind = kind;
    }

    @Override // com.facebook.common.internal.Supplier
    public final Object get() {
        switch (kind) {
            case 0: return 2;
            case 1: return 3;
            case 2:
                return Boolean.TRUE;
            default:
                return Boolean.FALSE;
        }
    }
}
