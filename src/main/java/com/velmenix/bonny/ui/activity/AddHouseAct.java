/*
 * Collects the details of a house to add: owner name, house name, room number, a house type and a
 * city. Types and cities are fetched for the goods id passed in the goods_id extra and chosen in
 * picker dialogs. Each text row is highlighted in the theme colour while focused or filled, and
 * shows a clear icon while it has text. Saving checks the required fields and returns a
 * MyHouseBean.DataBean to the caller under info_bean; nothing is sent to the server here.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.api.RoomApi;
import app.binding.AddHouseTempBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractBaseAct;
import com.velmenix.bonny.bean.AllCityBean;
import com.velmenix.bonny.bean.HouseTypeBean;
import com.velmenix.bonny.bean.MyHouseBean;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.util.ToastUtils;

import callback.HttpCallback;
import callback.TextWatcherAdapter;

import service.CustomerServiceHelper;

import java.util.List;

/**
 * 添加房屋
 */
public class AddHouseAct extends AbstractBaseAct {

    public static final int REQUEST_CODE_CITY = 18;
    public static final int REQUEST_CODE_HOUSE_TYPE = 19;
    public static final int REQUEST_CODE_OTHER = 20;
    private AddHouseTempBinding binding;

    /**
     * Id of the picked city; empty until the city picker returns one, and submit treats empty as
     * no city chosen.
     */
    private String selectedCityId = "";
    /**
     * Type id from the house-type picker; null until one is chosen, which submit also rejects.
     */
    private String houseType;
    /**
     * Read from the goods_id extra in initData and sent with both picker requests.
     */
    private String goodsId;


