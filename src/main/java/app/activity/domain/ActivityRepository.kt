package app.activity.domain

/** The activity repository under the name the view models of the activities list import. */
typealias ActivityRepository = app.activity.ActivityRepository
