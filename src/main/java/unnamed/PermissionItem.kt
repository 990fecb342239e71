package unnamed

class PermissionItem(private val name: String, private val description: String, private val icon: Int) {
    fun name() = name
    fun description() = description
    fun icon() = icon
}
