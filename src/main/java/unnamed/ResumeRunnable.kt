package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

// Resumes the continuation with Unit on the given dispatcher
internal class ResumeRunnable(private val dispatcher: CoroutineDispatcher, private val continuation: CancellableContinuation<Unit>) : Runnable {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun run() {
        // The dispatcher resumes the continuation with Unit, without dispatching again.
        with(continuation) { dispatcher.resumeUndispatched(Unit) }
    }
}
