@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

// Runs the block in the calling scope coroutine and returns its result directly,
// or COROUTINE_SUSPENDED when it suspended or still waits for its children.
internal fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(
	receiver: R,
	block: suspend R.() -> T
): Any? {
	var result: Any?
	try {
		// Runs in the current thread with no dispatch; a synchronous throw becomes an exceptional
		// result so it takes the same completion path.
		result = block.startCoroutineUninterceptedOrReturn(receiver, this)
	} catch (e: Throwable) {
		result = CompletedExceptionally(e)
	}
	if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
	// Children still running give COMPLETING_WAITING_CHILDREN, so the caller suspends and gets the
	// result once they finish.
	val state = makeCompletingOnce(result)
	if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
	return if (state is CompletedExceptionally) {
		throw state.cause
	} else {
		state.unboxState()
	}
}

/**
 * Runs this suspending lambda with [receiver] in the current thread until its first suspension,
 * with the thread context of [completion] installed for that first run.
 */
public fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(
	receiver: R, completion: Continuation<T>
) {
	val cont = probeCoroutineCreated(completion)
	val result = try {
		val context = completion.context
		// The completion's thread context is installed only for this first run, and finally
		// restores the caller's values even if the block throws.
		val oldValue = updateThreadContext(context, null)
		try {
			startCoroutineUninterceptedOrReturn(receiver, cont)
		} finally {
			restoreThreadContext(context, oldValue)
		}
	} catch (e: Throwable) {
		// A throw before the first suspension completes the continuation with failure and never
		// reaches the caller.
		cont.resumeWith(Result.failure(e))
		return
	}

	// Suspended, so the continuation is resumed later by whatever it waits on.
	if (result === COROUTINE_SUSPENDED) return

	@Suppress("UNCHECKED_CAST")
	cont.resumeWith(Result.success(result as T))
}
