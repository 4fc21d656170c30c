package creators;

import android.os.Parcel;
import android.os.Parcelable;

import ru.gardetra.sbis.persons.PersonName;

/**
 * Parcelable.Creator, выбранный по {@code kind}: 13 - {@link PersonName}.
 */
public final class ConnectionToClientExecutor implements Parcelable.Creator {

    private final int kind;

    public ConnectionToClientExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 13) {
            return new PersonName(parcel);
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 13) {
            return new PersonName[size];
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
