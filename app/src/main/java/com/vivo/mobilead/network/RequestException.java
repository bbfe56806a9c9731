package com.vivo.mobilead.network;

/** A request whose response cannot be parsed. */
public class RequestException extends Exception {
    /**
     * Carries only a message, with no cause attached.
     */
    public RequestException(String message) {
        super(message);
    }
}
