/*
 * Builds the task widget. Each widget id gets the tasks_widget layout with four containers, and
 * each container opens MainActivity at a different route through createOpenViewIntent. onUpdate
 * calls this companion helper once per container. The route travels both in the intent action and
 * in the route_to_open extra.
 */
package com.solbeno.presentation.broadcast

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R

class TaskWidgetReceiver : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        val widgetContext = context ?: return
        appWidgetIds?.forEach { appWidgetId ->
            val widgetView = RemoteViews(
                widgetContext.packageName,
                R.layout.tasks_widget,
            ).apply {
                setOnClickPendingIntent(
                    R.id.task_widget_item_container_clock_in,
                    createOpenViewIntent(
                        context = widgetContext,
                        route = "PoiView",
                    ),
                )
                setOnClickPendingIntent(
                    R.id.task_widget_item_container_add_image,
                    createOpenViewIntent(
                        context = widgetContext,
                        route = "PhotographicEvidenceView",
                    ),
                )
                setOnClickPendingIntent(
                    R.id.task_widget_item_container_chat,
                    createOpenViewIntent(
                        context = widgetContext,
                        route = "ChatsView",
                    ),
                )
                setOnClickPendingIntent(
                    R.id.task_widget_item_container_create_event,
                    createOpenViewIntent(
                        context = widgetContext,
                        route = "FormsContainer",
                    ),
                )
            }
            appWidgetManager?.updateAppWidget(appWidgetId, widgetView)
        }
    }

    companion object {
        @JvmStatic
        fun createOpenViewIntent(
            context: Context,
            route: String,
        ): PendingIntent {
            val launchIntent = Intent(
                context,
                MainActivity::class.java,
            ).apply {
                // The route is appended to the action because all four PendingIntents share
                // request code 0. Intents that differ only in extras count as equal, so
                // FLAG_UPDATE_CURRENT would make every button open the last route set. For
                // example, "PoiView" and "ChatsView" yield two distinct actions and therefore two
                // separate PendingIntents.
                action = "com.solbeno.Evidence.open.view_from_widget.$route"
                putExtra("route_to_open", route)
                // NEW_TASK is needed when starting an activity from a widget's non-activity
                // context. CLEAR_TASK alongside it discards any existing task, so MainActivity
                // starts fresh with the requested route.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            return PendingIntent.getActivity(
                context,
                0,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }
    }
}
