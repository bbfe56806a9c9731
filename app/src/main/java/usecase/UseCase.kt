package usecase

import com.mivono.data_core.helper.NetHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A result that is either a failure (left) or a value (right). */
sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()
    data class Right<out R>(val value: R) : Either<Nothing, R>()

    fun fold(fnL: (L) -> Any?, fnR: (R) -> Any?): Any? = when (this) {
        is Left -> fnL(value)
        is Right -> fnR(value)
    }
}

/**
 * One request of the app: [run] works on the IO dispatcher, the result comes back on the main thread as an
 * [Either] whose failure side holds the data_core exceptions (a 401 answer is a ClientException(401)).
 */
abstract class UseCase<out T, in P> {
    abstract suspend fun run(params: P): T

    operator fun invoke(params: P, scope: CoroutineScope, onResult: (Either<Exception, T>) -> Unit = {}) {
        // Launched on Main so onResult runs there; only run moves to IO.
        scope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                try {
                    // Any Exception, not only network ones, becomes a Left through
                    // NetHelper.toException.
                    Either.Right(run(params))
                } catch (e: Exception) {
                    Either.Left(NetHelper.toException(e))
                }
            }
            // If the scope was cancelled while run worked, this is not reached.
            onResult(result)
        }
    }
}
