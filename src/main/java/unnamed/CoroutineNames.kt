package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias me = CoroutineScope
typealias ee = CoroutineContext

object ne { fun b() = MainScope() }

object h8 {
    fun d(scope: CoroutineScope, context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit) =
        scope.launch(context, block = block)
    suspend fun <T> g(context: CoroutineContext, block: suspend CoroutineScope.() -> T) = withContext(context, block)
}

object d8 { fun b(v: Float) = v; fun d(v: Long) = v }

object tb { fun <T> l(list: List<T>, comparator: Comparator<in T>) = java.util.Collections.sort(list, comparator) }

object oc { fun <T : Comparable<*>> a(a: T?, b: T?) = compareValues(a, b) }
