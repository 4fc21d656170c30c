/*
 * Implements a single int test whose rule depends on the kind fixed at construction, and keeps one
 * shared instance for each kind from 0 to 4. Kind 0 checks a fixed set in place. The other kinds
 * call a static zza lookup on another class and count any non-zero result as a match, so callers
 * get only a boolean.
 */
package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.photos.vision.barhopper.zzan;
import com.google.photos.vision.barhopper.zze;
import com.google.photos.vision.barhopper.zzg;
import com.google.photos.vision.barhopper.zzu;

public final class BarhopperValidator implements zzel {

    /**
     * Accepts the values 0, 1 and 2.
     */
    public static final BarhopperValidator rangeValidator = new BarhopperValidator(0);

    /**
     * Accepts values for which {@link zzan#zza} returns non-zero.
     */
    public static final BarhopperValidator validatorOne = new BarhopperValidator(1);

    /**
     * Accepts values for which {@link zze#zza} returns non-zero.
     */
    public static final BarhopperValidator validatorTwo = new BarhopperValidator(2);

    /**
     * Accepts values for which {@link zzg#zza} returns non-zero.
     */
    public static final BarhopperValidator validatorThree = new BarhopperValidator(3);

    /**
     * Accepts values for which {@link zzu#zza} returns non-zero.
     */
    public static final BarhopperValidator validatorFour = new BarhopperValidator(4);

    /**
     * Selects the branch in zza; any value other than 0 to 3, negative ones included, behaves like
     * kind 4 through the default branch.
     */
    public final int kind;

    public BarhopperValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean zza(int entryIndex) {
        boolean isInEntry;
        switch (kind) {
            case 0:
                // For example, entryIndex 2 gives true, while 3 or -1 give false.
                switch (entryIndex) {
                    case 0:
                    case 1:
                    case 2:
                        isInEntry = true;
                        break;
                    default:
                        isInEntry = false;
                }
                break;
            case 1:
                isInEntry = (zzan.zza(entryIndex) != 0);
                break;
            case 2:
                isInEntry = (zze.zza(entryIndex) != 0);
                break;
            case 3:
                isInEntry = (zzg.zza(entryIndex) != 0);
                break;
            default:
                isInEntry = (zzu.zza(entryIndex) != 0);
                break;
        }
        // Each branch sets isInEntry exactly once before this return.
        return isInEntry;
    }
}
