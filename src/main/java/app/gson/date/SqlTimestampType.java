/*
 * A Gson DateType whose deserialize converts the parsed java.util.Date into a java.sql.Timestamp
 * that keeps the same millisecond value.
 */
package app.gson.date;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampType extends DefaultDateTypeAdapter.DateType {
    @Override // com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType
    public final Date deserialize(Date date) {
        return new Timestamp(date.getTime());
    }

    public SqlTimestampType(Class cls) {
        super(cls);
    }
}
