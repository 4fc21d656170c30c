/*
 * A Gson DateType whose deserialize turns a parsed java.util.Date into a java.sql.Date with the
 * same millisecond value.
 */
package app.gson.date;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.util.Date;

public final class SqlDateType extends DefaultDateTypeAdapter.DateType {
    @Override // com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType
    public final Date deserialize(Date date) {
        return new java.sql.Date(date.getTime());
    }

    public SqlDateType(Class cls) {
        super(cls);
    }
}
