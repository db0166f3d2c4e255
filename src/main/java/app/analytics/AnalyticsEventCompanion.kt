package app.analytics

/** The companion of AnalyticsEvent; callers use the enum's own members. */
class AnalyticsEventCompanion
