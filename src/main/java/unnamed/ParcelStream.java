/*
 * Reads and writes tagged fields in an Android Parcel, each laid out as an int size, an int field
 * id, then the payload. setOutputField writes a placeholder size that closeField patches once the
 * payload is done. On reading, readField hops from header to header within [startPosition,
 * endPosition) until it reaches the wanted id, and createSubParcel opens a nested stream over the
 * current field that shares the parcel and all three caches.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

/**
 * Implementation of {@link AbstractParcelStream} backed by a {@link Parcel}.
 */
public class ParcelStream extends AbstractParcelStream {

    public final Parcel parcel;
    /**
     * Field id to the parcel position of that field's size slot, used by closeField to back-patch
     * it.
     */
    public final SparseIntArray offsets = new SparseIntArray();

    public int currentField = -1;
    /**
     * Position of the next unread field header; advances by each skipped field's size.
     */
    public int readPosition;

    public final int startPosition;
    public final int endPosition;

    /**
     * Id of the last header read; -1 means none read yet.
     */
    public int readFieldId = -1;

    public final String prefix;

    public ParcelStream(Parcel parcel) {
        // Covers the parcel from its current position to its data size, with fresh empty caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(),
                new ArrayMap<String, Class>()
        );
    }

    @Override
    public void writeByteArray(byte[] value) {
        // A length of -1 marks null; readByteArray reads this extra length back before the array
        // itself.
        if (value != null) {
            parcel.writeInt(value.length);
            parcel.writeByteArray(value);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, parcel, 0);
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public void writeParcelable(Parcelable value) {
        parcel.writeParcelable(value, 0);
    }

    @Override
    public void writeString(String value) {
        parcel.writeString(value);
    }

    @Override
    public void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void setOutputField(int fieldId) {
        // Closes any open field first, so consecutive calls produce back-to-back fields.
        closeField();
        currentField = fieldId;
        offsets.put(fieldId, parcel.dataPosition());
        writeInt(0);
        writeInt(fieldId);
    }

    @Override
    public void closeField() {
        // Back-patches the size of the field that was being written.
        if (currentField >= 0) {
            // Size spans header and payload: a field opened at 100 with one int payload ends at
            // 112, so 12 is written at 100 and the position returns to 112.
            int previous = offsets.get(currentField);
            int current = parcel.dataPosition();
            parcel.setDataPosition(previous);
            parcel.writeInt(current - previous);
            parcel.setDataPosition(current);
        }
    }

    @Override
    public AbstractParcelStream createSubParcel() {
        // The child starts at the current data position; its end is this stream's end if no header
        // has been read yet, otherwise the end of the field just reached.
        return new ParcelStream(
                parcel,
                parcel.dataPosition(),
                readPosition == startPosition ? endPosition : readPosition,
                prefix + "  ",
                readMethodCache,
                writeMethodCache,
                classCache
        );
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        int length = parcel.readInt();
        if (length < 0) {
            return null;
        } else {
            byte[] bytes = new byte[length];
            parcel.readByteArray(bytes);
            return bytes;
        }
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public boolean readField(int fieldId) {
        while (true) {
            // Once fields run out, the answer is whether the last header read is the wanted one;
            // after a match found by scanning, the parcel sits just past that field's header.
            if (readPosition >= endPosition) {
                return readFieldId == fieldId;
            } else if (readFieldId == fieldId) {
                return true;
            } else if (String.valueOf(readFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            } else {
                parcel.setDataPosition(readPosition);
                int size = parcel.readInt();
                readFieldId = parcel.readInt();
                readPosition += size;
            }
        }
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(ParcelStream.class.getClassLoader());
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    public ParcelStream(Parcel parcel, int startPosition, int endPosition, String prefix,
                        ArrayMap<String, Method> readMethodCache,
                        ArrayMap<String, Method> writeMethodCache,
                        ArrayMap<String, Class> classCache) {
        super(readMethodCache, writeMethodCache, classCache);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        readPosition = startPosition;
        this.prefix = prefix;
    }
}
