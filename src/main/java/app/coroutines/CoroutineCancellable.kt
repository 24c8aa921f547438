package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

// Reports the failure to this continuation, then rethrows it to the caller.
private fun Continuation<*>.resumeWithException(e: Throwable): Unit {
	resumeWith(Result.failure(e))
	throw e
}

/**
 * Dispatches the first resume through the interceptor in cancellable mode; any throw goes to
 * completion and is also rethrown to the caller.
 */
@OptIn(InternalCoroutinesApi::class)
internal fun Continuation<Unit>.resumeCancellableWithUnit(completion: Continuation<*>): Unit {
	try {
		intercepted().resumeCancellableWith(Result.success(Unit))
	} catch (e: Throwable) {
		completion.resumeWithException(e)
	}
}

/**
 * Creates the coroutine without starting it, then schedules its first run through the context's
 * interceptor; onCancellation is passed to that cancellable resume.
 */
@OptIn(InternalCoroutinesApi::class)
public fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
	receiver: R, completion: Continuation<T>,
	onCancellation: ((cause: Throwable) -> Unit)? = null
) =
	runSafely(completion) {
		createCoroutineUnintercepted(receiver, completion).intercepted()
			.resumeCancellableWith(Result.success(Unit), onCancellation)
	}

@Suppress("NOTHING_TO_INLINE")
private inline fun <T> runSafely(completion: Continuation<T>, block: () -> Unit) {
	try {
		block()
	} catch (e: Throwable) {
		// A failure while creating, intercepting or resuming the coroutine
		// is passed to the completion and rethrown to the caller.
		completion.resumeWithException(e)
	}
}
