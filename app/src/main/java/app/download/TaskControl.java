package app.download;

/**
 * SpeedTrackerImpl implements this, and its callbacks hear every speed update until cancel.
 */
public interface TaskControl {
    void addReceivedBytes(int bytes);
    void cancel();

    int getSpeed();
    int getStatus();
    void addCallback(Callback callback);

    /**
     * onEvent carries no data; state is read through getStatus and getSpeed.
     */
    public interface Callback{
        void onEvent();
    }
}
