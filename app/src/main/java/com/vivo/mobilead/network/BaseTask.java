package com.vivo.mobilead.network;

/** Common base of the SDK's network tasks (requests and report sends). */
public abstract class BaseTask {
}
