/*
 * Gson adapter for the java.sql date types, picked by kind. Kinds 0 and 1 format and parse
 * java.sql.Date and Time values as strings with a SimpleDateFormat, and read JSON null as null.
 * Kind 2 hands the JSON work to a wrapped adapter and only converts between java.util.Date and
 * Timestamp. The constructor used fixes both the delegate object and the branch that read and
 * write take.
 */
package app.gson.date;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import factories.DateFormatFactory;

import java.io.IOException;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter extends TypeAdapter<Object> {
    public static final DateFormatFactory dateFactory = new DateFormatFactory(3);
    public static final DateFormatFactory timeFactory = new DateFormatFactory(4);
    public static final DateFormatFactory timestampFactory = new DateFormatFactory(5);

    // 0: java.sql.Date, 1: java.sql.Time, otherwise java.sql.Timestamp through a wrapped adapter
    public final int kind;

    // a SimpleDateFormat for kinds 0 and 1, the wrapped date adapter otherwise
    public final Object delegate;

    /**
     * Any int other than 1 picks the month-day-year pattern, so the delegate here is always a
     * SimpleDateFormat. The pattern constructor uses the default locale for month names and the
     * AM/PM marker.
     */
    public SqlDateTypeAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.delegate = new SimpleDateFormat("hh:mm:ss a");
                return;
            default:
                this.delegate = new SimpleDateFormat("MMM d, yyyy");
                return;
        }
    }

    /**
     * The wrapped adapter must yield java.util.Date values, which read then turns into Timestamps.
     */
    public SqlDateTypeAdapter(TypeAdapter typeAdapter) {
        this.kind = 2;
        this.delegate = typeAdapter;
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader in) throws IOException {
        switch (this.kind) {
            case 0:
                // The lock is on the adapter because one SimpleDateFormat instance is shared, and
                // that class is not safe for concurrent use. A null token is consumed with
                // nextNull so the reader moves past it.
                synchronized (this) {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    try {
                        // A ParseException is rethrown as JsonSyntaxException. The parsed
                        // instant's milliseconds are copied into a new java.sql.Date.
                        return new java.sql.Date(((SimpleDateFormat) this.delegate).parse(in.nextString()).getTime());
                    } catch (ParseException e) {
                        throw new JsonSyntaxException(e);
                    }
                }
            case 1:
                synchronized (this) {
                    Time timestamp;
                    if (in.peek() != JsonToken.NULL) {
                        try {
                            // With the pattern hh:mm:ss a, a string like 03:15:00 PM parses to a
                            // Time holding 15:15 in the default time zone.
                            timestamp = new Time(((SimpleDateFormat) this.delegate).parse(in.nextString()).getTime());
                        } catch (ParseException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        in.nextNull();
                        timestamp = null;
                    }
                    return timestamp;
                }
            default:
                // Only a non-null result from the wrapped adapter is copied into a Timestamp with
                // the same milliseconds.
                java.util.Date date = (java.util.Date) ((TypeAdapter) this.delegate).read(in);
                if (date != null) {
                    return new Timestamp(date.getTime());
                }
                return null;
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter out, Object value) throws IOException {
        switch (this.kind) {
            case 0:
                synchronized (this) {
                    out.value(value == null ? null : ((SimpleDateFormat) this.delegate).format((java.sql.Date) value));
                }
                return;
            case 1:
                synchronized (this) {
                    out.value(value == null ? null : ((SimpleDateFormat) this.delegate).format((Time) value));
                }
                return;
            default:
                ((TypeAdapter) this.delegate).write(out, (Timestamp) value);
                break;
        }
    }
}
