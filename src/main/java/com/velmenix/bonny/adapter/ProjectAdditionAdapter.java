/*
 * Lists the add-on items of a project detail. Each row has a name, a price made of a caller-given
 * prefix plus the item's start value, and an AddMinusView stepper. Stepper taps are turned into a
 * unit price, a quantity and a row position and forwarded to one QuantityListener, which the owner
 * sets through setListener.
 */
package com.velmenix.bonny.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.ProjectDetailBean;
import com.velmenix.bonny.widget.AddMinusView;

import java.util.List;

public class ProjectAdditionAdapter extends BaseQuickAdapter<ProjectDetailBean.DataBean.ItemNameBean, BaseViewHolder> {

    /**
     * Text placed before each start value in the price column, fixed at construction.
     */
    private String prefix;

    public ProjectAdditionAdapter(@Nullable List<ProjectDetailBean.DataBean.ItemNameBean> data, String prefix) {
        super(R.layout.project_additon_item_layout, data);
        this.prefix = prefix;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProjectDetailBean.DataBean.ItemNameBean bean) {
        holder.setText(R.id.addition_title, bean.getName());
        holder.setText(R.id.addition_price, prefix + bean.getStart());
        AddMinusView view = holder.getView(R.id.adminusview);
        // Runs on every bind, so a recycled stepper is configured again with these same arguments.
        view.setRange(0, 10, 0);
        view.setOnAddMinusListener(new AddMinusView.AddMinusListener() {
            @Override
            public void onMinusClick(int success) {
                if (null != listener) {
                    try {
                        // The start string is parsed as the unit price. If it is not a number, the
                        // NumberFormatException is printed and the listener is not called.
                        listener.onMinus(Double.valueOf(bean.getStart()), success, holder.getAdapterPosition());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onAddClick(int success) {
                if (null != listener) {
                    try {
                        // Unlike the minus path, the quantity sent here is the callback value plus
                        // one; a callback value of 2 is reported as 3.
                        listener.onAdd(Double.valueOf(bean.getStart()), success + 1, holder.getAdapterPosition());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onMinReached() {

            }

            @Override
            public void onMaxReached() {

            }

            @Override
            public void onValueChanged(int success) {

            }
        });
    }

    private QuantityListener listener;

    public void setListener(QuantityListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks receive the parsed unit price, the quantity and the holder's adapter position at
     * the time of the tap.
     */
    public interface QuantityListener {
        void onMinus(double price, int quantity, int position);

        void onAdd(double price, int quantity, int position);
    }
}
