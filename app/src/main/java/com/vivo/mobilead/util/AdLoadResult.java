package com.vivo.mobilead.util;

/** The outcome of one ad load, as an ad source hands it to its caller. */
public class AdLoadResult {
    /**
     * Unset fields stay 0, false or null, so a result never marked as success reads as a failure.
     */
    private int source;
    private boolean success;
    /**
     * Code and message are filled only for failures. A success leaves them 0 and null.
     */
    private int code;
    private String msg;

    public AdLoadResult setSource(int source) {
        this.source = source;
        return this;
    }

    public AdLoadResult setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public AdLoadResult setCode(int code) {
        this.code = code;
        return this;
    }

    public AdLoadResult setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public int getSource() {
        return source;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
