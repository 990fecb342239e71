package unnamed

// Resumes the continuation with Unit on the given dispatcher
internal class ResumeRunnable(private val dispatcher: ge, private val continuation: b9<in Unit>) : Runnable {
    override fun run() {
        // The dispatcher is passed along with Unit to the continuation's r call.
        continuation.r(dispatcher, Unit)
    }
}
