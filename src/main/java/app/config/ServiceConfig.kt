package app.config

/** Stands for the Firebase service's configuration object that app.executor.ExecutorFactory gets from the component container. */
class ServiceConfig
