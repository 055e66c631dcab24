package com.velmenix.bonny.testing;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;

/** What tests of paged lists share: a pager tab's list, and paging it to its end as a user does. */
public final class Lists {

    private Lists() {
    }

    /** The list (R.id.xRecyclerView) of the pager tab's fragment, the tab-th one the activity holds. */
    public static RecyclerView tabList(FragmentActivity activity, int tab) {
        return activity.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.xRecyclerView);
    }

    /**
     * Scrolls the paged list to its end until it holds all its rows; then once more, and checks
     * that no further page comes.
     */
    public static void pageToEnd(RecyclerView list, int all) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        list.scrollToPosition(adapter.getItemCount() - 1);
        Ui.waitUntil(() -> adapter.getData().size() == all);
        list.scrollToPosition(adapter.getItemCount() - 1);
        Ui.waitUntil(() -> !adapter.isLoading());
        if (adapter.getData().size() != all) {
            throw new AssertionError("the list went on past its " + all + " rows");
        }
    }
}
