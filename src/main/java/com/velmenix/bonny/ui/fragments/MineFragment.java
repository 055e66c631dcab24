/*
 * Shows the current user's profile screen and routes taps to other screens. It inflates a view
 * binding, wires click listeners and, when logged in, fetches the user from UserApi to fill in the
 * name, avatar and level icon. The fetched profile and avatar URL are kept in fields so later
 * steps can reuse them: updateLoginState runs on resume and whenever the fragment is shown again,
 * and several click handlers pass the profile on. EventBus login or profile-update events start a
 * fresh fetch. The binding must exist before initViews and initData run, because both use it.
 */
package com.velmenix.bonny.ui.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.binding.MineFragmentBinding;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.fragment.AbstractBaseFm;
import com.velmenix.bonny.bean.LoginBean;
import com.velmenix.bonny.bean.UserBean;
import com.velmenix.bonny.bean.eventbean.EventMsg;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.ui.activity.AboutActivity;
import com.velmenix.bonny.ui.activity.CouponAct;
import com.velmenix.bonny.ui.activity.MemberCardActivity;
import com.velmenix.bonny.ui.activity.MessageActivity;
import com.velmenix.bonny.ui.activity.MyHouseAct;
import com.velmenix.bonny.ui.activity.PersonInfoAct;
import com.velmenix.bonny.ui.activity.SettingActivity;
import com.velmenix.bonny.ui.activity.VerifyLoginActivity;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.ClickThrottle;
import com.velmenix.bonny.util.LogUtil;

import callback.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.UserApi;

public class MineFragment extends AbstractBaseFm {

    /**
     * Assigned in createRootView; every listener and update method dereferences it, so nothing
     * here may run before the view is created.
     */
    private MineFragmentBinding binding;
    /**
     * Starts at the default icon and keeps whatever level last matched, so a level string outside
     * "1"–"5" leaves the previous icon on screen.
     */
    private int vipIcon = R.drawable.mine_vip_default;
    /**
     * Avatar URL from the latest successful fetch, or null when the user has none;
     * updateLoginState reloads the avatar from it.
     */
    private String headUrl;
    /**
     * Last fetched profile, null until a fetch succeeds; it is sent as the "info_bean" extra, so
     * screens opened before that receive null.
     */
    private UserBean.DataBean userData;


    /**
     * 绑定所有点击监听器
     */
    public void bindClickListeners() {
        // The header row and the avatar (headImage) both open the personal info screen, and both
        // do so only when logged in.
        binding.headLayout.setOnClickListener(this::onPersonInfoClick);
        binding.house.setOnClickListener(this::onHouseClick);
        binding.aboutUs.setOnClickListener(this::onAboutClick);
        binding.coupon.setOnClickListener(this::onCouponClick);
        binding.settings.setOnClickListener(this::onSettingClick);
        binding.headImage.setOnClickListener(this::onAvatarClick);
        binding.loginText.setOnClickListener(this::onLoginClick);
        binding.vipIcon.setOnClickListener(this::onMemberCardClick);
        binding.messageIcon.setOnClickListener(this::onMessageClick);
    }

    /**
     * Login-gated handlers share one pattern: drop throttled taps, then send logged-out users to
     * the login screen instead of the target.
     */
    private void onMemberCardClick(View v) {
        if (ClickThrottle.isClickAllowed()) {
            if (AppPrefs.hasLogin()) {
                startActivity(new Intent(activity, MemberCardActivity.class));
            } else {
                startActivity(new Intent(activity, VerifyLoginActivity.class));
            }
        }
    }

    private void onMessageClick(View v) {
        if (ClickThrottle.isClickAllowed()) {
            if (AppPrefs.hasLogin()) {
                startActivity(new Intent(activity, MessageActivity.class));
            } else {
                startActivity(new Intent(activity, VerifyLoginActivity.class));
            }
        }
    }

    /**
     * Logged-out users get no request, so fields and views keep their current contents; onBegin
     * and onFinish wrap the request in a loading dialog.
     */
    private void loadUserInfo() {
        LogUtil.log("123123123123");
        if (AppPrefs.hasLogin()) {
            UserApi.getUser(new HttpCallback<UserBean>() {
                @Override
                public void onSuccess(UserBean userbean) {
                    bindUserInfo(userbean);
                }

                @Override
                public void onBegin() {
                    showDialog();
                }

                @Override
                public void onFinish() {
                    dismissDialog();
                }
            });
        }
    }

