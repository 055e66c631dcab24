/*
 * Shows an order's service progress: a header with a WeChat QR link and a four-column document
 * grid, followed by the list of feedback entries. The header is inflated separately and added to
 * the schedule adapter, so it scrolls as the list's first row. showServiceDetail caches the QR
 * bitmap in the background and fills both adapters. Taps on a feedback row open its page in a web
 * view or start a rating dialog; the rating is posted through OrderApi, and then the host is told
 * through OrderDetailInfoFm.OrderDetailListener.
 */
package com.velmenix.bonny.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ProjectServiceBinding;
import app.binding.ProjectServiceHeaderBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.ImageTextAdapter;
import com.velmenix.bonny.adapter.OrderScheduleAdapter;
import com.velmenix.bonny.base.fragment.AbstractBaseFm;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.HouseDetailBean;
import com.velmenix.bonny.bean.OrderDetailBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.ui.activity.AdWebView;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.TextSpanUtils;
import com.velmenix.bonny.util.ToastUtils;

import callback.BitmapCallback;
import callback.HttpCallback;

import java.util.List;

import decoration.GridSpacingItemDecoration;

import app.api.OrderApi;

/**
 * 订单详情服务进度
 */
public class OrderDetailServiceFm extends AbstractBaseFm {

    private ProjectServiceBinding serviceBinding;
    private ProjectServiceHeaderBinding headerBinding;

    private OrderDetailBean.DataBean orderBean;
    private OrderScheduleAdapter scheduleAdapter;
    private ImageTextAdapter docAdapter;
    private OrderDetailInfoFm.OrderDetailListener infoListener;
    /**
     * QR bitmap fetched in showServiceDetail; it stays null until that fetch succeeds, and while
     * it is null a tap fetches the image again.
     */
    private Bitmap qrBitmap;
    /**
     * Address of the QR image, passed to the QR dialog together with the bitmap.
     */
    private String qrUrl;

    @Override
    protected View createRootView() {
        serviceBinding = ProjectServiceBinding.inflate(getLayoutInflater());
        headerBinding = ProjectServiceHeaderBinding.inflate(getLayoutInflater());
        return serviceBinding.getRoot();
    }

    @Override
    protected void initViews() {
        serviceBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Starts empty; showServiceDetail supplies the feedback entries.
        scheduleAdapter = new OrderScheduleAdapter(null);
        serviceBinding.recyclerView.setAdapter(scheduleAdapter);

        headerBinding.copyWechat.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        headerBinding.copyWechat.getPaint().setAntiAlias(true);//抗锯齿  
        headerBinding.copyWechat.setOnClickListener(this::saveQrCode);

        docAdapter = new ImageTextAdapter(null);
        headerBinding.headerRecycler.setAdapter(docAdapter);
        // Four columns with vertical scrolling turned off, so the grid takes its full height
        // inside the header.
        headerBinding.headerRecycler.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Spacing from the dimension resource goes between the four columns; the false flag leaves
        // out the outer edges.
        headerBinding.headerRecycler.addItemDecoration(new GridSpacingItemDecoration(4,
                getResources().getDimensionPixelSize(R.dimen.delsk_10dp), false));
        // From here on, the header is the adapter's first row.
        scheduleAdapter.addHeaderView(headerBinding.getRoot());

        scheduleAdapter.setOnItemChildClickListener(this::onItemChildClick);
        scheduleAdapter.setOnItemChildLongClickListener(this::onItemChildLongClick);
    }

