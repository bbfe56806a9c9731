package b6;

/** Stand-in for the permission requester (RxPermissions-like, not served): the combined answer. */
public final class PermissionState {
    /** The permission names, comma-joined. */
    public final String name;
    /** All granted. */
    public final boolean granted;
    /** Some denied, and the system would still show a rationale for one of them. */
    public final boolean shouldShowRationale;

    public PermissionState(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }
}
