/*
 * Builds the order information form from a list of field beans, picking one of three row layouts
 * by the bean's item type: 1 a text row, 2 an editable field, 3 a tag list of chosen options. Each
 * row shows the field name, then either the chosen text or the field's tip as a hint. Typing in a
 * type 2 field writes the text back into its bean and marks it selected, so the bean list holds
 * the form's current answers.
 */
package com.velmenix.bonny.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.EneterOrderInfoBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 订单   信息填写adapter
 * @explain
 */
public class InfoAdapter extends BaseMultiItemQuickAdapter<EneterOrderInfoBean, BaseViewHolder> {

    public InfoAdapter( List<EneterOrderInfoBean> data) {
        super(data);
        // Each bean's item type is matched against these three ids to choose its row layout.
        addItemType(1, R.layout.enter_order_info_select_item_layout);//通用
        addItemType(2, R.layout.enter_order_info_input_item_layout);//输入
        addItemType(3, R.layout.enter_order_info_check_item_layout);//选择

    }

    @Override
    protected void convert(BaseViewHolder helper, EneterOrderInfoBean item) {
        helper.setText(R.id.info_title,item.getName());
        switch (helper.getItemViewType()){
            case 1:
                TextView info_tv=helper.getView(R.id.info_tv);
                // Only the else branch clears the other field. A recycled view can keep an old
                // hint under text.
                if(item.isSelect()){
                    info_tv.setText(item.getSelectText());
                }else{
                    info_tv.setText("");
                    info_tv.setHint(item.getTip());
                }

                break;
            case 2:
                EditText info_edit=helper.getView(R.id.info_edit);
                // The watcher from the last bind is kept as a tag keyed by the view id and removed
                // before setText. Otherwise, filling the field for this item would fire the old
                // watcher and overwrite the previous item's text.
                Object oldWatcher=info_edit.getTag(R.id.info_edit);
                if(oldWatcher instanceof TextWatcher){
                    info_edit.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                if(item.isSelect()){
                    info_edit.setText(item.getSelectText());
                }else{
                    info_edit.setText("");
                    info_edit.setHint(item.getTip());
                }
                // A new watcher is added on every bind, and the one from the previous bind is
                // removed first, so typing only updates the current item.
                TextWatcher watcher=new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setSelectText(s.toString());
                        item.setSelect(true);
                    }
                };
                // Adding the watcher after setText keeps the bind itself from marking the item
                // selected. After that, every edit runs afterTextChanged, and clearing the field
                // still sets select to true with empty text.
                info_edit.addTextChangedListener(watcher);
                info_edit.setTag(R.id.info_edit, watcher);
                break;
            case 3:
                TextView check_tv=helper.getView(R.id.info_tv);
                TagFlowLayout info_taglayout=helper.getView(R.id.info_taglayout);
                // A selected item gets a new BaseThemeTagAdapter over its selected options on each
                // bind. An unselected one hides the tag layout and shows the tip as a hint
                // instead.
                if(item.isSelect()) {
                    check_tv.setHint("");
                    BaseThemeTagAdapter tagFlowAdapter=new BaseThemeTagAdapter(item.getSelectItem());
                    info_taglayout.setAdapter(tagFlowAdapter);
                    info_taglayout.setVisibility(View.VISIBLE);
                }else{
                    check_tv.setHint(item.getTip());
                    info_taglayout.setVisibility(View.GONE);
                }
                break;
        }
    }


}
