/*
 * Fragment that lists category groups vertically. onViewCreated finds the RecyclerView, binds an
 * ItemAdapter to the items list, then loads the groups for the intent's "tag" extra from
 * ShoofDbHelper and appends them to items.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import java.util.ArrayList;
import java.util.List;

public class ItemListFragment extends Fragment {

    public ItemAdapter adapter;
    public RecyclerView recyclerView;

    public List<CategoryGroup> items = new ArrayList<>();

    public ItemListFragment() {
        new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_cust_main, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {


        // Looked up through the activity rather than the inflated view, so the activity's layout
        // must already contain rvMain at this point.
        recyclerView = getActivity().findViewById(R.id.rvMain);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ItemAdapter(getActivity(), items);
        recyclerView.setAdapter(adapter);

        // getStringExtra returns null when the extra is absent, and that null is passed on to
        // getCategoryGroups.
        String tagChoosen = getActivity().getIntent().getStringExtra("tag");

        ShoofDbHelper handler = new ShoofDbHelper(getActivity());
        List<CategoryGroup> temp = handler.getCategoryGroups(tagChoosen);
        items.addAll(temp);
    }
}
