/*
 * Reads iBeacon fields out of BLE scan results and converts between UUIDs, hex strings and byte
 * arrays. Callers find the prefix offset with isBeacon and pass it to getUUID, getMajor and
 * getMinor, which read fixed positions relative to that offset. slice keeps those reads from
 * running past short records.
 */
package fi.raltetec.mobiilikiho.data.entities.old_bluetooth.util;

import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;
import android.util.Pair;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

public final class BeaconUtils {

    public static final String LAYOUT_IBEACON = "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24";
    public static final String LAYOUT_ALTBEACON = "m:2-3=beac,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25";

    private static final ParcelUuid BATTERY_SERVICE_UUID = ParcelUuid.fromString("0000180f-0000-1000-8000-00805f9b34fb");

    private static final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    private BeaconUtils() {
        throw new IllegalStateException("Utility class!");
    }

    /**
     * Checks every position in the raw record, so the pair can occur anywhere, whereas isBeacon
     * checks only a few fixed offsets.
     */
    public static boolean isIBeacon(final ScanResult scanResult) {
        final byte[] scanRecord = scanResult.getScanRecord().getBytes();
        // Look for the iBeacon type 0x02 followed by the length 0x15
        for (int i = 0; i < scanRecord.length; i++) {
            if (i + 1 < scanRecord.length && (((int) scanRecord[i] & 0xff) == 0x02) && (((int) scanRecord[i + 1] & 0xff) == 0x15))
                return true;
        }
        return false;
    }

    /**
     * The first element tells whether the type-length pair 0x02 0x15 sits at bytes offset+2 and
     * offset+3 for some offset from 2 to 5, and the second element is that offset. For example, a
     * record with 0x02 0x15 at bytes 4 and 5 yields (true, 2).
     */
    public static Pair<Boolean, Integer> isBeacon(final ScanResult scanResult) {
        final byte[] scanRecord = scanResult.getScanRecord().getBytes();

        // Search for the iBeacon prefix at offsets 2 .. 5
        for (int offset = 2; offset <= 5; offset++) {
            // Stops once byte offset+3 would lie past the end, so any record shorter than 6 bytes
            // returns the false pair.
            if (offset + 3 >= scanRecord.length)
                break;

            boolean isTypeMatch = (((int) scanRecord[offset + 2] & 0xff) == 0x2);
            boolean isLengthMatch = (((int) scanRecord[offset + 3] & 0xff) == 0x15);

            if (isTypeMatch && isLengthMatch) {
                return new Pair<>(true, offset);
            }
        }

        return new Pair<>(false, 6);
    }

    public static UUID getUUID(final ScanResult scanResult, int pairOffset) {
        final byte[] scanRecord = scanResult.getScanRecord().getBytes();
        final int offset = 4;
        // With offset 2 the UUID occupies bytes 6 to 21, directly after the type-length pair; the
        // major then sits at bytes 22-23 and the minor at 24-25.
        final byte[] bytesSliced = slice(scanRecord, pairOffset + offset, 16);
        return bytesToUuid(bytesSliced);
    }

    public static int getMajor(final ScanResult scanResult, int pairOffset) {
        final byte[] scanRecord = scanResult.getScanRecord().getBytes();
        final int offset = 20;
        return bytesToInt(slice(scanRecord, pairOffset + offset, 2));
    }

    public static int getMinor(final ScanResult scanResult, int pairOffset) {
        final byte[] scanRecord = scanResult.getScanRecord().getBytes();
        final int offset = 22;  // 20 + (4 / 2)
        return bytesToInt(slice(scanRecord, pairOffset + offset, 2));
    }

    /**
     * Returns a zero-filled array of the requested length and copies only the bytes that exist.
     * Reading 2 bytes from position 24 of a 25-byte record gives the last byte followed by 0, and
     * a start outside the record gives all zeros.
     */
    private static byte[] slice(final byte[] source, final int from, final int length) {
        final byte[] result = new byte[length];
        if (from >= 0 && from < source.length) {
            System.arraycopy(source, from, result, 0, Math.min(length, source.length - from));
        }
        return result;
    }

    /**
     * Returns -1 when there is no scan record or no battery service data; otherwise it returns the
     * first byte of that data.
     */
    public static int getBatteryLevel(final ScanResult scanResult) {
        if (scanResult == null || scanResult.getScanRecord() == null)
            return -1;

        final byte[] data = scanResult.getScanRecord().getServiceData(BATTERY_SERVICE_UUID);
        if (data != null && data.length > 0) {
            return Integer.valueOf(data[0]);
        }
        return -1;
    }

    /**
     * Needs at least 16 bytes, since the hex string is cut into the 8-4-4-4-12 groups of a UUID,
     * up to character 32.
     */
    public static UUID bytesToUuid(final byte[] bytes) {
        final String str_uuid = bytesToHex(bytes);
        return UUID.fromString(str_uuid.substring(0, 8) + "-"
                + str_uuid.substring(8, 12) + "-"
                + str_uuid.substring(12, 16) + "-"
                + str_uuid.substring(16, 20) + "-"
                + str_uuid.substring(20, 32));
    }

    public static int bytesToInt(final byte[] bytes) {
        // Reads two bytes as an unsigned big-endian value; for example, 0x01 0x02 gives 258.
        return (bytes[0] & 0xff) * 256 + (bytes[1] & 0xff);
    }

    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Does the reverse of bytesToUuid: it writes the most and then the least significant 64 bits
     * big-endian into 16 bytes. UUID.fromString throws on a malformed string.
     */
    public static byte[] getBytesFromString(String strUUID) {
        UUID uuid = UUID.fromString(strUUID);
        ByteBuffer bb = ByteBuffer.wrap(new byte[16]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());
        return bb.array();
    }
}
