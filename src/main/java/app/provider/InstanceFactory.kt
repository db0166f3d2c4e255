package app.provider

/** Stands for the library factory whose no-argument create() app.setup.ConfigProvider hands on: a new instance each call. */
object InstanceFactory {
    fun create(): Any? = Any()
}
