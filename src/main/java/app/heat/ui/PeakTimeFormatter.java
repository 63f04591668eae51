/*
 * Labels chart points at daily heat peaks with their weekday and rounded hour, and gives every
 * other point empty text. The constructor scans the given points once and finds local maxima. It
 * groups them by calendar day in the default time zone and keeps the x of each day's highest peak
 * in peakValues. getFormattedValue then only checks membership by exact x, so only entries
 * carrying the same x values the constructor saw can be labeled.
 */
package app.heat.ui;

import com.github.mikephil.charting.data.Entry;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import com.gartaria.heat.MainActivity;
import com.github.mikephil.charting.formatter.ValueFormatter;
import kotlin.Pair;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public final class PeakTimeFormatter extends ValueFormatter {

    /**
     * Holds the x values of the kept peaks, in the order their days were first seen. It is empty
     * when no point qualifies, which includes any list with fewer than six points.
     */
    public final Set<Float> peakValues;

    public final SimpleDateFormat dayFormat;

    public final SimpleDateFormat hourFormat;
    public final MainActivity activity;

    public PeakTimeFormatter(MainActivity activity, ArrayList<Entry> points) {
        this.activity = activity;
        this.dayFormat = new SimpleDateFormat("EEE", Locale.US);
        // The "h a" pattern gives an hour with an AM/PM marker, such as 3 PM. Both formats use the
        // default zone, as the Calendar below does.
        this.hourFormat = new SimpleDateFormat("h a", Locale.US);
        this.dayFormat.setTimeZone(TimeZone.getDefault());
        this.hourFormat.setTimeZone(TimeZone.getDefault());
        Calendar calendar = Calendar.getInstance();
        LinkedHashMap peaksByDay = new LinkedHashMap();
        int i = 0;
        // A local peak is at least as high as the three points before and the two after it
        for (Object next : points) {
            int nextIndex = i + 1;
            if (i < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            Entry point = (Entry) next;
            // Only indices 3 through size-3 are tested. Ties count as peaks, so a flat run can
            // give several candidates for a day.
            if (i >= 3 && i < points.size() - 2 && points.get(i - 3).yValue <= points.get(i).yValue && points.get(i - 2).yValue <= points.get(i).yValue && points.get(i - 1).yValue <= points.get(i).yValue && points.get(nextIndex).yValue <= points.get(i).yValue && points.get(i + 2).yValue <= points.get(i).yValue) {
                // x is read as epoch milliseconds. The key is year plus day of year, so the same
                // day in different years stays apart.
                calendar.setTimeInMillis((long) point.xValue);
                String dayKey = calendar.get(Calendar.YEAR) + "-" + calendar.get(Calendar.DAY_OF_YEAR);
                List list = (List) peaksByDay.get(dayKey);
                if (list == null) {
                    list = new ArrayList();
                    peaksByDay.put(dayKey, list);
                }
                // The index is stored beside the entry, but later steps only read the entry.
                list.add(new Pair(Integer.valueOf(i), point));
            }
            i = nextIndex;
        }
        Iterable<List> values = peaksByDay.values();
        ArrayList dayPeaks = new ArrayList();
        Iterator it = values.iterator();
        // Only the highest peak of each day is kept
        while (it.hasNext()) {
            Iterator dayIterator = ((List) it.next()).iterator();
            Object highest;
            if (!dayIterator.hasNext()) {
                highest = null;
            } else {
                highest = dayIterator.next();
                if (dayIterator.hasNext()) {
                    float maxY = ((Entry) ((Pair) highest).getSecond()).yValue;
                    do {
                        Object candidate = dayIterator.next();
                        float candidateY = ((Entry) ((Pair) candidate).getSecond()).yValue;
                        // Only a strictly greater y replaces the current best, so on a tie the
                        // day's earliest candidate wins.
                        if (Float.compare(maxY, candidateY) < 0) {
                            highest = candidate;
                            maxY = candidateY;
                        }
                    } while (dayIterator.hasNext());
                }
            }
            Pair pair = (Pair) highest;
            Float peakX = null;
            if (pair != null) {
                Entry peakPoint = (Entry) pair.getSecond();
                if (peakPoint != null) {
                    peakX = Float.valueOf(peakPoint.xValue);
                }
            }
            if (peakX != null) {
                dayPeaks.add(peakX);
            }
        }
        // Zero, one or many peaks become an empty set, a singleton, or an insertion-ordered
        // LinkedHashSet. All three answer contains the same way.
        Set set = EmptySet.INSTANCE;
        int size = dayPeaks.size();
        if (size == 0) {
            set = EmptySet.INSTANCE;
        } else if (size != 1) {
            set = new LinkedHashSet(MapsKt.mapCapacity(dayPeaks.size()));
            CollectionsKt.toCollection(dayPeaks, set);
        } else {
            Set<Object> singleton = Collections.singleton(dayPeaks.get(0));
            set = singleton;
        }
        this.peakValues = set;
    }

    @Override
    public String getFormattedValue(Entry point) {
        // Membership uses Float equality on x, so a point must carry exactly the x of a kept peak.
        // Null points also get empty text.
        if (point == null || !this.peakValues.contains(Float.valueOf(point.xValue))) {
            return "";
        }
        long time = (long) point.xValue;
        // Round to the nearest full hour
        long shifted = (3600000 / 2) + time;
        // For example, 14:40 plus 30 minutes is 15:10, which truncates to 15:00, while 14:20
        // becomes 14:50 and truncates to 14:00. The newline lets a renderer that splits on it, as
        // HighlightCircleRenderer.drawValue does, stack the weekday above the hour.
        long rounded = (shifted / 3600000) * 3600000;
        return this.dayFormat.format(new Date(rounded)) + "\n" + this.hourFormat.format(new Date(rounded));
    }
}
