/*
 * A horizontal tab bar: each added MenuItem inflates an equally weighted tab view, and the view
 * and the item are stored in sparse arrays keyed by the item's id. A tap reads the id from the
 * view's tag and moves the selection through setCurrentMenu, which clears the previous tab and
 * marks the new one. It then notifies the listener. Selection shows as the icon's selected state
 * plus the item's selected or normal text colour. An id must be added before it is selected or
 * updated, since the lookups expect both array entries.
 */
package com.velmenix.bonny.widget.menu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmenix.bonny.R;

public class TabMenuLayout extends FrameLayout {
    private LayoutInflater inflater;
    private SparseArray<View> tabViews;
    private SparseArray<MenuItem> menuItems;
    private OnTabMenuSelectedListener listener;
    private LinearLayout container;
    /**
     * A value of -1 means nothing is selected yet, so an item whose id is -1 would be treated as
     * no selection.
     */
    private int currentMenu = -1;


    public TabMenuLayout(Context context) {
        super(context);
        initViews();
    }

    public TabMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TabMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        container = new LinearLayout(this.getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(params);
        this.addView(container);
        // The five is only a starting capacity; the arrays grow when more tabs are added.
        tabViews = new SparseArray<>(5);
        menuItems = new SparseArray<>(5);
    }


    private void onTabClicked(View view) {

        // The tag is the Integer id set in addMenu.
        int selectedId = (Integer) view.getTag();
        //更新底部导航状态
        setCurrentMenu(selectedId);
        // The selection is already updated at this point, so the listener sees the new tab
        // highlighted.
        if (listener != null) {
            listener.onMenuSelected(selectedId);
        }
    }

    private LinearLayout createTabView() {
        LinearLayout menuView = (LinearLayout) inflater.inflate(R.layout.base_tab_menu_layout, container, false);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) menuView.getLayoutParams();
        params.weight = 1f;
        menuView.setLayoutParams(params);
        container.addView(menuView);
        return menuView;
    }

    /**
     * Unlike applySelection, this also reapplies the item's icon as the background, which
     * updateMenu needs after copying in a new icon.
     */
    private void updateTabStyle(int id, boolean isSelected) {
        View rootView = tabViews.get(id);
        MenuItem menuItem = menuItems.get(id);
        ImageButton menuIcon = rootView.findViewById(R.id.tabMenuIcon);
        menuIcon.setSelected(isSelected);
        menuIcon.setBackground(menuItem.getIcon());
        TextView textView = rootView.findViewById(R.id.tabMenuName);
        // Tabs without a title had their text hidden in addMenu, so their colour is left alone.
        if (textView.getVisibility() == View.VISIBLE) {
            if (isSelected) {
                textView.setTextColor(menuItem.getSelectedColor());
            } else {
                textView.setTextColor(menuItem.getNormalColor());
            }
        }
    }

    private void applySelection(int id, boolean isSelected) {
        View rootView = tabViews.get(id);
        ImageButton menuIcon = rootView.findViewById(R.id.tabMenuIcon);
        menuIcon.setSelected(isSelected);
        TextView textView = rootView.findViewById(R.id.tabMenuName);
        if (textView.getVisibility() == View.VISIBLE) {
            MenuItem menuItem = menuItems.get(id);
            if (isSelected) {
                textView.setTextColor(menuItem.getSelectedColor());
            } else {
                textView.setTextColor(menuItem.getNormalColor());
            }
        }
    }

    /**
     * If two items share an id, both views stay in the container, but the arrays keep only the
     * newer one, so only that view is restyled.
     */
    public void addMenu(MenuItem menuItem) {
        LinearLayout rootView = createTabView();
        rootView.setTag(menuItem.getId());
        rootView.setOnClickListener(v -> onTabClicked(v));
        tabViews.put(menuItem.getId(), rootView);
        menuItems.put(menuItem.getId(), menuItem);
        ImageButton icon = rootView.findViewById(R.id.tabMenuIcon);
        icon.setBackground(menuItem.getIcon());
        TextView textView = rootView.findViewById(R.id.tabMenuName);
        if (TextUtils.isEmpty(menuItem.getTitle())) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(menuItem.getTitle());
            textView.setTextColor(menuItem.getNormalColor());
        }

    }

    public void updateMenu(MenuItem menuItem) {
        MenuItem oldItem = menuItems.get(menuItem.getId());
        // The lookup uses this same id, so the comparison holds for any found item; the id must
        // already have been added.
        if (oldItem.getId() == menuItem.getId()) {
            // Values are copied into the stored item rather than replacing it, so the array keeps
            // the same object.
            oldItem.setSelectedColor(menuItem.getSelectedColor());
            oldItem.setIcon(menuItem.getIcon());
            oldItem.setNormalColor(menuItem.getNormalColor());
            oldItem.setId(menuItem.getId());
            oldItem.setTitle(menuItem.getTitle());
            // The tab is restyled with its current selection, so an update keeps the highlight.
            if (currentMenu == oldItem.getId()) {
                updateTabStyle(menuItem.getId(), true);
            } else {
                updateTabStyle(menuItem.getId(), false);
            }
        }
    }

    /**
     * The listener is not called from here, only from taps; passing the current id clears it and
     * then selects it again, so it ends up selected.
     */
    public void setCurrentMenu(int menuId) {

        // On the first selection there is no previous tab to clear.
        if (currentMenu == -1) {
            currentMenu = menuId;
            applySelection(menuId, true);
        } else {
            applySelection(currentMenu, false);
            applySelection(menuId, true);
            currentMenu = menuId;
        }

    }

    public void setOnTabMenuSelectedListener(OnTabMenuSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTabMenuSelectedListener {
        void onMenuSelected(int id);
    }


}
