/*
 * Holds a byte array and a cursor. Each read takes its bytes at the cursor and moves the cursor
 * past them, so values must be read in the order they were written. writeDouble is the only
 * writer: it puts eight bytes at the cursor, replacing what is there, and grows the array when it
 * runs past the end. setPosition moves the cursor directly to skip or reread bytes.
 */
package com.dorreto.monimobile.utils;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;

/**
 * Reads and writes the values of the backend protocol: big-endian numbers, one byte per character.
 */
public class MemoryStream {
    /**
     * Replaced by a new array on each write and never changed in place.
     */
    private byte[] data;
    private int position = 0;

    public MemoryStream() {
        this(new byte[0]);
    }

    public MemoryStream(byte[] data) {
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSize() {
        return data.length;
    }

    /**
     * Copies the bytes before the cursor, then the eight bytes of the value, then whatever lay
     * beyond the replaced eight. With 20 bytes and the cursor at 4, bytes 4 to 11 change and the
     * size stays 20. With 4 bytes and the cursor at 4, the size becomes 12.
     */
    public void writeDouble(double value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(data, 0, position);
        out.write(ByteBuffer.allocate(8).putDouble(value).array(), 0, 8);
        if (position + 8 < data.length)
            out.write(data, position + 8, data.length - position - 8);
        data = out.toByteArray();
        position += 8;
    }

    public byte[] readBuffer(int count) {
        // Past the end, copyOfRange pads the result with zero bytes, yet the cursor still moves by
        // count.
        byte[] result = Arrays.copyOfRange(data, position, position + count);
        position += count;
        return result;
    }

    public long readLong(int size) {
        long value = ByteArrayUtilsKt.getLongValue(data, position, size);
        position += size;
        return value;
    }

    public int readInt(int size) {
        // The cast keeps only the low 32 bits of the value.
        return (int) readLong(size);
    }

    public int readInt() {
        return readInt(4);
    }

    public short readShort() {
        return (short) readLong(2);
    }

    public boolean readBoolean() {
        // Any nonzero byte reads as true.
        return readLong(1) != 0;
    }

    public double readDouble() {
        return ByteBuffer.wrap(readBuffer(8)).getDouble();
    }

    public String readFixedString(int size) {
        return new String(readBuffer(size), StandardCharsets.ISO_8859_1);
    }

    /** A length of width bytes, then the characters. */
    public String readSizedString(int width) {
        // With width 2 and the bytes 00 03 61 62 63, the length is 3 and the result is "abc".
        return readFixedString(readInt(width));
    }

    /** A byte giving the width of the length, the length, then the characters. */
    public String readString() {
        return readSizedString(readInt(1));
    }

    /** Year 2 bytes, month, day, hour, minute and second 1 byte each, millisecond 2 bytes. */
    public Date readDateTime() {
        // Reads nine bytes in all, in this fixed order.
        DateTimeUtils.DateTimeValues values = new DateTimeUtils.DateTimeValues();
        values.setYear(readInt(2));
        values.setMonth(readInt(1));
        values.setDay(readInt(1));
        values.setHour(readInt(1));
        values.setMinute(readInt(1));
        values.setSecond(readInt(1));
        values.setMillisecond(readInt(2));
        return DateTimeUtils.INSTANCE.fromValues(values);
    }

    /** An index of size bytes into values. */
    public <T> T readArrayIndex(T[] values, int size) {
        int index = readInt(size);
        if (index < 0 || index >= values.length)
            throw new IndexOutOfBoundsException("Index " + index + " out of " + values.length);
        return values[index];
    }
}