    private void bindUserInfo(UserBean userbean) {
        // Empty responses return early, leaving the previous userData and headUrl in place.
        if (userbean.getData() == null) {
            return;
        }

        userData = userbean.getData();
        if (userData != null) {
            // 处理头像显示逻辑
            if (!TextUtils.isEmpty(userData.getViewhead())) {
                headUrl = userData.getViewhead();
                // 加载头像图片
                ImageLoader.loadWithPlaceholder(binding.headImage, R.drawable.mine_default_head_icon, headUrl);
            } else {
                // 没有头像地址时，设置为默认头像
                headUrl = null;
                ImageLoader.loadResourceDefault(binding.headImage, R.drawable.mine_default_head_icon);
            }

            // 显示用户名称
            String name;
            // The real name is preferred over the username: for example, an empty realname with
            // username "amy" shows "amy".
            if (TextUtils.isEmpty(userData.getRealname())) {
                name = userData.getUsername();
            } else {
                name = userData.getRealname();
            }
            binding.nameText.setText(name);

            // The shown name and avatar are written back into the stored account because
            // updateLoginState reads the name from AppPrefs, not from userData, on resume and
            // show.
            LoginBean.DataBean dataBean = AppPrefs.getAccount();
            dataBean.setRealname(name);
            dataBean.setViewhead(userData.getViewhead());
            AppPrefs.saveAccount(dataBean);
            // 显示用户等级
            String level = userData.getLevel();
            // 处理 VIP 等级标识
            if (!TextUtils.isEmpty(level)) {
                // For example, level "3" selects the bojin icon; "6" matches no case and the icon
                // is left unchanged.
                switch (level) {
                    case "1":
                        vipIcon = R.drawable.mine_vip_default;
                        break;
                    case "2":
                        vipIcon = R.drawable.mine_vip_jinka;
                        break;
                    case "3":
                        vipIcon = R.drawable.mine_vip_bojin;
                        break;
                    case "4":
                        vipIcon = R.drawable.mine_vip_zuanshi;
                        break;
                    case "5":
                        vipIcon = R.drawable.mine_vip_heika;
                        break;
                }
            }
            // 加载显示对应等级图标
            binding.vipIcon.setImageResource(vipIcon);
        }
    }

    @Override
    protected View createRootView() {
        // The binding is inflated without a parent container; the base class uses the returned
        // root view.
        binding = MineFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Registration is paired with the unregister call in onDestroy; EventBus rejects a second
        // register of the same subscriber.
        EventBus.getDefault().register(this);
        bindClickListeners();
    }

    @Override
    protected void initData() {
        // Fetching here covers the first display; later refreshes come from events.
        loadUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 根据登录状态更新 UI：昵称、头像、登录按钮与个人信息入口
     */
    private void updateLoginState() {
        // The logged-in branch loads headUrl, which stays null until a fetch succeeds, so the
        // placeholder shows until then.
        if (AppPrefs.hasLogin()) {
            // 已登录：显示昵称，头像加载 {@link #headUrl}
            binding.nameText.setText(AppPrefs.getAccount().getRealname());
            binding.headLayout.setVisibility(View.VISIBLE);
            binding.loginText.setVisibility(View.GONE);
            ImageLoader.loadWithPlaceholder(binding.headImage, R.drawable.mine_default_head_icon, headUrl);
        } else {
            // 未登录：隐藏个人信息入口，显示「登录」，头像设为默认
            binding.headLayout.setVisibility(View.GONE);
            binding.loginText.setVisibility(View.VISIBLE);
            binding.headImage.setImageResource(R.drawable.mine_default_head_icon);
        }
    }

    /**
     * MAIN mode delivers events on the UI thread, so the callback chain may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMsg event) {
        if (event != null) {
            String msg = event.getState();
            // A login (LOGIN_ONLY) or a profile edit (UPDATE_INFO_STATE) triggers a fetch. Other
            // EventMsg states are ignored here.
            if (EventMsg.LOGIN_ONLY.equals(msg) || EventMsg.UPDATE_INFO_STATE.equals(msg)) {
                // 1.拉取用户信息
                // 2.存入AppPrefs
                // 3.刷新头像信息
                loadUserInfo();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Show/hide through fragment transactions does not trigger onResume, so this hook and
        // onResume each refresh the login state.
        if (!hidden) {
            // 每次从隐藏切回显示时刷新
            updateLoginState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 回到前台时刷新登录状态
        updateLoginState();
    }

    private void onPersonInfoClick(View v) {
        // Unlike most handlers, a logged-out tap here does nothing instead of opening the login
        // screen.
        if (!ClickThrottle.isClickAllowed()) return;
        if (AppPrefs.hasLogin()) {
            startActivity(new Intent(activity, PersonInfoAct.class)
                    .putExtra("info_bean", userData));
        }
    }

    private void onHouseClick(View v) {
        if (ClickThrottle.isClickAllowed()) {
            if (!AppPrefs.hasLogin()) {
                startActivity(new Intent(activity, VerifyLoginActivity.class));
            } else {
                startActivity(new Intent(activity, MyHouseAct.class));
            }
        }
    }

    private void onAboutClick(View v) {
        if (ClickThrottle.isClickAllowed()) {
            startActivity(new Intent(activity, AboutActivity.class));
        }
    }

    private void onCouponClick(View v) {
        if (ClickThrottle.isClickAllowed()) {
            if (!AppPrefs.hasLogin()) {
                startActivity(new Intent(activity, VerifyLoginActivity.class));
            } else {
                CouponAct.start(activity);
            }
        }
    }

    private void onSettingClick(View v) {
        if (!ClickThrottle.isClickAllowed()) return;
        if (!AppPrefs.hasLogin()) {
            startActivity(new Intent(activity, VerifyLoginActivity.class));
        } else {
            // Settings receives the same cached profile as the personal info screen; it is null if
            // no fetch has completed.
            startActivity(new Intent(activity, SettingActivity.class)
                    .putExtra("info_bean", userData));
        }
    }

    private void onAvatarClick(View v) {
        if (ClickThrottle.isClickAllowed() && AppPrefs.hasLogin()) {
            startActivity(new Intent(activity, PersonInfoAct.class)
                    .putExtra("info_bean", userData));
        }
    }

    private void onLoginClick(View v) {
        // This button only acts while logged out; once logged in, updateLoginState hides it.
        if (!ClickThrottle.isClickAllowed() || AppPrefs.hasLogin()) return;
        startActivity(new Intent(activity, VerifyLoginActivity.class));
    }
}
