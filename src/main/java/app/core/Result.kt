package app.core

/**
 * State of a remote call as the view models post it: Loading before the request, then Success
 * with the response body or Error with the failure's message.
 */
sealed class Result<T>(val data: T? = null, val message: String? = null) {
    /**
     * The body may be null even on success, so readers still check data.
     */
    class Success<T>(data: T?) : Result<T>(data)
    class Error<T>(message: String) : Result<T>(message = message)
    class Loading<T> : Result<T>()
}
