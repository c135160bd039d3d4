/*
 * Exposes the stream's internal buffer and byte count so written data can be read without the copy
 * toByteArray makes; only the first getCount() bytes of getBuffer() are written data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public class ExposedByteArrayOutputStream extends ByteArrayOutputStream {

    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }

    public int getCount() {
        return count;
    }

    public byte[] getBuffer() {
        return buf;
    }
}
