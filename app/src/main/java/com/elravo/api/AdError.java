package com.elravo.api;

public class AdError {
    /**
     * Shared instances. Code and message are final, so these never change.
     */
    public static final AdError TIMEOUT = new AdError(10003, "fetch ad timeout");
    public static final AdError NO_FILL = new AdError(10004, "no adn filled");

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
