package app.download;

/**
 * The states of a DownloadTask and the moves between them.
 */
public enum TaskState {
    PENDING,
    STARTED,
    RECEIVING,
    RETRYING,
    TO_PAUSE,
    PAUSE,
    SUCCESS,
    FAILED;

    /** STARTED, RECEIVING and RETRYING: workers may run. */
    public static boolean isActive(TaskState state) {
        return state == STARTED || state == RECEIVING || state == RETRYING;
    }

    /**
     * Retrying is allowed in exactly the states where workers may run.
     */
    public static boolean canRetry(TaskState state) {
        return isActive(state);
    }

    /**
     * Any move not listed returns false. PENDING is never a target, so no state can go back to it.
     */
    public static boolean canTransfer(TaskState from, TaskState to) {
        switch (to) {
            case STARTED:
                // first start, or resume after a pause or a failure
                return from == PENDING || from == PAUSE || from == FAILED;
            case RECEIVING:
                return from == STARTED || from == RETRYING;
            case RETRYING:
            case TO_PAUSE:
            case FAILED:
                return isActive(from);
            case PAUSE:
            case SUCCESS:
                // From TO_PAUSE, the only allowed moves are to PAUSE or SUCCESS.
                return isActive(from) || from == TO_PAUSE;
            default:
                return false;
        }
    }
}
