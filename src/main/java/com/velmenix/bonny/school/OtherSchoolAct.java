/*
 * Lets the user enter a school name and pick an address for a school, then returns both to the
 * calling screen as a result. Tapping the address field opens a CityPickerDialog. All four of its
 * loaders go through loadCityList, which fetches child areas for the project id passed in the
 * starting intent. onCitySelected keeps only the city-level name as the address and closes the
 * dialog. Submitting checks the name first, then the address, and only when both are non-empty
 * does it set RESULT_OK with the extras school_name and school_adr and finish.
 */
package com.velmenix.bonny.school;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.api.RoomApi;
import app.binding.OtherSchoolBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.ToastUtils;
import com.velmenix.bonny.widget.selectAddress.model.City;
import com.velmenix.bonny.widget.selectAddress.model.CityBean;
import com.velmenix.bonny.widget.selectAddress.widget.AddressDataSource;
import com.velmenix.bonny.widget.selectAddress.widget.AddressSelectListener;
import com.velmenix.bonny.widget.selectAddress.widget.CityPickerDialog;

import callback.HttpCallback;

import java.util.List;

/**
 * @des 其他学校报名
 */
public class OtherSchoolAct extends AbstractTopBarAct implements AddressSelectListener {

    //放置页面所有内容的root View
    private OtherSchoolBinding binding;

    //选择的学校地址
    private String selectedSchoolAddress;

    /**
     * These hold the most recent lists returned for levels "3", "2" and "1" respectively, written
     * in loadCityList's success callback.
     */
    private List<City> cities;
    private List<City> districts;
    private List<City> provinces;

    /**
     * This is the dialog currently shown; it is rebuilt on each address click and cleared once a
     * selection closes it.
     */
    private CityPickerDialog addressDialog;

    @Override
    protected View getContentView() {
        binding = OtherSchoolBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.make_other_school_text));
        topBar.setBackgroundColor(ResourceUtils.getColor(R.color.album_Transparent));
    }

    @Override
    protected void initData() {
        binding.address.setOnClickListener(this::onAddressClick);
        binding.enter.setOnClickListener(this::onSubmitClick);
    }

    //点击学校地址
    private void onAddressClick(View view) {
        showAddressDialog();
    }

    //点击提交
    private void onSubmitClick(View view) {
        // The name is checked before the address, so one tap shows at most one toast, and the name
        // message takes priority.
        String name = binding.schoolName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showLong(getString(R.string.please_input_school_name_text));
        } else if (TextUtils.isEmpty(selectedSchoolAddress)) {
            ToastUtils.showLong(getString(R.string.please_select_school_adr_text));
        } else {
            // The caller reads the chosen values back from these two extras on a RESULT_OK result.
            Intent intent = new Intent();
            intent.putExtra("school_name", name);
            intent.putExtra("school_adr", selectedSchoolAddress);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 选择城市地址
     *
     * @param provinceData 选中的省级对象
     * @param cityData     选中的市级对象
     * @param countyData   选中的县级对象
     * @param townData     选中的乡级对象
     */
    @Override
    public void onCitySelected(City provinceData, City cityData, City countyData, City townData) {
        // Only the city level is kept, and province, county and town are ignored. A null city
        // resets the address to empty, which makes the next submit show the missing-address toast.
        if (cityData != null) {
            selectedSchoolAddress = cityData.getName();
        } else {
            selectedSchoolAddress = "";
        }
        binding.address.setText(selectedSchoolAddress);
        // The dialog is dropped after dismissal so the next address click builds a fresh one.
        if (addressDialog != null && addressDialog.isShowing()) {
            addressDialog.dismiss();
            addressDialog = null;
        }
    }

    private void showAddressDialog() {
        // A new dialog and data source are built on every call to this method.
        addressDialog = new CityPickerDialog(context, null);
        addressDialog.setAddressDataSource(new AddressDataSource() {
            @Override
            public void loadProvinces(AddressDataSource.DataCallback<City> callback) {
                // Provinces start from parent "0" at level "1". Deeper levels pass the parent's
                // code with level "3" for cities, "4" for counties and "2" for towns.
                loadCityList("0", "1", callback);
            }

            @Override
            public void loadCities(String provinceCode, AddressDataSource.DataCallback<City> callback) {
                loadCityList(provinceCode, "3", callback);
            }

            @Override
            public void loadCounties(String cityCode, AddressDataSource.DataCallback<City> callback) {
                loadCityList(cityCode, "4", callback);
            }

            @Override
            public void loadTowns(String countyCode, AddressDataSource.DataCallback<City> callback) {
                loadCityList(countyCode, "2", callback);
            }
        });
        addressDialog.setAddressSelectListener(this);
        addressDialog.show();
    }

    private void loadCityList(String parent, final String level, final AddressDataSource.DataCallback<City> callback) {
        // The project id is re-read from the starting intent on every request and sent with the
        // parent code and level.
        String projectId = getIntent().getStringExtra("project_id");
        RoomApi.getGoodsCitiesByParent(projectId, parent, level, new HttpCallback<CityBean>() {
            @Override
            public void onSuccess(CityBean bean) {
                // The returned list is stored by level: "1" goes to provinces, "2" (requested for
                // towns) to districts, and "3" to cities. Each list is then handed to the dialog's
                // callback when one was given.
                switch (level) {
                    case "1":
                        provinces = bean.getData();
                        if (callback != null) {
                            callback.onDataLoaded(provinces);
                        }
                        break;
                    case "2":
                        districts = bean.getData();
                        if (callback != null) {
                            callback.onDataLoaded(districts);
                        }
                        break;
                    case "3":
                        cities = bean.getData();
                        if (callback != null) {
                            callback.onDataLoaded(cities);
                        }
                        break;
                    // Level "4", which is the one requested for counties, reaches this branch, so
                    // the callback receives null instead of the server list.
                    default:
                        if (callback != null) {
                            callback.onDataLoaded(null);
                        }
                        break;
                }
            }
        });
    }
}
