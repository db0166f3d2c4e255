package app.setup

import app.provider.InstanceFactory

/**
 * Supplies the instance built by [InstanceFactory].
 */
object ConfigProvider : () -> Any? {
    /**
     * Each call asks the factory again; no instance is cached here.
     */
    override fun invoke(): Any? = InstanceFactory.create()
}
