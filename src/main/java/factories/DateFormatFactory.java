package factories;

import app.gson.date.SqlDateTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Gson factory of the java.sql adapters, chosen by kind: 3 for java.sql.Date, 4 for java.sql.Time, 5 for
 * java.sql.Timestamp (read and written through Gson's adapter for java.util.Date). Other types get null, so Gson
 * asks the next factory.
 */
public final class DateFormatFactory implements TypeAdapterFactory {
    public final int kind;

    public DateFormatFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        switch (kind) {
            case 3:
                return rawType == java.sql.Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter(0) : null;
            case 4:
                return rawType == Time.class ? (TypeAdapter<T>) new SqlDateTypeAdapter(1) : null;
            default:
                return rawType == Timestamp.class ? (TypeAdapter<T>) new SqlDateTypeAdapter(gson.getAdapter(Date.class)) : null;
        }
    }
}
