package session

import com.valmerio.kljyds.global.GlobalInstance

object AccountSession {
    /** Drops the sign-in's token, then runs next. */
    fun clearToken(next: (() -> Unit)?) {
        GlobalInstance.clearSession()
        // next runs only after the session is cleared; a null next is skipped.
        next?.invoke()
    }
}
