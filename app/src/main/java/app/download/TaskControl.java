package app.download;

public interface TaskControl {
    void setPriority(int priority);
    void cancel();

    int getPriority();
    int getStatus();
    void addCallback(Callback callback);

    /**
     * onEvent carries no data; state is read through getStatus and getPriority.
     */
    public interface Callback{
        void onEvent();
    }
}
