package unnamed;

public final class ErrorCodeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ErrorCode;

    static {
        ErrorCode.values();
        $SwitchMap$unnamed$ErrorCode = new int[13];
        try {
            $SwitchMap$unnamed$ErrorCode[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ErrorCode[5] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ErrorCode[6] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ErrorCode[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ErrorCode[2] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ErrorCode[3] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ErrorCode[7] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ErrorCode[8] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ErrorCode[9] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ErrorCode[10] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ErrorCode[11] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ErrorCode[12] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ErrorCode[0] = 13;
        } catch (NoSuchFieldError e) {
        }
    }
}
