package exception

/** A failure inside a call from the game, with the bridge's error code. */
class BridgeException(val code: Int, message: String) : Exception(message)
