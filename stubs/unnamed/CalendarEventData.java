// Stand-in for the Mobile Ads SDK's calendar event of an ad, which no registry here serves.
package unnamed;

import android.content.Context;

public class CalendarEventData {
    public Context context;
    public String title;
    public String location;
    public String description;
    public long beginTime = -1;
    public long endTime = -1;
}
