/*
 * Lets the user choose a nationality from a server list of countries and saves it to the user
 * profile. The country passed in update_flag is pre-selected. Tapping a row makes it the only
 * checked one and stores its id and name in selectedId and selectedName. The confirm text in the
 * top bar sends that id to the server. On success it posts an info-update event and returns the
 * chosen name and id to the caller.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.SetNationalityBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.NationalityAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.eventbean.EventMsg;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.widget.bar.TopBarItemView;
import com.velmenix.bonny.widget.selectAddress.model.City;
import com.velmenix.bonny.widget.selectAddress.model.CityBean;

import callback.HttpCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.api.RoomApi;
import app.api.UserApi;

public class SetNationalityAct extends AbstractTopBarAct {

    private SetNationalityBinding binding;
    private NationalityAdapter nationalityAdapter;
    /**
     * selectedId and selectedName are shared by the pre-selection in initData, the item click
     * handler and the confirm action; they stay null until one of the first two sets them.
     */
    private String updateFlag, selectedId, selectedName;
    public static final int REQUEST_CODE = 0x06f;

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.title_set_nationality_text));
        addLeftText(getString(R.string.base_enter_text), this::onConfirmClick);
    }

    private void onConfirmClick(TopBarItemView v) {
        saveNationality(selectedId, selectedName);
    }

    @Override
    protected View getContentView() {
        binding = SetNationalityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        updateFlag = getIntent().getStringExtra("update_flag");
        binding.pullDownInclude.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        nationalityAdapter = new NationalityAdapter(null);
        binding.pullDownInclude.recyclerView.setAdapter(nationalityAdapter);

        nationalityAdapter.setOnItemClickListener(this::onCountryItemClick);

        // If the country list is empty, the callback returns early, leaving the adapter empty and
        // the selection unset.
        RoomApi.getGlobalCountries("", new HttpCallback<CityBean>() {
            @Override
            public void onSuccess(CityBean model) {
                List<City> data = model.getData();
                if (ListUtil.isEmpty(data)) {
                    return;
                }
                // update_flag holds the current country id. The matching entry is pre-checked and
                // its id and name are kept.
                if (null != updateFlag) {
                    for (City datum : data) {
                        if (datum.getId().equals(updateFlag)) {
                            selectedId = datum.getId();
                            selectedName = datum.getName();
                            datum.setCheck(true);
                        } else {
                            datum.setCheck(false);
                        }
                    }
                }

                nationalityAdapter.setNewData(data);
            }

            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    /**
     * Keeps a single selection: every row is unchecked, then the tapped row is checked and its id
     * and name are stored. notifyDataSetChanged redraws all rows, because the old check may sit on
     * any of them.
     */
    private void onCountryItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<City> data = nationalityAdapter.getData();
        for (City city : data) {
            city.setCheck(false);
        }
        selectedId = data.get(position).getId();
        selectedName = data.get(position).getName();
        data.get(position).setCheck(true);
        nationalityAdapter.notifyDataSetChanged();
    }

    /**
     * id and name are captured by the callback, so the result extras match exactly what was sent,
     * even if the selection changes during the request.
     */
    private void saveNationality(String id, String name) {
        final ArrayMap<String, String> params = new ArrayMap<>();
        // If no item is checked, id is null, and the request is sent with that null value.
        params.put("country_id", id);
        UserApi.saveUser(params, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                // The event is posted before finishing so subscribers can refresh user info; the
                // caller reads city_name and city_id from the result.
                EventBus.getDefault().post(new EventMsg(EventMsg.UPDATE_INFO_STATE));
                Intent intent = new Intent();
                intent.putExtra("city_name", name);
                intent.putExtra("city_id", id);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }
}
