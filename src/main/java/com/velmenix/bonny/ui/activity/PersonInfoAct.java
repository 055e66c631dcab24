/*
 * Shows the signed-in user's profile and saves each field on its own as the user edits it.
 * loadPersonInfo fills the avatar, name, gender, birthday and nationality. Gender and birthday are
 * sent at once through updateInfo, which posts an update event on success. Name and nationality
 * are edited in child screens and come back through onActivityResult, keyed by request code. An
 * avatar goes from camera or album (999) through crop (666), then is Base64-encoded and uploaded,
 * and its returned path is saved as "head".
 */
package com.velmenix.bonny.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.view.View;
import android.widget.RadioGroup;

import app.binding.PersonInfoActBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.bean.UserBean;
import com.velmenix.bonny.bean.eventbean.EventMsg;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.AlbumHelper;
import com.velmenix.bonny.util.DateUtils;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.ToastUtils;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.durban.Durban;

import callback.HttpCallback;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import app.api.UserApi;

public class PersonInfoAct extends AbstractTopBarAct {

    private PersonInfoActBinding binding;

    /**
     * Used in uploadAvatar to tell a full URL from a server-relative path.
     */
    private final String httpPrefix = "http";

    /**
     * 头像地址
     */
    private String avatarUrl;

    /**
     * 国籍编号
     */
    private String countryId;

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.title_update_person_info_text));
    }

    @Override
    protected View getContentView() {
        binding = PersonInfoActBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        bindClickListeners();
        loadPersonInfo();
    }

    private void loadPersonInfo() {
        // Fills the form from the server's user data. If data is null, the form stays empty and
        // the gender listener is never attached.
        UserApi.getUser(new HttpCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean userInfo) {
                UserBean.DataBean dataBean = userInfo.getData();
                if (dataBean != null) {
                    ImageLoader.loadWithPlaceholder(binding.headImage, R.drawable.mine_default_head_icon, dataBean.getViewhead());
                    binding.userNameText.setText(dataBean.getRealname());
                    // Any value other than "1" checks the woman button.
                    if (dataBean.getSex().equals("1")) {
                        binding.manRadio.setChecked(true);
                        binding.womanRadio.setChecked(false);
                    } else {
                        binding.manRadio.setChecked(false);
                        binding.womanRadio.setChecked(true);
                    }
                    binding.birthdayText.setText(dataBean.getBirth());
                    binding.nationalityText.setText(dataBean.getCountry_name());
                    countryId = dataBean.getCountry_id();
                    // Attached only after the radios are set from server data. Otherwise those
                    // setChecked calls would fire onGenderChanged and send the loaded gender
                    // straight back to the server.
                    bindCheckListener();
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

    private void bindClickListeners() {
        binding.userNameText.setOnClickListener(v -> onNameClick(v));
        binding.birthdayText.setOnClickListener(v -> onBirthClick(v));
        binding.nationalityText.setOnClickListener(v -> onNationalityClick(v));
        binding.headImage.setOnClickListener(v -> onAvatarClick(v));
    }

    private void onNameClick(View v) {
        // Request code 2 is matched in onActivityResult. That only updates the displayed name, so
        // saving it is left to UpdatePersonInfoAct.
        startActivityForResult(
                new Intent(context, UpdatePersonInfoAct.class)
                        .putExtra("username", binding.userNameText.getText().toString())
                        .putExtra("update_flag", 2),
                2);
    }

    private void bindCheckListener() {
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onGenderChanged(group, checkedId));

    }

    /**
     * Sends 1 for man and 2 for woman. Any other id is ignored.
     */
    private void onGenderChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.man_radio) {
            updateGender(1);
        } else if (checkedId == R.id.woman_radio) {
            updateGender(2);
        }
    }

    private void onBirthClick(View v) {
        PickerDialogs.showBirthdayPicker(this, birthDate -> onBirthPicked(birthDate));
    }

    private void onBirthPicked(String birthDate) {
        // The picker returns a date in the DATE_FORMAT_CN_YMD pattern. It is turned into
        // yyyy-MM-dd before it is shown and sent as "birth".
        Date birthday = DateUtils.parseDate(birthDate, DateUtils.DATE_FORMAT_CN_YMD);
        String timeResult = DateUtils.formatDate(birthday, "yyyy-MM-dd");
        binding.birthdayText.setText(timeResult);
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("birth", timeResult);
        updateInfo(params);
    }

    private void onNationalityClick(View v) {
        // Passes the current country id so the chooser can mark it. The result comes back under
        // request code 111.
        startActivityForResult(new Intent(context, SetNationalityAct.class).putExtra("update_flag", countryId), 111);
    }

    private void onAvatarClick(View v) {
        PickerDialogs.showSelectPopup(this, getString(R.string.photo_select_text),
                getString(R.string.camera_upload_text),
                new PickerDialogs.OptionSelectListener() {
                    @Override
                    public void onFirstOption(String content) {
                        // Camera and album both use request code 999, so onActivityResult handles
                        // their results the same way.
                        AlbumHelper.openCamera(PersonInfoAct.this, 999);

                    }

                    @Override
                    public void onSecondOption(String content) {
                        AlbumHelper.openAlbum(PersonInfoAct.this, 999);

                    }
                });
    }


    private void updateGender(int sex) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("sex", sex + "");
        updateInfo(params);
    }

    private void updateInfo(ArrayMap<String, String> param) {

        // Shared by the gender, birthday and avatar saves. Each call sends only the keys in param
        // and shows its own loading indicator.
        UserApi.saveUser(param, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean responseBean) {
                EventBus.getDefault().post(new EventMsg(EventMsg.UPDATE_INFO_STATE));
                ToastUtils.showLong(getString(R.string.update_success_text));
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored for every request code, so the fields keep their current
        // values.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //更改姓名
                case 2:
                    binding.userNameText.setText(data.getStringExtra("username"));
                    break;
                //选取国籍
                case 111:
                    // Only the displayed name and countryId change here. No save request is sent
                    // from this screen.
                    binding.nationalityText.setText(data.getStringExtra("city_name"));
                    countryId = data.getStringExtra("city_id");
                    break;
                case 999:
                    ArrayList<String> mResults = Album.parseResult(data);
                    // Sends the picked images on to cropping. The cropped result comes back under
                    // request code 666.
                    AlbumHelper.startCrop(PersonInfoAct.this, mResults, 666);
                    break;
                case 666:
                    ArrayList<String> stringArrayListExtra = Durban.parseResult(data);
                    // Each cropped file is uploaded separately, so two results lead to two uploads
                    // and two "head" saves.
                    for (String url : stringArrayListExtra) {
                        Bitmap bitmap = BitmapFactory.decodeFile(url);

                        ByteArrayOutputStream stream = new ByteArrayOutputStream();

                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

                        // Base64.DEFAULT wraps lines, so the uploaded string contains line breaks
                        // every 76 characters.
                        byte[] bytes = Base64.encode(stream.toByteArray(), Base64.DEFAULT);
                        String encode = new String(bytes);

                        uploadAvatar(encode);
                    }

                    break;
                default:
                    break;
            }
        }
    }

    private void uploadAvatar(String data) {
        UserApi.uploadImage(data, new HttpCallback<CommBean>() {
            @Override
            public void onSuccess(CommBean response) {
                if (response.getData() != null) {
                    avatarUrl = response.getData().getUrl();
                    // A relative path such as "upload/a.png" gets the fixed host prefix. A value
                    // that already contains "http" is kept as it is, and an empty one is loaded
                    // unchanged.
                    if (!TextUtils.isEmpty(avatarUrl) && !avatarUrl.contains(httpPrefix)) {
                        avatarUrl = "https://api.travelapp.example/" + avatarUrl;
                    }
                    ImageLoader.loadImage(binding.headImage, avatarUrl);

                    ArrayMap<String, String> params = new ArrayMap<>();
                    // The raw path from the server is saved, not the prefixed URL used for
                    // display.
                    params.put("head", response.getData().getUrl());
                    updateInfo(params);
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
}
