/*
 * Dialog click handler that opens the system calendar's event editor, prefilled with the event's
 * title, location and description and, when set, its begin and end times, started from the event
 * data's own context through AppUtils.startIntentSafely.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

public final class AddCalendarEventListener implements DialogInterface.OnClickListener {
    public final CalendarEventData eventData;

    public AddCalendarEventListener(CalendarEventData eventData) {
        this.eventData = eventData;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CalendarEventData eventData = this.eventData;

        Intent intent = new Intent(Intent.ACTION_EDIT).setData(CalendarContract.Events.CONTENT_URI);

        String title = eventData.title;
        intent.putExtra("title", title);
        String location = eventData.location;
        intent.putExtra("eventLocation", location);
        String description = eventData.description;
        intent.putExtra("description", description);

        long begin = eventData.beginTime;
        // A time of -1 or below means unset, so that extra is left out of the intent.
        if (begin > -1) {
            intent.putExtra("beginTime", begin);
        }
        long end = eventData.endTime;
        if (end > -1) {
            intent.putExtra("endTime", end);
        }

        // NEW_TASK lets the intent start from a context that is not an Activity, such as the one
        // held by the event data.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        AppUtils utils = AppGlobals.instance.utils;
        Context context = this.eventData.context;
        AppUtils.startIntentSafely(context, intent);
    }
}
