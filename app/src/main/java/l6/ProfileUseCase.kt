package l6

import com.valmerio.kljyds.entity.UserMessage
import usecase.UseCase

/** Loads the signed-in user's profile. */
class ProfileUseCase(private val repository: ProfileRepository) : UseCase<UserMessage, Unit>() {
    override suspend fun run(params: Unit): UserMessage = repository.userMessage()
}
