/*
 * Collects a star rating, tag choices, free text and up to four photos for one order, then posts
 * them as a review. On start, the order summary and the per-star tag sets are fetched. Moving the
 * rating bar swaps in the tag set for that star count, and the rating, text and tag listeners
 * repaint the submit button grey or theme-coloured. Picked photos are compressed in the background
 * into uploadedPaths, while imagePaths drives the grid. Submitting uploads the ready photos first,
 * if any, and posts the review only after that upload succeeds.
 */
package com.velmenix.bonny.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.AppraiseOrderActBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.RatingTagAdapter;
import com.velmenix.bonny.adapter.SelectImgAdapter;
import com.velmenix.bonny.base.activity.AbstractTopBarAct;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.RatingBaen;
import com.velmenix.bonny.bean.UploadBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.AlbumHelper;
import com.velmenix.bonny.util.DateUtils;
import com.velmenix.bonny.util.FileUtil;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.ToastUtils;
import com.yanzhenjie.album.Album;

import callback.HttpCallback;
import callback.TextWatcherAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.api.ApiRequests;
import app.api.OrderApi;

import decoration.GridSpacingItemDecoration;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AppraiseOrderAct extends AbstractTopBarAct {

    private AppraiseOrderActBinding binding;

    /**
     * Read from the order_id extra; sent both when loading the tag sets and when submitting.
     */
    private String orderId;

    /**
     * Tags of the star level now on screen. Indices from ratingTagLayout's selection point into
     * this list, so it is replaced together with the tag adapter each time.
     */
    private List<RatingBaen.DataBean.ScoreitemBean.ItemBean> items;
    /**
     * One entry per star level, index 0 for one star up to index 4 for five; used only when the
     * server returns exactly five.
     */
    private List<RatingBaen.DataBean.ScoreitemBean> scoreItems;

    private SelectImgAdapter imageAdapter;
    /**
     * Grid contents: picked photo paths, newest first, then at most one numeric placeholder acting
     * as the add button. The placeholder's text equals the photo count before it, e.g. two photos
     * give [p2, p1, "2"]; with four photos no placeholder is kept.
     */
    private ArrayList<String> imagePaths;
    // The compressed photos (Base64) by path. What is sent is read through imagePaths, so only
    // the photos shown go, in the order they show.
    private final Map<String, String> uploadedPaths = new HashMap<>();

    @Override
    protected void initTitle() {
        setTitleText(getString(R.string.appraise_order_text));
        windowView.setBackgroundColor(ResourceUtils.getColor(R.color.album_Transparent));
    }

    @Override
    protected View getContentView() {
        binding = AppraiseOrderActBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("order_id");

        binding.projectLayout.setBackgroundColor(ResourceUtils.getColor(R.color.background_color));

        // Four-column grid for the photo thumbnails; this recycler view holds photos, not the
        // rating.
        binding.ratingRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(4,
                getResources().getDimensionPixelSize(R.dimen.delsk_5dp), false);
        binding.ratingRecyclerView.addItemDecoration(decoration);

        imagePaths = new ArrayList<>();
        // No photos yet, so the list is only the add-button placeholder "0".
        imagePaths.add("" + 0);
        imageAdapter = new SelectImgAdapter(imagePaths);
        binding.ratingRecyclerView.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 数字占位项（"0"~"4"）为添加图片按钮
            switch (imagePaths.get(position)) {
                case "0":
                case "1":
                case "2":
                case "3":
                case "4":
                    PickerDialogs.showSelectPopup(context, getString(R.string.photo_select_text), getString(R.string.camera_upload_text)
                            , new PickerDialogs.OptionSelectListener() {
                        @Override
                        public void onFirstOption(String option) {
                            // Camera and album both use request code 999, which onActivityResult
                            // matches to take the picked paths.
                            AlbumHelper.openCamera(AppraiseOrderAct.this, 999);
                        }

                        @Override
                        public void onSecondOption(String option) {
                            AlbumHelper.openAlbum(AppraiseOrderAct.this, 999);
                        }
                    });
                    break;
                default:
                    // The viewer gets photos only; since the placeholder is the last entry, a
                    // photo's position in imagePaths is also its position in tempList.
                    ArrayList<String> tempList = new ArrayList<>();
                    for (String str : imagePaths) {
                        if (str.equals("0") || str.equals("1") || str.equals("2") || str.equals("3") || str.equals("4")) {
                            continue;
                        }
                        tempList.add(str);
                    }
                    ImageBigAct.launch(context, tempList, position);
                    break;
            }
        });

        // Child click is the delete control on a photo. Taking it out of imagePaths is enough:
        // the photos sent are read through imagePaths.
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Remove the tapped photo, strip the placeholder, then append a new one whose text is
            // the remaining photo count. Example: deleting p3 from [p3, p2, p1, "3"] gives [p2,
            // p1, "2"]; deleting one of four photos gives three photos plus "3", so the add button
            // returns.
            imagePaths.remove(position);
            Iterator<String> iterator = imagePaths.iterator();
            while (iterator.hasNext()) {
                String str = iterator.next();
                if (str.equals("0") || str.equals("1") || str.equals("2") || str.equals("3") || str.equals("4")) {
                    iterator.remove();
                }
            }
            imagePaths.add(imagePaths.size(), "" + imagePaths.size());
            imageAdapter.setNewData(imagePaths);
        });

        // Ratings are rounded to whole stars (3.4 becomes 3, 3.5 becomes 4), and a result of 0 is
        // raised to one star.
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            int t = Math.round(rating);
            if (fromUser) {
                binding.ratingBar.setRating(t);
            }

            if (t < 1) {
                t = 1;
                binding.ratingBar.setRating(t);
            }

            // Below five stars with empty text the button is greyed; at five stars it takes the
            // theme colour, matching the submit check.
            if (rating < 5 && TextUtils.isEmpty(binding.ratingEdit.getText().toString())) {
                binding.ratingSubmit.setBackgroundResource(R.drawable.solid_circle_cccccc_shape);
            } else {
                binding.ratingSubmit.setBackgroundResource(R.drawable.solid_circle_base_theme_shape);
            }

            // Star count t picks the tag set at index t-1, e.g. 3 stars shows scoreItems[2]; items
            // changes with the adapter so later selections index the right list.
            if (!ListUtil.isEmpty(scoreItems) && scoreItems.size() == 5) {
                binding.ratingTitle.setText(scoreItems.get(t - 1).getName());
                items = scoreItems.get(t - 1).getItem();
                binding.ratingTagLayout.setAdapter(new RatingTagAdapter(items));
            }
        });

        binding.ratingEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // At five stars the colour is left unchanged; below five, either text or a
                // selected tag makes the button active.
                if (binding.ratingBar.getRating() < 5) {
                    if (TextUtils.isEmpty(editable.toString()) && binding.ratingTagLayout.getSelectedList().size() < 1) {
                        binding.ratingSubmit.setBackgroundResource(R.drawable.solid_circle_cccccc_shape);
                    } else {
                        binding.ratingSubmit.setBackgroundResource(R.drawable.solid_circle_base_theme_shape);
                    }
                }
            }
        });

        // Same rule as the text watcher, from the tag side: below five stars, no tag and no text
        // greys the button.
        binding.ratingTagLayout.setOnSelectListener(selectSet -> {
            if (binding.ratingBar.getRating() < 5) {
                if (selectSet.size() < 1 && TextUtils.isEmpty(binding.ratingEdit.getText().toString())) {
                    binding.ratingSubmit.setBackgroundResource(R.drawable.solid_circle_cccccc_shape);
                } else {
                    binding.ratingSubmit.setBackgroundResource(R.drawable.solid_circle_base_theme_shape);
                }
            }
        });

        loadOrderInfo();

        binding.ratingSubmit.setOnClickListener(view -> {
            // Below five stars a tag or some text is required; at five stars the review can go
            // with neither.
            if (binding.ratingBar.getRating() < 5) {
                if (binding.ratingTagLayout.getSelectedList().size() < 1
                        && TextUtils.isEmpty(binding.ratingEdit.getText().toString())) {
                    ToastUtils.showLong(getString(R.string.please_select_tag_or_other_idea_text));
                    return;
                }
            }

            // The photos shown whose compression has finished. A photo still being compressed is
            // left out, and if none are ready the review goes out without pictures.
            List<String> images = ListUtil.valuesOf(imagePaths, uploadedPaths);
            if (!ListUtil.isEmpty(images)) {
                uploadImages(images);
            } else {
                submitAppraise("");
            }
        });
    }

    private void loadOrderInfo() {
        OrderApi.getEvaluateItem(orderId, new HttpCallback<RatingBaen>() {
            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onSuccess(RatingBaen data) {
                RatingBaen.DataBean bean = data.getData();
                // A null data body leaves the order summary and the tag list unfilled.
                if (bean == null) {
                    return;
                }

                RatingBaen.DataBean.OrderinfoBean orderinfo = bean.getOrderinfo();
                if (orderinfo != null) {
                    ImageLoader.loadImage(binding.orderImage, orderinfo.getPic());
                    binding.orderPriceText.setText(String.format("¥%s", orderinfo.getPrice()));
                    binding.orderTitleText.setText(orderinfo.getTitle());
                    binding.orderTypeText.setText(orderinfo.getSpecname());
                    binding.orderTimeText.setText(DateUtils.formatMillis(orderinfo.getCtime(), "yyyy-MM-dd HH:mm:ss"));
                }

                scoreItems = bean.getScoreitem();
                if (!ListUtil.isEmpty(scoreItems) && scoreItems.size() == 5) {
                    // The first tag set shown is the five-star one at index 4, the same entry the
                    // rating listener picks for five stars.
                    binding.ratingTitle.setText(scoreItems.get(4).getName());
                    items = scoreItems.get(4).getItem();
                    binding.ratingTagLayout.setAdapter(new RatingTagAdapter(items));
                }
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    private void submitAppraise(String images) {

        // Selected tag indices become names via items and are joined with commas; e.g. indices {0,
        // 2} over tags A, B, C give "A,C" once the trailing comma is dropped.
        StringBuilder builder = new StringBuilder();
        for (Integer index : binding.ratingTagLayout.getSelectedList()) {
            builder.append(items.get(index).getName()).append(",");
        }

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("order_id", orderId);
        // The rating is cast to int, dropping any fraction; 4.0 sends "4".
        params.put("score", "" + (int) binding.ratingBar.getRating());
        // Empty string when no photo was ready; otherwise the comma-joined URLs from uploadImages.
        params.put("pics", images);
        // With no tag selected, label is left out of the request.
        if (!TextUtils.isEmpty(builder))
            params.put("label", builder.deleteCharAt(builder.length() - 1).toString());
        params.put("content", binding.ratingEdit.getText().toString());

        OrderApi.addEvaluate(params, new HttpCallback<BaseBean>() {
            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onSuccess(BaseBean data) {
                PickerDialogs.showToast(AppraiseOrderAct.this, R.string.thank_apprise_text);
                // The caller receives RESULT_OK, and this screen closes.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    /**
     * Sends the compressed photos as one comma-joined string of Base64 text. The returned URLs are
     * joined the same way and passed as pics.
     */
    private void uploadImages(List<String> images) {
        StringBuilder builder = new StringBuilder();
        for (String text : images) {
            builder.append(text).append(",");
        }

        // The trailing comma is removed here; the caller has already made sure images is not
        // empty.
        ApiRequests.uploadImages(builder.deleteCharAt(builder.length() - 1).toString(), new HttpCallback<UploadBean>() {
            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onSuccess(UploadBean data) {
                // Submission is chained here, so the review is posted only after the upload
                // succeeds, with the URLs in the order the server returns them.
                StringBuilder builder = new StringBuilder();
                for (UploadBean.DataBean item : data.getData()) {
                    builder.append(item.getUrl()).append(",");
                }
                submitAppraise(builder.deleteCharAt(builder.length() - 1).toString());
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
        // Only successful picks started with code 999 are handled; a cancelled pick changes
        // nothing.
        if (resultCode == RESULT_OK && requestCode == 999) {
            List<String> paths = Album.parseResult(data);
            for (String path : paths) {
                // Each path replaces the trailing placeholder and goes to the front, and a new
                // placeholder is added while fewer than four photos were counted. From ["0"]: size
                // 1, drop "0", add p1 and "1", giving [p1, "1"]. At [p3, p2, p1, "3"], p4 replaces
                // "3" and no placeholder is added back.
                int lastIndex = imagePaths.size();
                imagePaths.remove(lastIndex - 1);
                imagePaths.add(0, path);

                if (lastIndex < 4) {
                    imagePaths.add("" + lastIndex);
                }

                // Compression runs asynchronously; each result is kept under its path, so the order
                // compressions finish in does not matter.
                Luban.with(context).load(path).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        dismissLoading();
                        uploadedPaths.put(path, FileUtil.readBase64(file));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression leaves the photo in the grid with no Base64 entry,
                        // so it is not sent.
                        dismissLoading();
                    }
                }).launch();
            }
            // The grid is refreshed once, after all picked paths are placed.
            imageAdapter.setNewData(imagePaths);
        }
    }
}
