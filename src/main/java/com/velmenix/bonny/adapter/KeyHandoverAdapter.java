/*
 * Binds each key handover log entry as one row of a timeline: the handover time, the old and new
 * holder, the reason and the key count as text, plus an optional three-column grid of voucher
 * images. Tapping a voucher image calls showImagePreview, which opens the full-screen viewer at
 * that image. The row at the last adapter position gets a start icon and no connecting line, so
 * the timeline ends there.
 */
package com.velmenix.bonny.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.KeyHandoverBean;
import com.velmenix.bonny.ui.activity.ImageBigAct;
import com.velmenix.bonny.util.DateUtils;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.TextSpanUtils;

import java.util.ArrayList;
import java.util.List;

import decoration.GridSpacingItemDecoration;

/**
 * @desc   : Key handover
 */
public class KeyHandoverAdapter extends BaseQuickAdapter<KeyHandoverBean.DataBean.LogBean, BaseViewHolder> {

    public KeyHandoverAdapter(@Nullable List<KeyHandoverBean.DataBean.LogBean> data) {
        super(R.layout.key_handover_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, KeyHandoverBean.DataBean.LogBean item) {
        // The time value is read as epoch milliseconds, formatted to minute precision and appended
        // to the connect-time label.
        holder.setText(R.id.schedule_item_title, TextSpanUtils.concatAll(mContext.getString(R.string.connect_time_text),
                DateUtils.formatMillis(item.getTime(), "yyyy-MM-dd HH:mm")));

        holder.setText(R.id.old_hold_tv, item.getOld_holder());
        holder.setText(R.id.new_hold_tv, item.getNew_holder());
        holder.setText(R.id.connect_reson_tv, item.getReason());


        final ArrayList voucher = item.getVoucher();
        // With no vouchers, the label is hidden and the grid's adapter is cleared, so a recycled
        // row does not keep showing the previous entry's images.
        if (ListUtil.isEmpty(voucher)) {
            holder.setGone(R.id.connect_voucher_text, false);
            ((RecyclerView) holder.getView(R.id.schedule_item_recyclerview)).setAdapter(null);
        }else {
            holder.setGone(R.id.connect_voucher_text, true);

            RecyclerView rv = holder.getView(R.id.schedule_item_recyclerview);
            // A new three-column grid manager is set on every bind, and the spacing decoration
            // below also assumes three columns, so change both numbers together.
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));
            // recycled holders already carry the decoration
            if (rv.getItemDecorationCount() == 0) {
                rv.addItemDecoration(new GridSpacingItemDecoration(3,
                        mContext.getResources().getDimensionPixelOffset(R.dimen.delsk_10dp), false));
            }
            // The click handler captures this row's own voucher list, so the position it passes
            // refers to the same list the grid displays.
            KeyHandoverImageAdapter adapter = new KeyHandoverImageAdapter(voucher);
            rv.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> showImagePreview(voucher, adapter1, view, position));
        }

        // A row counts as the last one only when its adapter position equals getItemCount() - 1;
        // every other row shows the connecting line and the regular icon.
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            holder.setGone(R.id.schedule_item_line, false);
            holder.setImageResource(R.id.schedule_item_image, R.drawable.schedule_start);
        } else {
            holder.setGone(R.id.schedule_item_line, true);
            holder.setImageResource(R.id.schedule_item_image, R.drawable.schedule_icon);
        }

        // A count of zero hides both the label and the value, and any other count shows them. The
        // value text is set in both cases, so 2 becomes "2把".
        if (item.getKeynum() == 0){
            holder.setGone(R.id.key_num_text, false);
            holder.setGone(R.id.key_num_tv, false);
        } else {
            holder.setGone(R.id.key_num_text, true);
            holder.setGone(R.id.key_num_tv, true);
        }
        holder.setText(R.id.key_num_tv, item.getKeynum()  + "把");



    }

    /**
     * Opens ImageBigAct with the whole voucher list and the tapped position as the first image
     * shown.
     */
    private void showImagePreview(ArrayList voucher, BaseQuickAdapter adapter, View view, int position) {
        ImageBigAct.launch(mContext, voucher, position);
    }


}
