package app.database2

/** Room's SimpleSQLiteQuery as the activity loaders name it; see Z0.a. */
typealias ListQuery = Z0.a
