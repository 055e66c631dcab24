/*
 * Each level is an index (0 to 3) into the parallel arrays tabs, picked and lists, and shownLevel
 * chooses which of them the list view and the tab indicator show. A load starts from show or
 * onPick and ends in a callback that either stores the next list and shows it via showLevel, or
 * calls onDone. The data source has to be set before show for anything to load, and loadCount lets
 * only the answer of the latest load take effect.
 */
package com.velmenix.bonny.widget.selectAddress.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.selectAddress.model.City;

import java.util.ArrayList;
import java.util.List;

import app.binding.AddressSelectItemBinding;
import app.binding.AddressSelectorBinding;

/**
 * Picks a place level by level (province, city, county, town) from an AddressDataSource. Each
 * pick loads the next level; when a level comes back empty, or a town is picked, the listener gets
 * the places picked so far (null for levels not reached). A tab per level shows its pick, and a
 * tap on a tab goes back to that level's list. The listener dismisses the dialog.
 */
public class CityPickerDialog extends Dialog {

    /**
     * Sizes tabs, picked and lists; load sends any level of 3 or more to loadTowns.
     */
    private static final int LEVELS = 4;

    private final AddressSelectorBinding binding;
    private final TextView[] tabs;
    private final City[] picked = new City[LEVELS];
    /**
     * A null entry means that level has not been loaded, or was cleared by a pick higher up;
     * showLevel ignores such levels, so their tabs do nothing when tapped.
     */
    private final List<List<City>> lists = new ArrayList<>();
    private final PlaceAdapter adapter = new PlaceAdapter();
    /**
     * Level whose list the adapter reads and whose tab the indicator sits under; starts at 0.
     */
    private int shownLevel;
    /**
     * Counts loads, so the answer of a load that was overtaken by another is dropped.
     */
    private int loadCount;

    private AddressDataSource addressDataSource;
    private AddressSelectListener addressSelectListener;

    public CityPickerDialog(Context context, String title) {
        super(context);
        if (TextUtils.isEmpty(title)) {
            // Android requires window features to be requested before setContentView, which comes
            // below.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            setTitle(title);
        }
        binding = AddressSelectorBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Full width and pinned to the bottom of the screen, sized to its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        tabs = new TextView[]{binding.provinceText, binding.cityText, binding.countyText, binding.streetText};
        for (int i = 0; i < LEVELS; i++) {
            // Fills one null slot per level so that lists.set(level, ...) in load and onPick has
            // an index to replace.
            lists.add(null);
            final int level = i;
            tabs[i].setOnClickListener(v -> showLevel(level));
        }
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> onPick(position));
        binding.progressBar.setVisibility(View.GONE);
        updateTabs();
    }

    public void setAddressDataSource(AddressDataSource addressDataSource) {
        this.addressDataSource = addressDataSource;
    }

    public void setAddressSelectListener(AddressSelectListener addressSelectListener) {
        this.addressSelectListener = addressSelectListener;
    }

    public void setOnAddressSelectedListener(AddressSelectListener addressSelectListener) {
        setAddressSelectListener(addressSelectListener);
    }

    @Override
    public void show() {
        super.show();
        // Only the first show loads provinces; showing again keeps the lists and picks made so
        // far.
        if (lists.get(0) == null && addressDataSource != null) {
            load(0, null);
        }
    }

    private void load(int level, City parent) {
        // Example: picking a province starts load 3; tapping the province tab then runs showLevel,
        // which raises loadCount to 4, so when load 3 answers, 3 != 4 and the answer is dropped.
        final int load = ++loadCount;
        binding.progressBar.setVisibility(View.VISIBLE);
        AddressDataSource.DataCallback<City> callback = data -> {
            if (load != loadCount) {
                return;
            }
            binding.progressBar.setVisibility(View.GONE);
            // A level with no entries ends picking; a city with no counties gives the listener
            // province, city, null, null.
            if (data == null || data.isEmpty()) {
                onDone();
            } else {
                // Stored before showLevel, which returns early on a null list.
                lists.set(level, data);
                showLevel(level);
            }
        };
        switch (level) {
            case 0:
                addressDataSource.loadProvinces(callback);
                break;
            case 1:
                // parent is the place picked on the level above, and its id selects the children
                // loaded here.
                addressDataSource.loadCities(parent.getId(), callback);
                break;
            case 2:
                addressDataSource.loadCounties(parent.getId(), callback);
                break;
            default:
                addressDataSource.loadTowns(parent.getId(), callback);
                break;
        }
    }

    private void showLevel(int level) {
        if (lists.get(level) == null) {
            return;
        }
        // A load still running for a deeper level no longer matters.
        loadCount++;
        binding.progressBar.setVisibility(View.GONE);
        shownLevel = level;
        adapter.notifyDataSetChanged();
        // Starts the new list at its top row.
        binding.listView.setSelection(0);
        updateTabs();
    }

    private void onPick(int position) {
        // position is a row of the list for the level in view, so picks always land at shownLevel.
        City place = lists.get(shownLevel).get(position);
        picked[shownLevel] = place;
        // Picks and lists below belonged to the old parent, so they are cleared; updateTabs then
        // hides their tabs.
        for (int i = shownLevel + 1; i < LEVELS; i++) {
            picked[i] = null;
            lists.set(i, null);
        }
        adapter.notifyDataSetChanged();
        updateTabs();
        // The town level has nothing below it, so picking there ends the dialog's work.
        if (shownLevel == LEVELS - 1) {
            onDone();
        } else {
            load(shownLevel + 1, place);
        }
    }

    private void onDone() {
        if (addressSelectListener != null) {
            addressSelectListener.onAddressSelected(picked[0], picked[1], picked[2], picked[3]);
        }
    }

    /**
     * Tabs show the picks down to the level in view, which reads "please select" until picked.
     */
    private void updateTabs() {
        for (int i = 0; i < LEVELS; i++) {
            TextView tab = tabs[i];
            if (picked[i] != null) {
                tab.setText(picked[i].getName());
                tab.setVisibility(View.VISIBLE);
            } else if (i == shownLevel) {
                tab.setText(R.string.please_select_text);
                tab.setVisibility(View.VISIBLE);
            } else {
                tab.setVisibility(View.GONE);
            }
        }
        TextView current = tabs[shownLevel];
        // Posted so the tab's left and width are read after the text and visibility changes above
        // have been laid out.
        current.post(() -> {
            binding.indicator.setTranslationX(current.getLeft());
            ViewGroup.LayoutParams params = binding.indicator.getLayoutParams();
            params.width = current.getWidth();
            binding.indicator.setLayoutParams(params);
        });
    }

    private class PlaceAdapter extends BaseAdapter {

        private List<City> places() {
            List<City> places = lists.get(shownLevel);
            // An unloaded level, such as level 0 before the provinces arrive, shows as an empty
            // list.
            return places == null ? new ArrayList<>() : places;
        }

        @Override
        public int getCount() {
            return places().size();
        }

        @Override
        public City getItem(int position) {
            return places().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView != null ? (TextView) convertView
                    : AddressSelectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
            City place = getItem(position);
            row.setText(place.getName());
            // Marks the row that is this level's pick, compared by object identity.
            row.setSelected(place == picked[shownLevel]);
            return row;
        }
    }
}
