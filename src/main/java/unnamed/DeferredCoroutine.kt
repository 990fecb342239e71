package unnamed

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
internal open class DeferredCoroutine<T>(
    context: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<T>(context, true, active), Awaitable<T> {
    /**
     * The cast is unchecked, so a wrong type from awaitInternal() fails only where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = awaitInternal() as T
}

// The await side of a deferred value (kotlinx's Deferred keeps the rest of its members to itself)
interface Awaitable<out T> { suspend fun await(): T }
