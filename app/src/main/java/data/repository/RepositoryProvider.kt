package data.repository

import t6.ServiceLocator
import t6.UserService

object RepositoryProvider {
    fun provide(): UserService = ServiceLocator.user
}