    /**
     * 房屋名字
     */
    private void initHouseNameListener() {
        binding.addhouseNameEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing highlights the row and shows its clear icon. Deleting everything hides
                // the icon but keeps the highlight until focus leaves, when onHouseNameFocusChange
                // resets it.
                if (s.length() > 0) {
                    binding.addhouseNameEditImage.setVisibility(View.VISIBLE);
                    binding.addhouseNameEditItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_theme_color));
                } else {
                    binding.addhouseNameEditImage.setVisibility(View.GONE);
                }
            }
        });

        binding.addhouseNameEdit.setOnFocusChangeListener(this::onHouseNameFocusChange);
    }

    private void initRoomNoListener() {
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

        binding.addhouseNumEdit.setOnFocusChangeListener(this::onRoomNoFocusChange);
    }

    private void onHouseNameFocusChange(View view,boolean hasFocus) {
        String trim = binding.addhouseNameEdit.getText().toString();
        // The row stays highlighted while it has focus or non-blank text; only an unfocused blank
        // field goes back to the item colour.
        if (hasFocus || !TextSpanUtils.isBlank(trim)) {
            binding.addhouseNameEditItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_theme_color));
        } else {
            binding.addhouseNameEditItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_item_color));
        }
    }

    private void onRoomNoFocusChange(View view, boolean hasFocus) {
        String trim = binding.addhouseNumEdit.getText().toString();
        if (hasFocus || !TextSpanUtils.isBlank(trim)) {
            binding.addhouseNumEditItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_theme_color));
        } else {
            binding.addhouseNumEditItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_item_color));
        }
    }

    private void onServiceClick(View view) {
        new CustomerServiceHelper().open(this);
    }

    private void onCityClick(View view) {
        showCityPicker();
    }

    private void onHouseTypeClick(View view) {
        showHouseTypePicker();
    }

    private void onSaveClick(View view) {
        submit();
    }

    private void onClearOwnerNameClick(View view) {
        // Clearing the text fires the watcher, which hides the clear icon; the colour is reset
        // here because the watcher never resets it.
        binding.addhouseOwnerNameItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_item_color));
        binding.addhouseOwnerName.setText("");
    }

    private void onClearHouseNameClick(View view) {
        binding.addhouseNameEditItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_item_color));
        binding.addhouseNameEdit.setText("");
    }

    private void onClearRoomNoClick(View view) {
        binding.addhouseNumEditItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_item_color));
        binding.addhouseNumEdit.setText("");
    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * 业主姓名
     */
    private void initOwnerNameListener() {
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

        binding.addhouseOwnerName.setOnFocusChangeListener(this::onOwnerFocusChange);
    }

    private void onOwnerFocusChange(View view, boolean hasFocus) {
        String trim = binding.addhouseOwnerName.getText().toString();
        if (hasFocus || !TextSpanUtils.isBlank(trim)) {
            binding.addhouseOwnerNameItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_theme_color));
        } else {
            binding.addhouseOwnerNameItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_item_color));
        }
    }

    private void showHouseTypePicker() {
        // Shows loading during the request; if the response has no data or an empty type list, no
        // picker opens and nothing is shown to the user.
        RoomApi.getHouseTypes(goodsId, new HttpCallback<HouseTypeBean>() {
            @Override
            public void onSuccess(HouseTypeBean data) {
                HouseTypeBean.DataBean dataBean = data.getData();
                if (dataBean == null) {
                    return;
                }
                final List<HouseTypeBean.DataBean.TypeBean> type = dataBean.getType();
                if (!ListUtil.isEmpty(type)) {
                    // This callback gives the id first and the name second, the reverse of the
                    // city picker's order.
                    PickerDialogs.showHouseTypePicker(AddHouseAct.this, type, (typeId, typeName) -> {
                        houseType = typeId;
                        binding.addhouseType.setText(typeName);
                        binding.addhouseTypeItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_theme_color));
                    });
                }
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
        RoomApi.getGoodsCities(goodsId, new HttpCallback<AllCityBean>() {
            @Override
            public void onSuccess(AllCityBean data) {
                final List<AllCityBean.AllCityBeanItems> dataList = data.getData();
                if (!ListUtil.isEmpty(dataList)) {
                    // Here the name comes first and the id second.
                    PickerDialogs.showCityPicker(context, dataList, (cityName, cityId) -> {
                        selectedCityId = cityId;
                        binding.addhouseAdr.setText(cityName);
                        binding.addhouseAdrItem.setBackgroundColor(ResourceUtils.getColor(R.color.base_theme_color));
                    });
                }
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

    private void submit() {
        String propertyName = binding.addhouseNameEdit.getText().toString();
        String no = binding.addhouseNumEdit.getText().toString();
        String name = binding.addhouseOwnerName.getText().toString();
        // Checks run in this order: owner name, house type, city, and only the first failure is
        // shown. House name and room number are optional and may be empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showLong(getString(R.string.please_input_owner_name_text));
            return;
        }
        // TextUtils.isEmpty covers both the initial null and an empty id.
        if (TextUtils.isEmpty(houseType)) {
            ToastUtils.showLong(getString(R.string.please_house_type_text));
            return;
        }
        if (TextUtils.isEmpty(selectedCityId)) {
            ToastUtils.showLong(getString(R.string.please_select_adr_text));
            return;
        }

        MyHouseBean.DataBean bean = new MyHouseBean.DataBean();
        bean.setHousename(propertyName);
        bean.setName(name);
        bean.setRoomno(no);
        // The city and type names are read from the labels the pickers filled in, alongside their
        // ids.
        bean.setCity(binding.addhouseAdr.getText().toString());
        bean.setCityId(selectedCityId);
        bean.setType(houseType);
        bean.setAddhouse(true);
        bean.setTypeName(binding.addhouseType.getText().toString());

        Intent intent = new Intent();
        intent.putExtra("info_bean", bean);
        // The house reaches the caller only through this result, so it must start this activity
        // for result to receive it.
        setResult(RESULT_OK, intent);
        finish();
    }

    public void initClickListeners() {
        binding.addhouseAdr.setOnClickListener(this::onCityClick);
        binding.addhouseType.setOnClickListener(this::onHouseTypeClick);
        binding.addhouseSave.setOnClickListener(this::onSaveClick);
        binding.addhouseOwnerNameImage.setOnClickListener(this::onClearOwnerNameClick);
        binding.addhouseNameEditImage.setOnClickListener(this::onClearHouseNameClick);
        binding.addhouseNumEditImage.setOnClickListener(this::onClearRoomNoClick);
        binding.backImage.setOnClickListener(this::onBackClick);
        binding.contactService.setOnClickListener(this::onServiceClick);
    }

    @Override
    protected View getContentView() {
        binding = AddHouseTempBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // A missing extra leaves goodsId null, and that null is what both picker requests then
        // send.
        goodsId = getIntent().getStringExtra("goods_id");
        initOwnerNameListener();
        initHouseNameListener();
        initRoomNoListener();
        initClickListeners();
    }
}
