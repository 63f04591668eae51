/*
 * Reacts to each new forecast list by filling the view model's live values and setting up the
 * forecast screen's charts and cards. When the list has entries, it formats the nearest forecast's
 * temperature, humidity and heat index and picks a text band for the heat index. It also looks for
 * a usable dew point among the first two nearby samples, which fills the dew point values and
 * picks a band for it. It then sets up the first two charts, and the other two only when the
 * activity's four-reading check passes. Last, each of eight cards is shown or hidden from the
 * list's state and a stored boolean preference.
 */
package app.heat.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.github.mikephil.charting.charts.LineChart;
import com.gartaria.heat.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import preference.PrefsName;

/**
 * Holds the activity and the charts and cards captured at creation, and keeps no state of its own
 * between updates.
 */
public final class ForecastObserver implements Observer {
    public final View $fifthCard;
    public final View $firstCard;
    public final View $fourthCard;
    public final LineChart $humidityChart;
    public final LineChart $precipitationChart;
    public final LineChart $pressureChart;
    public final View $secondCard;
    public final View $seventhCard;
    public final View $sixthCard;
    public final View $thirdCard;
    public final View $topCard;
    public final LineChart $windChart;
    public final MainActivity this$0;

    /**
     * The four charts and eight views are assigned strictly by position. Callers must pass
     * precipitation, humidity, wind and pressure charts, then the top card followed by the first
     * through seventh cards.
     */
    public ForecastObserver(MainActivity mainActivity, LineChart lineChart, LineChart lineChart2, LineChart lineChart3, LineChart lineChart4, View view, View view2, View view3, View view4, View view5, View view6, View view7, View view8) {
        this.this$0 = mainActivity;
        this.$precipitationChart = lineChart;
        this.$humidityChart = lineChart2;
        this.$windChart = lineChart3;
        this.$pressureChart = lineChart4;
        this.$topCard = view;
        this.$firstCard = view2;
        this.$secondCard = view3;
        this.$thirdCard = view4;
        this.$fourthCard = view5;
        this.$fifthCard = view6;
        this.$sixthCard = view7;
        this.$seventhCard = view8;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value that is not a List throws ClassCastException, and a null value passes the cast
        // but fails the not-null check below.
        List list = (List) obj;
        int i = MainActivity.DEBUG;
        MainActivity mainActivity = this.this$0;
        List list2 = (List) mainActivity.getViewModel().nearbyData.getValue();
        // The logged size is that of the view model's nearbyData, not of the list just received,
        // and it prints "null" when nearbyData has no value yet.
        Log.e("MainActivity", "Forecasts changed. size=" + String.valueOf(list2 != null ? Integer.valueOf(list2.size()) : null));
        Intrinsics.checkNotNull(list);
        // On an empty list no live value or chart is touched, so each keeps what the previous
        // update set, and only the cards are hidden.
        if (!list.isEmpty()) {
            LocationViewModel viewModel = mainActivity.getViewModel();
            Context context = mainActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
            viewModel.updateLastUpdatedText(context);
            // Each read of the nearest forecast must return a sample. A null throws a
            // NullPointerException and aborts the rest of the update, cards included.
            HeatIndexSample nearest = viewModel.getNearestForecast();
            Intrinsics.checkNotNull(nearest);
            String temperatureText = LocationViewModel.getTemperatureText(context, nearest.temperature);
            viewModel.errorLive.setValue(temperatureText);
            HeatIndexSample nearest2 = viewModel.getNearestForecast();
            Intrinsics.checkNotNull(nearest2);
            // Humidity is shown as a whole percentage, so 65 becomes "65%".
            String str = nearest2.humidity + "%";
            viewModel.loadingLive.setValue(str);
            HeatIndexSample nearest3 = viewModel.getNearestForecast();
            Intrinsics.checkNotNull(nearest3);
            String temperatureText2 = LocationViewModel.getTemperatureText(context, nearest3.heatIndex());
            viewModel.distanceLive.setValue(temperatureText2);
            HeatIndexSample nearest4 = viewModel.getNearestForecast();
            Intrinsics.checkNotNull(nearest4);
            // The raw heat index number is published as well as its formatted text, so observers
            // of alertLive get the number itself.
            Integer numZ = nearest4.heatIndex();
            viewModel.alertLive.setValue(numZ);
            HeatIndexSample nearest5 = viewModel.getNearestForecast();
            Intrinsics.checkNotNull(nearest5);
            int iHeatIndex = nearest5.heatIndex();
            String riskText = "";
            String alertText;
            // The bands are checked top down, so the overlapping bounds never matter. 95 or more
            // takes the first text, 80 to 94 the second, and 79 or less the third; for example, 95
            // gives the first text and 80 gives the second.
            if (95 <= iHeatIndex && iHeatIndex <= Integer.MAX_VALUE) {
                alertText = context.getString(2132082809);
                Intrinsics.checkNotNullExpressionValue(alertText, "getString(...)");
            } else if (80 <= iHeatIndex && iHeatIndex < 96) {
                alertText = context.getString(2132082807);
                Intrinsics.checkNotNullExpressionValue(alertText, "getString(...)");
            } else if (Integer.MIN_VALUE <= iHeatIndex && iHeatIndex < 81) {
                alertText = context.getString(2132082805);
                Intrinsics.checkNotNullExpressionValue(alertText, "getString(...)");
            } else {
                alertText = "";
            }
            viewModel.dailyLive.setValue(alertText);
            // nearbyLive may still hold the empty list set by the refresh button, in which case no
            // dew point is found.
            List list3 = (List) viewModel.nearbyLive.getValue();
            HeatIndexSample firstValid;
            if (list3 != null) {
                // First sample with a known dew point among the first two nearby samples
                Iterable firstTwo;
                // Only the first two samples are considered, and a list of two or fewer is copied
                // whole, which also caps it at two.
                if (2 < list3.size()) {
                    ArrayList arrayList = new ArrayList<>(2);
                    Iterator itIterator = list3.iterator();
                    int count = 0;
                    while (itIterator.hasNext()) {
                        arrayList.add(itIterator.next());
                        count++;
                        if (count == 2) {
                            break;
                        }
                    }
                    int size = arrayList.size();
                    // Zero or one taken items become an empty or single-item list, and two keep
                    // the built list.
                    firstTwo = size != 0 ? size != 1 ? arrayList : CollectionsKt.listOf(arrayList.get(0)) : EmptyList.INSTANCE;
                } else {
                    firstTwo = CollectionsKt.toList(list3);
                }
                // Walks the candidates in order, skipping any whose dew point equals
                // Integer.MIN_VALUE, and stops at the first other one; if none qualifies the
                // result is null. For example, [MIN_VALUE, 70, 75] yields the sample with 70,
                // while [MIN_VALUE, MIN_VALUE, 75] yields null because 75 is third.
                Iterator it = firstTwo.iterator();
                while (true) {
                    Object next;
                    if (it.hasNext()) {
                        next = it.next();
                        if (((HeatIndexSample) next).dewPoint == Integer.MIN_VALUE) {
                            continue;
                        }
                    } else {
                        next = null;
                    }
                    firstValid = (HeatIndexSample) next;
                    break;
                }
            } else {
                firstValid = null;
            }
            MutableLiveData windLive = viewModel.windLive;
            MutableLiveData uvLive = viewModel.uvLive;
            MutableLiveData coordinatesLive = viewModel.coordinatesLive;
            if (firstValid != null) {
                int dewPoint = firstValid.dewPoint;
                coordinatesLive.setValue(LocationViewModel.getTemperatureText(context, dewPoint));
                // hourlyLive receives the same dew point as a Double, so 70 becomes 70.0.
                Double dewPointValue = (double) dewPoint;
                viewModel.hourlyLive.setValue(dewPointValue);
                if (firstValid.dewPoint != Integer.MIN_VALUE) {
                    // Again checked top down: 90 or more gives the first text, 88 or 89 the
                    // second, 85 to 87 the third, 82 to 84 the fourth, and 81 or less the fifth.
                    // So 88 lands in the second band and 82 in the fourth.
                    if (90 <= dewPoint && dewPoint <= Integer.MAX_VALUE) {
                        riskText = context.getString(2132083152);
                        Intrinsics.checkNotNullExpressionValue(riskText, "getString(...)");
                    } else if (88 <= dewPoint && dewPoint < 91) {
                        riskText = context.getString(2132083150);
                        Intrinsics.checkNotNullExpressionValue(riskText, "getString(...)");
                    } else if (85 <= dewPoint && dewPoint < 89) {
                        riskText = context.getString(2132083148);
                        Intrinsics.checkNotNullExpressionValue(riskText, "getString(...)");
                    } else if (82 <= dewPoint && dewPoint < 86) {
                        riskText = context.getString(2132083146);
                        Intrinsics.checkNotNullExpressionValue(riskText, "getString(...)");
                    } else if (Integer.MIN_VALUE <= dewPoint && dewPoint < 83) {
                        riskText = context.getString(2132083144);
                        Intrinsics.checkNotNullExpressionValue(riskText, "getString(...)");
                    }
                }
                uvLive.setValue(riskText);
                // windLive tells observers whether a usable dew point was found: true here and
                // false in the branch below.
                windLive.setValue(Boolean.TRUE);
            } else {
                // With no usable dew point, the formatted value is blanked and a fixed message
                // replaces the band text.
                coordinatesLive.setValue("");
                uvLive.setValue(context.getString(2132083154));
                windLive.setValue(Boolean.FALSE);
            }
            LineChart lineChart = this.$precipitationChart;
            Intrinsics.checkNotNull(lineChart);
            // Both charts passed to setupTemperatureChart are set up on every non-empty update,
            // and the boolean is the only difference between the two calls.
            mainActivity.setupTemperatureChart(lineChart, true);
            LineChart lineChart2 = this.$humidityChart;
            Intrinsics.checkNotNull(lineChart2);
            mainActivity.setupTemperatureChart(lineChart2, false);
            // The second pair of charts is set up only when the activity's four-reading check
            // passes on the new list; otherwise this update leaves them as they were.
            if (MainActivity.hasFourValidReadings(list)) {
                LineChart lineChart3 = this.$windChart;
                Intrinsics.checkNotNull(lineChart3);
                mainActivity.setupHumidityChart(lineChart3, true);
                LineChart lineChart4 = this.$pressureChart;
                Intrinsics.checkNotNull(lineChart4);
                mainActivity.setupHumidityChart(lineChart4, false);
            }
        }
        // For each card, an empty list hides it. Otherwise a boolean preference
        // decides. The defaults differ: top, first, fifth and seventh
        // start hidden, while second, third, fourth and sixth start shown.
        if (list.isEmpty()) {
            this.$topCard.setVisibility(View.GONE);
        } else {
            View view = this.$topCard;
            Context applicationContext3 = mainActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
            // Preferences come from the file named by PrefsName.defaultName
            // in private mode. Every card below reads the same file.
            SharedPreferences sharedPreferences = applicationContext3.getSharedPreferences(PrefsName.defaultName(applicationContext3), Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
            // The preference key is itself a string resource, so changing that resource string
            // changes which stored value is read.
            view.setVisibility(sharedPreferences.getBoolean(applicationContext3.getString(2132082830), false) ? View.VISIBLE : View.GONE);
        }
        if (list.isEmpty()) {
            this.$firstCard.setVisibility(View.GONE);
        } else {
            View view2 = this.$firstCard;
            Context applicationContext4 = mainActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
            SharedPreferences sharedPreferences2 = applicationContext4.getSharedPreferences(PrefsName.defaultName(applicationContext4), Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getDefaultSharedPreferences(...)");
            view2.setVisibility(sharedPreferences2.getBoolean(applicationContext4.getString(2132082829), false) ? View.VISIBLE : View.GONE);
        }
        if (list.isEmpty()) {
            this.$secondCard.setVisibility(View.GONE);
        } else {
            View view3 = this.$secondCard;
            Context applicationContext5 = mainActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext5, "getApplicationContext(...)");
            SharedPreferences sharedPreferences3 = applicationContext5.getSharedPreferences(PrefsName.defaultName(applicationContext5), Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getDefaultSharedPreferences(...)");
            view3.setVisibility(sharedPreferences3.getBoolean(applicationContext5.getString(2132082826), true) ? View.VISIBLE : View.GONE);
        }
        if (list.isEmpty()) {
            this.$thirdCard.setVisibility(View.GONE);
        } else {
            View view4 = this.$thirdCard;
            Context applicationContext6 = mainActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext6, "getApplicationContext(...)");
            SharedPreferences sharedPreferences4 = applicationContext6.getSharedPreferences(PrefsName.defaultName(applicationContext6), Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "getDefaultSharedPreferences(...)");
            view4.setVisibility(sharedPreferences4.getBoolean(applicationContext6.getString(2132082831), true) ? View.VISIBLE : View.GONE);
        }
        if (list.isEmpty()) {
            this.$fourthCard.setVisibility(View.GONE);
        } else {
            View view5 = this.$fourthCard;
            Context applicationContext7 = mainActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext7, "getApplicationContext(...)");
            SharedPreferences sharedPreferences5 = applicationContext7.getSharedPreferences(PrefsName.defaultName(applicationContext7), Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences5, "getDefaultSharedPreferences(...)");
            view5.setVisibility(sharedPreferences5.getBoolean(applicationContext7.getString(2132082827), true) ? View.VISIBLE : View.GONE);
        }
        if (list.isEmpty()) {
            this.$fifthCard.setVisibility(View.GONE);
        } else {
            View view6 = this.$fifthCard;
            Context applicationContext8 = mainActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext8, "getApplicationContext(...)");
            SharedPreferences sharedPreferences6 = applicationContext8.getSharedPreferences(PrefsName.defaultName(applicationContext8), Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences6, "getDefaultSharedPreferences(...)");
            view6.setVisibility(sharedPreferences6.getBoolean(applicationContext8.getString(2132082828), false) ? View.VISIBLE : View.GONE);
        }
        // Unlike the cards above, the sixth and seventh cards are gated by the activity's
        // four-reading check rather than by emptiness, so a non-empty list that fails the check
        // still hides them.
        if (!MainActivity.hasFourValidReadings(list)) {
            this.$sixthCard.setVisibility(View.GONE);
        } else {
            View view7 = this.$sixthCard;
            Context applicationContext9 = mainActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext9, "getApplicationContext(...)");
            SharedPreferences sharedPreferences7 = applicationContext9.getSharedPreferences(PrefsName.defaultName(applicationContext9), Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences7, "getDefaultSharedPreferences(...)");
            view7.setVisibility(sharedPreferences7.getBoolean(applicationContext9.getString(2132082832), true) ? View.VISIBLE : View.GONE);
        }
        if (!MainActivity.hasFourValidReadings(list)) {
            this.$seventhCard.setVisibility(View.GONE);
        } else {
            View view8 = this.$seventhCard;
            Context applicationContext10 = mainActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext10, "getApplicationContext(...)");
            SharedPreferences sharedPreferences8 = applicationContext10.getSharedPreferences(PrefsName.defaultName(applicationContext10), Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences8, "getDefaultSharedPreferences(...)");
            view8.setVisibility(sharedPreferences8.getBoolean(applicationContext10.getString(2132082833), false) ? View.VISIBLE : View.GONE);
        }
    }
}
