package unnamed

import kotlinx.coroutines.Dispatchers

object ln {
    fun b() = Dispatchers.IO
    fun c() = Dispatchers.Main
}
