package unnamed

internal open class ChannelReceiver<T>(
    context: ee,
    active: Boolean
) : t<T>(context, true, active), xk<T> {
    /**
     * The cast is unchecked, so a wrong type from F() fails only where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun v(): T = F() as T
}
