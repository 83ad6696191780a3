package classes

/** Names of classes as error messages show them. */
object ClassMapHolder {
    fun nameOf(cls: Class<*>): String = cls.name
}
