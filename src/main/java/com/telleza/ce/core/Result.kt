package com.telleza.ce.core

/**
 * Outcome of a use case or repository call: a value, or a failure that keeps its cause.
 */
sealed class Result<out T> {

    data class Success<out T>(val value: T) : Result<T>()

    /** A failure holds no value, so it stands for a Result of any type. */
    sealed class Failure(open val cause: Throwable) : Result<Nothing>() {

        data class GeneralFailure(override val cause: Throwable) : Failure(cause)

        sealed class RemoteFailure(cause: Throwable, open val errorCode: NetworkErrorCode) : Failure(cause) {

            data class ConnectionFailure(override val cause: Throwable) :
                RemoteFailure(cause, NetworkErrorCode.NO_CONNECTION)

            data class HttpFailure(override val errorCode: NetworkErrorCode, override val cause: Throwable) :
                RemoteFailure(cause, errorCode)
        }
    }

    fun isFailure(): Boolean = this is Failure

    inline fun <R> map(transform: (T) -> R): Result<R> = when (this) {
        is Success -> Success(transform(value))
        is Failure -> this
    }

    inline fun orReturn(onFailure: (Failure) -> @UnsafeVariance T): T = when (this) {
        is Success -> value
        is Failure -> onFailure(this)
    }

    companion object {
        fun <T> success(value: T): Result<T> = Success(value)

        fun <T> generalFailure(cause: Throwable): Result<T> = Failure.GeneralFailure(cause)

        fun <T> connectionFailure(cause: Throwable): Result<T> = Failure.RemoteFailure.ConnectionFailure(cause)

        fun <T> httpFailure(errorCode: NetworkErrorCode, cause: Throwable): Result<T> =
            Failure.RemoteFailure.HttpFailure(errorCode, cause)

        /** The server answered, but not with what was asked for. */
        fun <T> serverFailure(cause: Throwable): Result<T> =
            Failure.RemoteFailure.HttpFailure(NetworkErrorCode.GENERAL, cause)
    }
}
