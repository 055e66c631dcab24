/*
 * Form screen for adding a house. The owner name, house name and room number come from three text
 * fields, while the house type and city are picked from lists fetched from the server and shown in
 * picker dialogs. Each text field gets the same pair of listeners, which toggle a clear icon and
 * switch the row background between the theme and item colours. The picker callbacks store the
 * chosen codes in the houseType and cityCode fields, which submitHouse checks before posting
 * everything through RoomApi.addTempRoom. A successful save stores the returned house id,
 * broadcasts a HomeTipMsg and closes with RESULT_OK.
 */
package com.velmenix.bonny.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import app.binding.AddHouseTempBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractBaseAct;
import com.velmenix.bonny.bean.AllCityBean;
import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.bean.HouseTypeBean;
import com.velmenix.bonny.bean.eventbean.HomeTipMsg;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.util.ToastUtils;

import callback.HttpCallback;
import callback.TextWatcherAdapter;

import service.CustomerServiceHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.api.RoomApi;

public class AddHouseActTemp extends AbstractBaseAct {
    /**
     * Assigned in getContentView, and every listener below reads it, so the bind methods rely on
     * getContentView having run first.
     */
    private AddHouseTempBinding binding;
    /**
     * Empty until a city is picked. TextUtils.isEmpty treats this and a null houseType alike, so
     * submitHouse refuses to send until both pickers have been used.
     */
    private String cityCode = "";
    private String houseType;