    /**
     * 保存微信二维码
     */
    private void saveQrCode(View view) {
        // Uses the cached bitmap if the early fetch has finished; otherwise the image is loaded
        // now behind a loading dialog.
        if (qrBitmap != null) {
            PickerDialogs.showServiceWxQrDialog(activity, qrBitmap, qrUrl);
        } else {
            loadQrCode();
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The inspect link opens the entry's URL, with the entry's title as the page title.
        if (view.getId() == R.id.schedule_inspect_tv) {
            OrderDetailBean.DataBean.FeedbackBean feedbackBean = scheduleAdapter.getItem(position);
            if (feedbackBean != null) {
                String url = feedbackBean.getUrl();
                AdWebView.start(activity, url, scheduleAdapter.getData().get(position).getTitle());
            }
        } else if (view.getId() == R.id.very_good_img) {
            // The three rating icons map to dialog types 3, 2 and 1, from highest to lowest.
            showFeedbackDialog(position, 3);
        } else if (view.getId() == R.id.good_img) {
            showFeedbackDialog(position, 2);
        } else if (view.getId() == R.id.ordinary_img) {
            showFeedbackDialog(position, 1);
        }
    }

    private boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        OrderDetailBean.DataBean.FeedbackBean feedbackBean = scheduleAdapter.getItem(position);
        if (feedbackBean != null) {
            String copyText = feedbackBean.getContent();
            TextSpanUtils.copyToClipboard(copyText);
            ToastUtils.showLong(getString(R.string.copied_text));
        }
        // Returns false, so the long click is not reported as consumed.
        return false;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderBean = bundle.getParcelable("info_bean");
        }
        if (orderBean != null) {
            showServiceDetail(orderBean);
        }
    }

    /**
     * 显示服务详情
     */
    public void showServiceDetail(OrderDetailBean.DataBean bean) {
        OrderDetailBean.DataBean.InfoBean infoBean = bean.getInfo();
        if (infoBean != null) {
            // The bitmap is only cached here; nothing is shown until the user taps the link.
            qrUrl = infoBean.getWeixinurl();
            ImageLoader.fetchBitmap(qrUrl, new BitmapCallback() {
                @Override
                public void onSuccess(@NonNull Bitmap bitmap) {
                    qrBitmap = bitmap;
                }
            });
        }
        List<HouseDetailBean.DataBean.DocBean> docBeans = bean.getDoc();
        // Documents and feedback replace the adapters' data on every call, even when the info part
        // is null.
        docAdapter.setNewData(docBeans);

        scheduleAdapter.setNewData(bean.getFeedback());
    }

    /**
     * 提交订单反馈
     *
     * @param position  holder index
     * @param dialog    dialog
     * @param grade     1/2/3, 一般/满意/非常满意
     * @param note      备注
     * @param anonymity 是否匿名
     */
    private void submitFeedback(int position, Dialog dialog, String grade, String note, String anonymity) {
        // The entry is looked up again by position; if there is no entry, no request is sent.
        OrderDetailBean.DataBean.FeedbackBean feedbackBean = scheduleAdapter.getItem(position);
        if (feedbackBean != null) {
            //提交评价
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("id", feedbackBean.getId());
            params.put("grade", grade);
            params.put("note", note);
            params.put("anonymity", anonymity);
            OrderApi.postGrade(params, new HttpCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    // On success the rating dialog closes and the host receives change code 2.
                    dialog.dismiss();
                    ToastUtils.showLong("评价成功");
                    infoListener.onOrderStateChanged(2);
                }

                @Override
                public void onBegin() {
                    // A loading dialog covers the request from start to finish.
                    showDialog();
                }

                @Override
                public void onFinish() {
                    dismissDialog();
                }
            });
        }
    }

    /**
     * 获取微信二维码
     */
    private void loadQrCode() {
        ImageLoader.fetchBitmap(qrUrl, new BitmapCallback() {
            @Override
            public void onBegin() {
                showDialog();
            }

            @Override
            public void onSuccess(@NonNull Bitmap bitmap) {
                // The fetched bitmap is shown but not stored, so the next tap fetches it again
                // unless the early fetch has succeeded.
                PickerDialogs.showServiceWxQrDialog(activity, bitmap, qrUrl);
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLong(getString(R.string.wx_code_get_error_text));
                dismissDialog();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Same host contract as the info page; a host that does not implement OrderDetailListener
        // makes this cast throw ClassCastException.
        infoListener = (OrderDetailInfoFm.OrderDetailListener) context;
    }

    /**
     * 显示评价dialog
     */
    private void showFeedbackDialog(int position, int type) {
        // The dialog receives the starting grade type and calls back with itself plus the chosen
        // grade, note and anonymity flag, so submitFeedback can close it after a successful post.
        PickerDialogs.showServiceAppraiseDialog(activity, type, (dialog, grade, note, anonymity) ->
                submitFeedback(position, dialog, grade, note, anonymity)
        );
    }
}
