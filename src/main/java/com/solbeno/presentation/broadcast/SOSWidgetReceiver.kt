/*
 * Builds the home-screen SOS widget. For each widget id, it inflates the sos_widget layout and
 * wires the image so that a tap starts AppService with the sent_sos action through an immutable
 * service PendingIntent. onReceive only forwards to the framework, which dispatches update
 * broadcasts to onUpdate.
 */
package com.solbeno.presentation.broadcast

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.solbeno.presentation.R
import com.solbeno.presentation.services.AppService

class SOSWidgetReceiver : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // A null context leaves nothing to build views with, so the update is skipped; a null id
        // array updates no widgets.
        val widgetContext = context ?: return
        appWidgetIds?.forEach { appWidgetId ->
            val widgetView = RemoteViews(
                widgetContext.packageName,
                R.layout.sos_widget,
            )
            val serviceIntent = Intent(
                widgetContext,
                AppService::class.java,
            ).apply {
                action = "com.solbeno.Evidence.sent_sos"
            }
            // Every pass uses request code 0 and an identical intent, so all widgets share one
            // PendingIntent; FLAG_UPDATE_CURRENT refreshes it in place rather than creating
            // another.
            val pendingIntent = PendingIntent.getService(
                widgetContext,
                0,
                serviceIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            widgetView.setOnClickPendingIntent(R.id.sos_widget_img, pendingIntent)
            appWidgetManager?.updateAppWidget(appWidgetId, widgetView)
        }
    }
}
