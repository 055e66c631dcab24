/*
 * Lets the user write a consultation, attach photos and submit it. Photos sit in selectedImages
 * ahead of a "0" entry, and clicking that entry opens the camera or gallery. onActivityResult
 * merges the picked paths into the list and compresses each new photo to Base64 into uploadPaths.
 * On submit, the Base64 strings are uploaded first, the returned URLs are joined into pics, and
 * submitConsult posts pics with the text. On a result it opens the order detail screen and closes
 * this one.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ConsultActBinding;
import app.binding.LifeDetailBottomBinding;

import app.api.ApiRequests;
import app.api.ProjectApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.UploadImgAdapter;
import com.velmenix.bonny.base.activity.AbstractBaseAct;
import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.bean.UploadBean;
import com.velmenix.bonny.util.AlbumHelper;
import com.velmenix.bonny.util.FileUtil;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.StatusBarUtil;
import com.velmenix.bonny.util.ToastUtils;
import com.yanzhenjie.album.Album;

import callback.HttpCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import decoration.GridSpacingItemDecoration;

import pl.droidsonroids.gif.GifDrawable;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ConsultAct extends AbstractBaseAct {

    /**
     * Opened by onAgreementClick in AdWebView, with the agreement title string as the page title.
     */
    public static final String AGREEMENT_URL = "http://m.lifeservice.example/life_service_agreement/1";

    private ConsultActBinding binding;
    private LifeDetailBottomBinding titleBinding;
    private UploadImgAdapter imageAdapter;

    /**
     * Backs the photo grid. It holds photo paths followed by a "0" entry that acts as the add
     * slot. The same list object is given to the adapter and to the album picker, and each edit is
     * pushed to the grid with setNewData.
     */
    private ArrayList<String> selectedImages;
    // The compressed photos (Base64) by path; what is sent is read through selectedImages.
    private final Map<String, String> uploadPaths = new HashMap<>();

    @Override
    protected View getContentView() {
        binding = ConsultActBinding.inflate(getLayoutInflater());
        // The agreement link lives in the bottom layout, so it is bound from there rather than
        // inflated again.
        titleBinding = LifeDetailBottomBinding.bind(binding.bottomLayout);
        return binding.getRoot();
    }

    /**
     * Called at the end of initData, once getContentView has created both bindings.
     */
    public void bindListeners() {
        // 提交
        binding.submit.setOnClickListener(this::onSubmitClick);
        // 返回按钮
        binding.backImage.setOnClickListener(this::onBackClick);
        // 服务协议
        titleBinding.agreementTv.setOnClickListener(this::onAgreementClick);
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBar(this, null);
        binding.scrollView.smoothScrollTo(0, 0);
        ((GifDrawable) binding.topGif.getDrawable()).setLoopCount(65535);
        binding.consultEdit.setOnFocusChangeListener(this::onFocusChanged);
        // Four columns; the spacing decoration is given the same column count of 4.
        binding.consultRv.setLayoutManager(new GridLayoutManager(context, 4));
        binding.consultRv.addItemDecoration(new GridSpacingItemDecoration(4, getResources().getDimensionPixelSize(R.dimen.delsk_5dp), false));
        // The list starts with only the "0" entry, so an empty grid shows just the add slot.
        selectedImages = new ArrayList<>();
        selectedImages.add("0");
        imageAdapter = new UploadImgAdapter(selectedImages);
        binding.consultRv.setAdapter(imageAdapter);
        // Item clicks open the picker or a preview; child clicks remove a photo.
        imageAdapter.setOnItemClickListener(this::onItemClick);
        imageAdapter.setOnItemChildClickListener(this::onItemChildClick);
        bindListeners();
    }

    /**
     * Shows the highlighted frame while the input has focus and the plain one after it leaves.
     * submitConsult sets the same highlighted frame to flag empty text.
     */
    private void onFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            binding.consultEdit.setBackgroundResource(R.drawable.edit_bg_gray_content_base_theme_frame_shape);
        } else {
            binding.consultEdit.setBackgroundResource(R.drawable.edit_bg_gray_content_shape);
        }
    }

    /**
     * A tap on the "0" entry offers camera or gallery, and both use request code 999, which
     * onActivityResult checks. A tap on a photo previews all photos with the "0" entry left out.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String image = imageAdapter.getData().get(position);
        if (image.equals("0")) {
            String title = getString(R.string.photo_select_text);
            String galleryText = getString(R.string.camera_upload_text);
            PickerDialogs.showSelectPopup(context, title, galleryText, new PickerDialogs.OptionSelectListener() {
                @Override
                public void onFirstOption(String text) {
                    // 开启相机拍照
                    AlbumHelper.openCamera(ConsultAct.this, 999);
                }

                @Override
                public void onSecondOption(String text) {
                    // 从相册选择
                    AlbumHelper.pickImages(ConsultAct.this, selectedImages, 999);
                }
            });
        } else {
            // 预览图片
            ArrayList<String> images = new ArrayList<>();
            for (String item : selectedImages) {
                if (!item.equals("0")) {
                    images.add(item);
                }
            }
            // When present, "0" is always the last entry, so the tapped position is also the
            // photo's index in the filtered list.
            ImageBigAct.launch(context, images, position);
        }
    }

    /**
     * Removes the entry at position. With six photos and no add slot, a "0" is appended first so
     * the slot comes back: 6 photos become 7 entries, and removing one leaves 5 photos plus the
     * slot.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int size = selectedImages.size();
        if (size == 6 && !selectedImages.get(size - 1).equals("0")) {
            selectedImages.add("0");
        }
        selectedImages.remove(position);
        imageAdapter.setNewData(selectedImages);
    }

    private void onSubmitClick(View view) {
        // Images take a separate round trip. The returned URLs are then sent with the text, and
        // with no images, pics goes as an empty string. Only the photos shown go, in their order.
        List<String> images = ListUtil.valuesOf(selectedImages, uploadPaths);
        if (!ListUtil.isEmpty(images)) {
            uploadImages(images);
        } else {
            submitConsult("");
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAgreementClick(View view) {
        AdWebView.start(context, AGREEMENT_URL, getString(R.string.agreement_notes_text));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ConsultAct.class));
    }

    /**
     * Checks the text, then posts it with pics. Empty text gets the highlighted frame and a toast,
     * and nothing is sent. URLs from a finished upload are not kept, so a later submit uploads the
     * photos again.
     */
    private void submitConsult(String pics) {
        String content = binding.consultEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            binding.consultEdit.setBackgroundResource(R.drawable.edit_bg_gray_content_base_theme_frame_shape);
            ToastUtils.showLong("请输入您要咨询的内容");
            return;
        }
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("pics", pics);
        params.put("content", content);
        // onBegin and onFinish bracket the request with the loading indicator.
        ProjectApi.postConsult(params, new HttpCallback<CommBean>() {
            @Override
            public void onSuccess(CommBean data) {
                // A response without data leaves the screen open. Otherwise its result string is
                // passed to the order detail screen and this screen closes.
                CommBean.DataBean dataBean = data.getData();
                if (dataBean == null) {
                    return;
                }
                String result = dataBean.getResult();
                ConsultOrderDetailAct.start(context, result);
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

    private void uploadImages(List<String> images) {
        StringBuilder builder = new StringBuilder();
        for (String path : images) {
            builder.append(path);
            builder.append(",");
        }
        // This drops the trailing comma. It relies on images being non-empty, which
        // onSubmitClick checks before calling.
        String base64s = builder.deleteCharAt(builder.length() - 1).toString();
        // The base64 strings go up as one comma-separated value, in the order the photos show.
        ApiRequests.uploadImages(base64s, new HttpCallback<UploadBean>() {
            @Override
            public void onSuccess(UploadBean data) {
                // Builds pics from the returned URLs in response order, so two items give
                // "url1,url2". The text is then submitted, and submitConsult shows its own loading
                // indicator.
                StringBuilder builder = new StringBuilder();
                for (UploadBean.DataBean dataBean : data.getData()) {
                    builder.append(dataBean.getUrl());
                    builder.append(",");
                }
                String pics = builder.deleteCharAt(builder.length() - 1).toString();
                submitConsult(pics);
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
        // Only a successful result for request code 999, the code both picker options use, is
        // handled.
        if (resultCode == RESULT_OK && requestCode == 999) {
            List<String> resultImages = Album.parseResult(data);
            // Each returned path is inserted before the last entry, which keeps the "0" slot at
            // the end: [a, "0"] plus b gives [a, b, "0"].
            for (String image : resultImages) {
                int size = selectedImages.size();
                selectedImages.add(size - 1, image);
            }
            // The LinkedHashSet drops repeated paths and keeps first-seen order, so re-picking a
            // photo does not add it twice.
            Set<String> listSet = new LinkedHashSet<>(selectedImages);
            selectedImages.clear();
            selectedImages.addAll(listSet);
            int size = selectedImages.size();
            // Seven entries means six photos plus the slot, so the last entry, the slot, is
            // dropped. Only one entry is removed here.
            if (size > 6) {
                selectedImages.remove(size - 1);
            }
            imageAdapter.setNewData(selectedImages);
            // 开启压缩: each new photo once, kept under its path (the "0" add slot is no photo)
            for (String image : selectedImages) {
                if (image.equals("0") || uploadPaths.containsKey(image)) {
                    continue;
                }
                // Luban compresses each photo asynchronously. onStart shows loading and onSuccess
                // or onError hides it, once per photo. A finished photo's Base64 is stored under
                // its original path, which is what the containsKey check above compares against.
                Luban.with(context).load(image).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        dismissLoading();
                        String base64 = FileUtil.readBase64(file);
                        // A file that gives no base64 text is skipped, so that photo is not
                        // sent.
                        if (TextUtils.isEmpty(base64)) {
                            return;
                        }
                        uploadPaths.put(image, base64);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                    }

                    @Override
                    public void onStart() {
                        showLoading();
                    }
                }).launch();
            }
        }
    }
}
