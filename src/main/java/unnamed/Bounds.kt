/*
 * The Bounds companion is itself a serializable Bounds whose size() forwards to a default from
 * PlatformImplementations.IMPLEMENTATIONS; it serializes as SerializedInstance, whose readResolve
 * returns the companion, so deserializing yields that companion instead of a second instance.
 */
package unnamed

import java.io.Serializable

abstract class Bounds {

    companion object : Bounds(), Serializable {

        private val DEFAULT = PlatformImplementations.IMPLEMENTATIONS.defaultBounds()

        override fun size(): Int {
            return DEFAULT.size()
        }

        // Serialized form resolves back to the companion instance
        private fun writeReplace(): Any = SerializedInstance

        private object SerializedInstance : Serializable {
            private const val serialVersionUID: Long = 0L
            private fun readResolve(): Any = Bounds
        }
    }

    abstract fun size(): Int
}
