package com.elravo.api;

/** The mediation's node service: its observers load ad nodes and can be told to drop them at once. */
public interface NoahNodeService {
    interface IServiceObserver {
        void abortNodeImmediately();
    }
}
