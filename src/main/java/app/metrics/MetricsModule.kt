package app.metrics

/** The Dagger module of the first commit's Java graph that provides the coroutine dispatchers (app.forms.di.ServiceProvider, id 0); it has no members. */
class MetricsModule
