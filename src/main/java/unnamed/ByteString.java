/*
 * Wraps a byte sequence with content-based equality and a cached hash. of and ofRange copy the
 * caller's bytes into a new array before wrapping them, while the constructor wraps the given
 * array directly; equals compares contents byte by byte and hashCode stores its result in hash.
 */
package unnamed;

/**
 * 存储不可变的字节值
 */
public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    public final byte[] data;
    /**
     * Lazily computed; 0 if unknown.
     */
    public volatile int hash = 0;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public static ByteString of(byte[] data) {
        return ofRange(data, 0, data.length);
    }

    /**
     * Copies byteCount bytes starting at offset into a new array; System.arraycopy throws
     * IndexOutOfBoundsException if that range falls outside data.
     */
    public static ByteString ofRange(byte[] data, int offset, int byteCount) {
        byte[] copy = new byte[byteCount];
        System.arraycopy(data, offset, copy, 0, byteCount);
        return new ByteString(copy);
    }

    /**
     * Returns the number of bytes.
     */
    public int size() {
        return data.length;
    }

    public byte[] toByteArray() {
        final byte[] data = this.data;
        final int length = data.length;
        byte[] copy = new byte[length];
        System.arraycopy(data, 0, copy, 0, length);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ByteString) {
            final ByteString byteString = (ByteString) o;
            final byte[] data1 = data;
            final int length1 = data1.length;
            final byte[] data2 = byteString.data;
            final int length2 = data2.length;
            // Arrays of different length are unequal without scanning; otherwise every byte must
            // match.
            if (length1 != length2) return false;
            for (int i = 0; i < length1; i++) {
                if (data1[i] != data2[i]) return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = hash;
        if (result != 0) return result; // hash is already computed.
        final byte[] data = this.data;
        final int length = data.length;
        // Seeds with the length, then folds in each signed byte: for bytes {1, 2}, 2 becomes
        // 31*2+1 = 63, then 31*63+2 = 1955.
        result = length;
        for (int i = 0; i < length; i++) {
            result = 31 * result + data[i];
        }
        // A computed 0 is stored as 1 so that 0 in hash keeps meaning not yet computed and the
        // loop is not rerun on each call.
        if (result == 0) result = 1;
        return hash = result;
    }

}
