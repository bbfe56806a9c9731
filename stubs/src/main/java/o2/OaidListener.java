package o2;

/** Stand-in for the OAID reader (not served): the answer to {@link OaidHelper#getOaid}. */
public interface OaidListener {
    void onOaidGot(String oaid);

    void onOaidError(Exception e);
}
