/*
 * Shows spending analytics for a shopping list as a sorted item list and a formatted price total,
 * with four tabs: all, last week, this week and Monday. Each tab click highlights that tab, greys
 * the other three and reloads the shared items list from the database. It passes one true flag in
 * the position that matches the tab. The fragment reuses the same list instance that the adapter
 * holds, so each reload clears and refills it and then notifies the adapter. onCreateView must run
 * before onViewCreated, because refreshTotals uses the data source and adapter created there.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AnalyticsFragment extends Fragment {

    public SharedPreferences prefs;

    public TextView tvThisWeek;
    public TextView tvLastWeek;
    public TextView tvAll;
    public TextView tvMonday;
    public TextView tvPrice;
    public TextView tvCurrency;

    public ShoofDbHelper dataSource;

    public RecyclerView recyclerView;
    public AnalyticsItemsAdapter adapter;
    /**
     * This is the same list object given to the adapter. It is cleared and refilled in place and
     * never replaced, so the adapter keeps seeing the current rows.
     */
    public List<AnalyticsItem> items = new ArrayList<>();

    public AnalyticsFragment() {
        new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.analytics_items, container, false);

        // The data source is created here, before onViewCreated calls refreshTotals, which needs
        // it.
        dataSource = new ShoofDbHelper(getActivity());

        recyclerView = rootView.findViewById(R.id.rvAnalyticsITems);
        adapter = new AnalyticsItemsAdapter(getActivity(), items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The tab and total views are looked up in the host activity's layout, not in the
        // fragment's own root view, so they must exist in the activity once the fragment's view is
        // created.
        tvAll = getActivity().findViewById(R.id.tvAnaItemAll);

        tvLastWeek = getActivity().findViewById(R.id.tvAnaItemLastWk);

        tvThisWeek = getActivity().findViewById(R.id.tvAnaItemThisWk);

        tvMonday = getActivity().findViewById(R.id.tvAnaItemMon);

        tvPrice = getActivity().findViewById(R.id.tvAnaItemPrice);

        tvCurrency = getActivity().findViewById(R.id.tvAnaItemCurrency);

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The currency symbol comes from default shared preferences and falls back to "$" when no
        // CURRENCY entry is stored.
        String currency = prefs.getString("CURRENCY", "$");
        tvCurrency.setText(currency);

        // The first load shows the "All" figures, and the next two lines give the All tab its
        // highlighted look to match, without going through applyTabHighlight.
        refreshTotals();

        tvAll.setBackgroundResource(R.drawable.oval_tv_bg_txt);
        tvAll.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyTabHighlight(AnalyticsFragment.this, "All");
            }
        });

        tvLastWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyTabHighlight(AnalyticsFragment.this, "LastWk");
            }
        });

        tvThisWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyTabHighlight(AnalyticsFragment.this, "ThisWk");
            }
        });

        tvMonday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyTabHighlight(AnalyticsFragment.this, "Mon");
            }
        });

    }

    /**
     * Loads the "All" view by passing true only in the first flag position to both queries. The
     * item rows and the price sum come from two separate database calls.
     */
    public final void refreshTotals() {
        items.clear();

        items.addAll(dataSource.getAnalyticsItems(true, false, false, false));
        double sum = dataSource.sumAnalyticsPrices(true, false, false, false);

        // The "#.##" pattern keeps at most two decimals and drops trailing zeros. For example,
        // 3.14159 shows as "3.14", 12.5 as "12.5" and 10.0 as "10".
        DecimalFormat df = new DecimalFormat("#.##");
        tvPrice.setText(String.valueOf(df.format(sum)));

        // Sorts by count, highest first, then by title ignoring case. For counts 5 and 2 the
        // comparator returns 2 - 5 = -3, so the count-5 item comes first. With equal counts,
        // "apple" sorts before "Banana".
        Collections.sort(items, new Comparator<AnalyticsItem>() {
            @Override
            public int compare(AnalyticsItem o1, AnalyticsItem o2) {

                int obj1Count = o1.count;
                int obj2Count = o2.count;

                String obj1Title = o1.title;
                String obj2Title = o2.title;

                int result = 0;
                if (obj2Count != obj1Count){
                    result = obj2Count - obj1Count;
                }
                else {
                    result = obj1Title.compareToIgnoreCase(obj2Title);
                }

                return result;

            }
        });

        // The layout animation is scheduled before the adapter is notified, so it plays on the
        // refreshed rows.
        runListAnimation();
        adapter.notifyDataSetChanged();
    }

    /**
     * Gives the chosen tab the highlighted background and primary text colour, then calls
     * applyFilter to grey the other tabs and reload the data. Any label other than the four
     * handled ones changes nothing.
     */
    public static void applyTabHighlight(AnalyticsFragment fragment, String frag) {
        switch (frag) {
            case "All":
                fragment.tvAll.setBackgroundResource(R.drawable.oval_tv_bg_txt);
                fragment.tvAll.setTextColor(fragment.getResources().getColor(R.color.colorPrimary));
                fragment.applyFilter("All");
                break;

            case "LastWk":
                fragment.tvLastWeek.setBackgroundResource(R.drawable.oval_tv_bg_txt);
                fragment.tvLastWeek.setTextColor(fragment.getResources().getColor(R.color.colorPrimary));
                fragment.applyFilter("LastWk");
                break;

            case "ThisWk":
                fragment.tvThisWeek.setBackgroundResource(R.drawable.oval_tv_bg_txt);
                fragment.tvThisWeek.setTextColor(fragment.getResources().getColor(R.color.colorPrimary));
                fragment.applyFilter("ThisWk");
                break;

            case "Mon":
                fragment.tvMonday.setBackgroundResource(R.drawable.oval_tv_bg_txt);
                fragment.tvMonday.setTextColor(fragment.getResources().getColor(R.color.colorPrimary));
                fragment.applyFilter("Mon");
                break;
        }
    }

    /**
     * Each case greys the three tabs that were not chosen. "All" hands the reload to
     * refreshTotals. The other cases repeat its steps inline: clear, refill, sum, format, sort,
     * animate and notify. They differ only in which of the four flag positions is true.
     */
    public final void applyFilter(String frag) {
        double sum;
        DecimalFormat df;
        switch (frag) {
            case "All":

                tvLastWeek.setBackgroundResource(R.drawable.oval_tvbg);
                tvLastWeek.setTextColor(getResources().getColor(R.color.darkGrey));

                tvThisWeek.setBackgroundResource(R.drawable.oval_tvbg);
                tvThisWeek.setTextColor(getResources().getColor(R.color.darkGrey));

                tvMonday.setBackgroundResource(R.drawable.oval_tvbg);
                tvMonday.setTextColor(getResources().getColor(R.color.darkGrey));

                refreshTotals();
                break;

            case "LastWk":

                tvAll.setBackgroundResource(R.drawable.oval_tvbg);
                tvAll.setTextColor(getResources().getColor(R.color.darkGrey));

                tvThisWeek.setBackgroundResource(R.drawable.oval_tvbg);
                tvThisWeek.setTextColor(getResources().getColor(R.color.darkGrey));

                tvMonday.setBackgroundResource(R.drawable.oval_tvbg);
                tvMonday.setTextColor(getResources().getColor(R.color.darkGrey));

                // The list is cleared before the refill so rows from the previous tab don't stay
                // in it.
                items.clear();

                // The second position is true for last week. This week uses the third and Monday
                // the fourth, and the same flags are passed to the sum query.
                items.addAll(dataSource.getAnalyticsItems(false, true, false, false));
                sum = dataSource.sumAnalyticsPrices(false, true, false, false);
                df = new DecimalFormat("#.##");
                tvPrice.setText(String.valueOf(df.format(sum)));

                Collections.sort(items, new Comparator<AnalyticsItem>() {
                    @Override
                    public int compare(AnalyticsItem o1, AnalyticsItem o2) {
                        int obj1Count = o1.count;
                        int obj2Count = o2.count;

                        String obj1Title = o1.title;
                        String obj2Title = o2.title;

                        int result = 0;
                        if (obj2Count != obj1Count){
                            result = obj2Count - obj1Count;
                        }
                        else {
                            result = obj1Title.compareToIgnoreCase(obj2Title);
                        }

                        return result;
                    }
                });

                runListAnimation();
                adapter.notifyDataSetChanged();

                break;

            case "ThisWk":

                tvLastWeek.setBackgroundResource(R.drawable.oval_tvbg);
                tvLastWeek.setTextColor(getResources().getColor(R.color.darkGrey));

                tvAll.setBackgroundResource(R.drawable.oval_tvbg);
                tvAll.setTextColor(getResources().getColor(R.color.darkGrey));

                tvMonday.setBackgroundResource(R.drawable.oval_tvbg);
                tvMonday.setTextColor(getResources().getColor(R.color.darkGrey));


                items.clear();

                items.addAll(dataSource.getAnalyticsItems(false, false, true, false));
                sum = dataSource.sumAnalyticsPrices(false, false, true, false);
                df = new DecimalFormat("#.##");
                tvPrice.setText(String.valueOf(df.format(sum)));

                Collections.sort(items, new Comparator<AnalyticsItem>() {
                    @Override
                    public int compare(AnalyticsItem o1, AnalyticsItem o2) {
                        int obj1Count = o1.count;
                        int obj2Count = o2.count;

                        String obj1Title = o1.title;
                        String obj2Title = o2.title;

                        int result = 0;
                        if (obj2Count != obj1Count){
                            result = obj2Count - obj1Count;
                        }
                        else {
                            result = obj1Title.compareToIgnoreCase(obj2Title);
                        }

                        return result;
                    }
                });

                runListAnimation();
                adapter.notifyDataSetChanged();

                break;

            case "Mon":

                tvLastWeek.setBackgroundResource(R.drawable.oval_tvbg);
                tvLastWeek.setTextColor(getResources().getColor(R.color.darkGrey));

                tvThisWeek.setBackgroundResource(R.drawable.oval_tvbg);
                tvThisWeek.setTextColor(getResources().getColor(R.color.darkGrey));

                tvAll.setBackgroundResource(R.drawable.oval_tvbg);
                tvAll.setTextColor(getResources().getColor(R.color.darkGrey));


                items.clear();

                items.addAll(dataSource.getAnalyticsItems(false, false, false, true));
                sum = dataSource.sumAnalyticsPrices(false, false, false, true);
                df = new DecimalFormat("#.##");
                tvPrice.setText(String.valueOf(df.format(sum)));

                Collections.sort(items, new Comparator<AnalyticsItem>() {
                    @Override
                    public int compare(AnalyticsItem o1, AnalyticsItem o2) {
                        int obj1Count = o1.count;
                        int obj2Count = o2.count;

                        String obj1Title = o1.title;
                        String obj2Title = o2.title;

                        int result = 0;
                        if (obj2Count != obj1Count){
                            result = obj2Count - obj1Count;
                        }
                        else {
                            result = obj1Title.compareToIgnoreCase(obj2Title);
                        }

                        return result;
                    }
                });

                runListAnimation();
                adapter.notifyDataSetChanged();

                break;

        }
    }

    /**
     * Loads the fall-down layout animation from the list's own context and schedules it, so it
     * runs on the list's next layout pass.
     */
    public final void runListAnimation() {
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.layout_anim_fall_down);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.scheduleLayoutAnimation();
    }


}