    private void bindHouseNameWatcher() {
        binding.addhouseNameEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text shows the clear icon and highlights the row. Emptying the field only
                // hides the icon and leaves the background to the focus listener or to the clear
                // icon's click handler.
                if (s.length() > 0) {
                    binding.addhouseNameEditImage.setVisibility(View.VISIBLE);
                    binding.addhouseNameEditItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_theme_color));
                } else {
                    binding.addhouseNameEditImage.setVisibility(View.GONE);
                }
            }
        });
        binding.addhouseNameEdit.setOnFocusChangeListener((view, hasFocus) -> {
            String value = binding.addhouseNameEdit.getText().toString();
            // The row falls back to the item colour only when focus leaves a field that
            // TextSpanUtils.isBlank judges blank. Gaining focus, or leaving with text, keeps the
            // theme colour.
            if (!hasFocus && TextSpanUtils.isBlank(value)) {
                binding.addhouseNameEditItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_item_color));
            } else {
                binding.addhouseNameEditItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_theme_color));
            }
        });
    }

    /**
     * Same icon and colour rules as bindHouseNameWatcher, applied to the room number field.
     */
    private void bindRoomNoWatcher() {
        binding.addhouseNumEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.addhouseNumEditImage.setVisibility(View.VISIBLE);
                    binding.addhouseNumEditItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_theme_color));
                } else {
                    binding.addhouseNumEditImage.setVisibility(View.GONE);
                }
            }
        });
        binding.addhouseNumEdit.setOnFocusChangeListener((view, hasFocus) -> {
            String value = binding.addhouseNumEdit.getText().toString();
            if (!hasFocus && TextSpanUtils.isBlank(value)) {
                binding.addhouseNumEditItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_item_color));
            } else {
                binding.addhouseNumEditItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_theme_color));
            }
        });
    }


    @Override
    protected View getContentView() {
        binding = AddHouseTempBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        bindOwnerNameWatcher();
        bindHouseNameWatcher();
        bindRoomNoWatcher();
        bindClickListeners();
    }

    /**
     * Same rules again for the owner name field, the only one of the three fields that submitHouse
     * requires.
     */
    private void bindOwnerNameWatcher() {
        binding.addhouseOwnerName.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.addhouseOwnerNameImage.setVisibility(View.VISIBLE);
                    binding.addhouseOwnerNameItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_theme_color));
                } else {
                    binding.addhouseOwnerNameImage.setVisibility(View.GONE);
                }
            }
        });
        binding.addhouseOwnerName.setOnFocusChangeListener((view, hasFocus) -> {
            String value = binding.addhouseOwnerName.getText().toString();
            if (!hasFocus && TextSpanUtils.isBlank(value)) {
                binding.addhouseOwnerNameItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_item_color));
            } else {
                binding.addhouseOwnerNameItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_theme_color));
            }
        });
    }

    /**
     * Each clear icon resets its row to the item colour before emptying the field. The setText("")
     * call then fires the text watcher, which hides the icon.
     */
    public void bindClickListeners() {
        binding.contactService.setOnClickListener(view -> new CustomerServiceHelper().open(this));
        binding.backImage.setOnClickListener(view -> finish());
        binding.addhouseNumEditImage.setOnClickListener(view -> {
            binding.addhouseNumEditItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_item_color));
            binding.addhouseNumEdit.setText("");
        });
        binding.addhouseNameEditImage.setOnClickListener(view -> {
            binding.addhouseNameEditItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_item_color));
            binding.addhouseNameEdit.setText("");
        });
        binding.addhouseOwnerNameImage.setOnClickListener(view -> {
            binding.addhouseOwnerNameItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_item_color));
            binding.addhouseOwnerName.setText("");
        });
        binding.addhouseSave.setOnClickListener(view -> submitHouse());
        binding.addhouseType.setOnClickListener(view -> showHouseTypePicker());
        binding.addhouseAdr.setOnClickListener(view -> showCityPicker());
    }

    private void showHouseTypePicker() {
        // Fetches the type list on every tap and shows the loading indicator between onBegin and
        // onFinish. A missing data block or an empty list returns without opening the picker.
        RoomApi.getHouseTypes("", new HttpCallback<HouseTypeBean>() {
            @Override
            public void onSuccess(HouseTypeBean bean) {
                HouseTypeBean.DataBean dataBean = bean.getData();
                if (dataBean == null) {
                    return;
                }
                List typeList = dataBean.getType();
                if (ListUtil.isEmpty(typeList)) {
                    return;
                }
                // The picker reports two strings: the code kept for submission and the label shown
                // in the field.
                PickerDialogs.showHouseTypePicker(AddHouseActTemp.this, typeList, this::onTypeSelected);
            }

            private void onTypeSelected(String houseEnum , String houseTypeTxt) {
                AddHouseActTemp.this.houseType = houseEnum;
                binding.addhouseType.setText(houseTypeTxt);
                binding.addhouseTypeItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_theme_color));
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

    private void showCityPicker() {
        // Same flow as the type picker: fetch on each tap, skip an empty list without a message,
        // otherwise open the picker.
        RoomApi.getAvailableCities(new HttpCallback<AllCityBean>() {
            @Override
            public void onSuccess(AllCityBean bean) {
                List cityBeans = bean.getData();
                if (ListUtil.isEmpty(cityBeans)) {
                    return;
                }
                PickerDialogs.showCityPicker(context, cityBeans, this::onCitySelected);
            }

            // The cityCode parameter shadows the field, so the qualified AddHouseActTemp.this is
            // needed to store it.
            private void onCitySelected(String cityName, String cityCode) {
                AddHouseActTemp.this.cityCode = cityCode;
                binding.addhouseAdr.setText(cityName);
                binding.addhouseAdrItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_theme_color));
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
     * Validation runs in the order owner name, house type, city, and stops at the first miss with
     * a long toast. House name and room number are not checked and go out as typed, possibly
     * empty. isEmpty lets an owner name made only of spaces through.
     */
    private void submitHouse() {
        String houseName = binding.addhouseNameEdit.getText().toString();
        String roomNo = binding.addhouseNumEdit.getText().toString();
        String ownerName = binding.addhouseOwnerName.getText().toString();
        if (TextUtils.isEmpty(ownerName)) {
            ToastUtils.showLong(getString(R.string.please_input_owner_name_text));
            return;
        }
        if (TextUtils.isEmpty(houseType)) {
            ToastUtils.showLong(getString(R.string.please_house_type_text));
            return;
        }
        if (TextUtils.isEmpty(cityCode)) {
            ToastUtils.showLong(getString(R.string.please_select_adr_text));
            return;
        }
        // Request fields: housename, city (the picked code), name (the owner field), roomno and
        // type (the picked code).
        ArrayMap<String, String> body = new ArrayMap<>();
        body.put("housename", houseName);
        body.put("city", cityCode);
        body.put("name", ownerName);
        body.put("roomno",roomNo);
        body.put("type", houseType);

        RoomApi.addTempRoom(body, new HttpCallback<CommBean>() {
            @Override
            public void onSuccess(CommBean houseSaveBean) {
                // The house id is saved only when the response carries a data block. The event,
                // the result and finish happen either way.
                CommBean.DataBean dataBean = houseSaveBean.getData();
                if (dataBean != null) {
                    String houseId = dataBean.getId();
                    AppPrefs.saveHouseId(houseId);
                }
                EventBus.getDefault().post(new HomeTipMsg());
                setResult(Activity.RESULT_OK);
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
