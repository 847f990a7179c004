/*
 * Fills a 13-slot lookup table once, when the class is first loaded, mapping each index from 0 to
 * 12 to a case number from 1 to 13.
 */
package unnamed;

public final class ErrorCodeSwitchMap {
    public static final int[] errorCodeSwitch;

    static {
        // The returned array is discarded, so the call only serves to load ErrorCode before the
        // table is filled.
        ErrorCode.values();
        // Every slot from 0 to 12 receives a distinct nonzero value below. For example, slot 1
        // holds 1, slot 5 holds 2 and slot 0 holds 13. An index outside 0 to 12 throws
        // ArrayIndexOutOfBoundsException.
        errorCodeSwitch = new int[13];
        try {
            errorCodeSwitch[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorCodeSwitch[5] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorCodeSwitch[6] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorCodeSwitch[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorCodeSwitch[2] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorCodeSwitch[3] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorCodeSwitch[7] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorCodeSwitch[8] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorCodeSwitch[9] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorCodeSwitch[10] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorCodeSwitch[11] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorCodeSwitch[12] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorCodeSwitch[0] = 13;
        } catch (NoSuchFieldError e) {
        }
    }
}
