package com.mivono.data_core.exceptions

/** No answer: the network or the host could not be reached. */
class NetworkException(message: String?, cause: Throwable? = null) : Exception(message, cause)

/** The server failed (HTTP 5xx) or answered with a non-zero code. */
class ServerException(val code: Int, message: String?) : Exception(message)

/** The server refused the request (HTTP 4xx); 401 means the access key expired. */
class ClientException(val code: Int, message: String? = null) : Exception(message)
