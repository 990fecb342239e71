package unnamed

object StringUtils {
    fun contains(str: CharSequence?, search: CharSequence): Boolean = str?.contains(search) == true
}
