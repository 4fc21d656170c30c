package app.encoding;

import app.encoders.EncoderBase;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

/**
 * Triplet encoder. Mode 0 encodes text with lowercase letters in the base set,
 * any other mode encodes the X12 set (CR, space, '*', '>', digits and capital letters).
 */
public final class C40X12Encoder extends EncoderBase {

    public final int mode;

    /**
     * Passes 3 to the base class for every mode; only getCharsPerTriplet() and encodeChar() differ
     * between mode 0 and the others.
     */
    public C40X12Encoder(final int mode) {
        super(3);
        this.mode = mode;
    }

    @Override
    public void encode(final ExecutorImpl executor) {
        // Only mode 1 runs its own loop here. Mode 0 and every other value go through the base
        // class loop.
        switch (mode) {
            default:
                super.encode(executor);
                break;

            case 1:
                final StringBuilder buffer = new StringBuilder();
                while (executor.hasMoreCharacters()) {
                    final char c = executor.getCurrentChar();
                    // The position advances before the character is encoded, so endOfData() can
                    // step back by exactly the number of values still buffered.
                    executor.pos++;
                    this.encodeChar(c, buffer);
                    final int count = buffer.length();
                    // Each X12 character adds one value, so a triplet is written after every third
                    // character and the buffer is empty again.
                    if ((count % 3) == 0) {
                        writeNextTriplet(executor, buffer);
                        // The lookahead starts right after the triplet just written. Any result
                        // other than 3 leaves this mode.
                        final int newMode = HighLevelEncoder.lookAheadTest(executor.message, executor.pos, 3);
                        if (newMode != 3) {
                            // Lookahead chose another mode: fall back to encoding 0
                            executor.newEncoding = 0;
                            // This break leaves only the while loop, so endOfData() still runs for
                            // the leftover values.
                            break;
                        }
                    }
                }
                // Runs both when the input is used up and after a switch away, so leftovers are
                // always handled.
                endOfData(executor, buffer);
                break;
        }
    }

    @Override
    public final int getCharsPerTriplet() {
        if (mode == 0) return 2;
        return 3;
    }

    @Override
    public final int encodeChar(final char c, final StringBuilder buffer) {
        switch (mode) {
            case 0:
                // Single-value cases come first. The range checks below rely on space, digits and
                // lowercase letters already being taken, e.g. '5' never reaches c <= '@'.
                if (c == ' ') {
                    buffer.append('\3');
                    return 1;
                } else if (c >= '0' && c <= '9') {
                    buffer.append((char)(c - '0' + 4));
                    return 1;
                } else if (c >= 'a' && c <= 'z') {
                    buffer.append((char)(c - 'a' + 14));
                    return 1;
                } else if (c < ' ') {
                    buffer.append('\0'); //Shift 1 Set
                    buffer.append(c);
                    return 2;
                } else if (c <= '/') {
                    buffer.append('\1'); //Shift 2 Set
                    buffer.append((char)(c - '!'));
                    return 2;
                } else if (c <= '@') {
                    buffer.append('\1'); //Shift 2 Set
                    buffer.append((char)(c - ':' + 15));
                    return 2;
                } else if (c >= '[' && c <= '_') {
                    buffer.append('\1'); //Shift 2 Set
                    buffer.append((char)(c - '[' + 22));
                    return 2;
                } else if (c == '`') {
                    buffer.append('\2'); //Shift 3 Set
                    buffer.append('\0'); //'`' - 96 == 0
                    return 2;
                } else if (c <= 'Z') {
                    buffer.append('\2'); //Shift 3 Set
                    buffer.append((char)(c - 'A' + 1));
                } else if (c <= 127) {
                    buffer.append('\2'); //Shift 3 Set
                    buffer.append((char)(c - '`'));
                    return 2;
                } else {
                    buffer.append("\1\u001e"); //Shift 2, Upper Shift
                    return 2 + encodeChar((char)(c - 128), buffer);
                }
                return 2;

            // Every X12 value takes one slot: CR 0, '*' 1, '>' 2, space 3, digits 4..13, 'A'..'Z'
            // 14..39, e.g. 'Z' is 39.
            default:
                if (c == '\r') {
                    buffer.append('\0');
                } else if (c == ' ') {
                    buffer.append('\3');
                } else if (c == '*') {
                    buffer.append('\1');
                } else if (c == '>') {
                    buffer.append('\2');
                } else if (c >= '0' && c <= '9') {
                    buffer.append((char)(c - '0' + 4));
                } else if (c >= 'A' && c <= 'Z') {
                    buffer.append((char) (c - 65 + 14));
                } else {
                    HighLevelEncoder.illegalCharacter(c);
                }
                return 1;
        }
    }

    @Override
    public void endOfData(final ExecutorImpl executor, final StringBuilder buffer) {
        if (mode != 1) {
            super.endOfData(executor, buffer);
            return;
        }

        final StringBuilder codewords = executor.codewords;
        final int count = codewords.length();
        // The symbol info must be updated for the current codeword count before its data capacity
        // is read.
        executor.updateSymbolInfo(count);
        final int remaining = executor.symbolInfo.getDataCapacity() - codewords.length();
        // Step back over the characters still held in the buffer
        final int offset = buffer.length();
        // The buffered characters were consumed but not written, so the next encoding reads them
        // again.
        executor.pos -= offset;
        // Write codeword 254 unless the rest of the input exactly fills at most one free codeword
        if ((executor.message.length() - executor.skipAtEnd - executor.pos > 1) || remaining > 1 ||
                executor.message.length() - executor.skipAtEnd - executor.pos != remaining) {
            executor.writeCodeword('\u00fe');
        }
        // A negative value means no other encoding was chosen, so encoding continues with 0.
        if (executor.newEncoding < 0) {
            executor.newEncoding = 0;
        }
    }
}
