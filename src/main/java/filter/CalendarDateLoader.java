/*
 * Coroutine body that turns a list of Date objects into colored CalendarEvent markers, adds them
 * to the event store of a CompactCalendarView and then redraws the view. invoke builds a fresh
 * copy through create and runs invokeSuspend at once. The loop mutates the Calendar and the month
 * map held by the Source object taken from the binding's calendar.
 */
package filter;

import kotlin.Unit;

import collect.CollectionSizes;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.binding.CalendarBinding;

import app.database.Source;

import app.util2.AppUtils;

import app.vision.telemetry.ResultKt;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import eventlists.DayEvents;

import events.CalendarEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import lambdas.SuspendLambda;

public final class CalendarDateLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List dates;
    public final CalendarFragment host;
    public final CalendarBinding binding;
    public CalendarDateLoader(List dates,CalendarFragment host,CalendarBinding binding,Continuation completion) {
        super(2, completion);
        this.dates=dates;this.host=host;this.binding=binding;
    }
    @Override public final Continuation create(Object value,Continuation completion) {
        return new CalendarDateLoader(this.dates,this.host,this.binding, completion);
    }
    @Override public final Object invoke(Object value, Object value2) {
        CalendarDateLoader loader=(CalendarDateLoader)create((CoroutineScope)value,(Continuation)value2);
        loader.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
    @Override public final Object invokeSuspend(Object result) {
        int yearField=1;
        ResultKt.throwOnFailure(result);
        Iterable dateList=(Iterable)this.dates;
        int capacity=CollectionSizes.sizeOrDefault(dateList);
        ArrayList events=new ArrayList(capacity);

        Iterator iterator=dateList.iterator();
        while(iterator.hasNext()) {
            Object date=iterator.next();
            // The theme color is looked up again for every date, so all events get the same color
            // from the host's context; each list element must be a java.util.Date or the cast
            // fails.
            int color=AppUtils.getThemeColor(this.host.requireContext(),2130969684);
            long time=((Date)date).getTime();
            CalendarEvent obj=new CalendarEvent();
            obj.color=color;
            obj.timeInMillis=time;
            events.add(obj);
        }
        CompactCalendarView calendar=this.binding.calendar;
        Source dateProvider = calendar.s.S;

        // Events are stored per "year_month" key, and within a month grouped by day.
        int count=events.size();
        int i=0;
        for(int end=count;i<end;++i){
            CalendarEvent event=(CalendarEvent)events.get(i);
            ((Calendar)dateProvider.calendar).setTimeInMillis(event.timeInMillis);
            // Fields 1 and 2 are Calendar.YEAR and Calendar.MONTH, and the month is zero-based, so
            // a date in March of year Y yields the key "Y_2".
            int year=((Calendar)dateProvider.calendar).get(yearField);
            int month=((Calendar)dateProvider.calendar).get(2);
            StringBuilder keyBuilder=new StringBuilder();keyBuilder.append(year);keyBuilder.append("_");keyBuilder.append(month);String yearMonthKey=keyBuilder.toString();
            List monthEvents=(List)((Map)dateProvider.eventsByMonthAndYear).get(yearMonthKey);
            // A missing month gets a fresh list here, and that list is stored in the map only by
            // the put at the end of the iteration, so that put must stay.
            if(monthEvents==null) {
                monthEvents = new ArrayList();
            }
            long time=event.timeInMillis;
            // When getDayEvents returns an existing group, the event is appended to that group's
            // list; otherwise a new DayEvents holding just this event is added to the month list.
            DayEvents dayEvents=dateProvider.getDayEvents(time);
            if(dayEvents==null) {
                ArrayList eventsArray=new ArrayList();
                eventsArray.add(event);
                monthEvents.add(new DayEvents(time,eventsArray));
            }else{
                List dayEventList=dayEvents.events;
                dayEventList.add(event);
            }
            ((Map)dateProvider.eventsByMonthAndYear).put((Object)yearMonthKey,(Object)monthEvents);
        }


        // Runs even when the list is empty, and forces the view to redraw with the updated events.
        calendar.invalidate();
        Unit unit=Unit.INSTANCE;
        return unit;
    }
}
