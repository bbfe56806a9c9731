package com.vivo.mobilead.unified.base.error;

/** Turns Pangle error codes into the SDK's own codes. */
public final class ErrorCodeMapper {
    public static final int NO_AD = 402114;
    public static final int BAD_POSITION = 402112;
    public static final int OTHER = 402115;

    private ErrorCodeMapper() {
    }

    /**
     * Any code not listed maps to OTHER. Load-failure reports still carry the raw code.
     */
    public static int convertTtErrorCode(int ttCode) {
        switch (ttCode) {
            case 20001: // no fill
                return NO_AD;
            case 40006: // invalid slot id
                return BAD_POSITION;
            default:
                return OTHER;
        }
    }
}
