package config

import activity.sync.ActivityStatusService

/** The activity status service as the form sync receives it: lazily, from its provider. */
typealias Provider = dagger.Lazy<ActivityStatusService>
