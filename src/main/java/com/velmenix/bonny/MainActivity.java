package com.velmenix.bonny;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.HPlusMainBinding;

import app.api.ApiRequests;
import app.common.AppConstants;

import com.velmenix.bonny.base.activity.AbstractBaseAct;
import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.bean.RecomendBean;
import com.velmenix.bonny.bean.UpdateEntity;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.ui.activity.VerifyLoginActivity;
import com.velmenix.bonny.ui.fragments.HomePageFragmentTemp;
import com.velmenix.bonny.ui.fragments.LifeFragment;
import com.velmenix.bonny.ui.fragments.MineFragment;
import com.velmenix.bonny.ui.fragments.OrderFragment;
import com.velmenix.bonny.util.AppInfoUtil;
import com.velmenix.bonny.util.AppPrefs;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.StatusBarUtil;
import com.velmenix.bonny.util.ToastUtils;
import com.velmenix.bonny.util.UpdateDialogHelper;
import com.velmenix.bonny.widget.menu.MenuItem;

import callback.BitmapCallback;
import callback.HttpCallback;

import service.CustomerServiceHelper;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Main screen with a bottom tab bar. Each tab's fragment is created once, then only hidden or
 * shown, never replaced.
 */
public class MainActivity extends AbstractBaseAct implements EasyPermissions.PermissionCallbacks {
    private HPlusMainBinding binding;

    private FragmentManager fragmentManager;
    private String countryId;

    private int currentTab = 0;
    private HomePageFragmentTemp homePageFragment;

    private LifeFragment lifeFragment;
    private OrderFragment orderFragment;
    private MineFragment mineFragment;

    /**
     * Time of the last back press in milliseconds. Zero means no press yet.
     */
    private long lastBackPressTime = 0L;

    @Override
    protected View getContentView() {
        binding = HPlusMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Handed to the home fragment as an argument, but only when that fragment is first
        // created.
        countryId = getIntent().getStringExtra("country_id");
        AppConstants.sharedPreferences.edit().putBoolean("splash_show", false).apply();
        fragmentManager = getSupportFragmentManager();
        // The menus must be added before selectDefaultTab, because it sets the tab bar's current
        // menu.
        initTabMenu();
        selectDefaultTab();

        // The recommendation ad only loads for logged-out users, since its dialog leads to login.
        if (!AppPrefs.hasLogin()) {
            loadRecommendAd();
        }
        fetchCommCount();
        requestStoragePermission();
        // When a forced update is pending, onResume runs the check, so skipping it here keeps it
        // from running twice on start.
        if (!AppPrefs.isForceUpdate()) {
            checkAppUpdate();
        }
    }

    /**
     * Compares the installed version code with the server's minimum and latest codes. With
     * installed 6000: mincode 6100 gives the forced dialog; mincode 5000 and code 6100 gives the
     * optional one; code 6000 or less shows nothing and leaves the saved flag as it was.
     */
    private void checkAppUpdate() {
        ApiRequests.getVersion(new HttpCallback<UpdateEntity>() {
            @Override
            public void onSuccess(UpdateEntity response) {
                // Missing data or a missing Android section ends the check silently.
                if (response.getData() == null) return;
                UpdateEntity.DataBean.AndroidBean androidBean = response.getData().getAndroid();
                if (androidBean == null) return;
                int versionCode = AppInfoUtil.getVersionCode();
                if (versionCode < androidBean.getMincode()) {
                    //强制升级
                    AppPrefs.saveForceUpdate(true);
                    UpdateDialogHelper.getInstance(MainActivity.this).showForceUpdateDialog(androidBean);
                } else if (versionCode < androidBean.getCode()) {
                    //提示升级
                    AppPrefs.saveForceUpdate(false);
                    UpdateDialogHelper.getInstance(MainActivity.this).showUpdateDialog(androidBean);
                }
            }
        });
    }

    private void fetchCommCount() {
        ApiRequests.getUnreadMessages("0",new HttpCallback<CommBean>() {
            @Override
            public void onSuccess(CommBean response) {
                if (response.getData() == null) return;
                // Only the count is kept from this response.
                AppPrefs.saveMessageCount(response.getData().getCount());
            }
        });
    }

    /**
     * After the activity is recreated, the fragment manager reattaches its restored fragments.
     * Picking them up here stops showCurrentFragment from adding a second copy.
     */
    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        if (homePageFragment == null && fragment instanceof HomePageFragmentTemp) {
            homePageFragment = (HomePageFragmentTemp) fragment;
        }
        if (lifeFragment == null && fragment instanceof LifeFragment) {
            lifeFragment = (LifeFragment) fragment;
        }
        if (mineFragment == null && fragment instanceof MineFragment) {
            mineFragment = (MineFragment) fragment;
        }

        if (orderFragment == null && fragment instanceof OrderFragment) {
            orderFragment = (OrderFragment) fragment;
        }
    }

    /**
     * Fields that are still null belong to fragments not yet created, so they are skipped.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homePageFragment != null) {
            transaction.hide(homePageFragment);
        }
        if (lifeFragment != null) {
            transaction.hide(lifeFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }

        if (orderFragment != null) {
            transaction.hide(orderFragment);
        }
    }

    /**
     * Menu ids are 0, 1, 3 and 4, with no 2. onTabSelected and showCurrentFragment switch on these
     * same ids.
     */
    private void initTabMenu() {
        int fontColorN = ResourceUtils.getColor(R.color.base_color_black); //正常状态字体颜色色值
        int fontColorS = ResourceUtils.getColor(R.color.base_theme_color); //选中状态字体颜色色值
        binding.tabMenu.addMenu(new MenuItem(0, getString(R.string.delsk_main_home), fontColorN, fontColorS, R.drawable.homepage_normal, R.drawable.homepage_press));
        binding.tabMenu.addMenu(new MenuItem(1, getString(R.string.delsk_steward_text), fontColorN, fontColorS, R.drawable.life_normal,
                R.drawable.life_press));

        binding.tabMenu.addMenu(new MenuItem(3, getString(R.string.delsk_order_text), fontColorN, fontColorS, R.drawable.order_normal,
                R.drawable.order_press));

        binding.tabMenu.addMenu(new MenuItem(4, getString(R.string.delsk_main_mine), fontColorN, fontColorS, R.drawable.mine_normal,
                R.drawable.mine_press));


        binding.tabMenu.setOnTabMenuSelectedListener(this::onTabSelected);

    }

    /**
     * Resetting index to currentTab reselects the current tab, so the bar goes back to
     * highlighting it.
     */
    private void onTabSelected(int index) {
        if (index == 3) {
            // The order tab needs a logged-in user; otherwise stay on the current tab
            if (!AppPrefs.hasLogin()) {
                startActivity(new Intent(context, VerifyLoginActivity.class));
                index = currentTab;
            }
        } else if (index == 1) {
            // This tab opens the helper instead of switching fragments
            new CustomerServiceHelper().open(this);
            index = currentTab;
        }
        selectTab(index);
    }

    private void requestStoragePermission() {
        boolean hasWPermission = EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!hasWPermission){
            // The rationale is empty. A denial shows a toast in onPermissionsDenied.
            EasyPermissions.requestPermissions(this, "", 17, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
    public void selectDefaultTab() {
        binding.tabMenu.setCurrentMenu(0);
        selectTab(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The parameter shadows the field. It must be stored first because showCurrentFragment reads
     * the field.
     */
    public void selectTab(int currentTab) {
        this.currentTab = currentTab;
        showCurrentFragment();
    }

    /**
     * Ids without a case, including 1, hide every fragment and show none. Only tabs 0 and 4 set
     * the status bar; tab 3 keeps whatever was set last.
     */
    public void showCurrentFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (currentTab) {
            case 0:
                StatusBarUtil.setStatusBar(this, null, true);
                if (homePageFragment == null) {
                    homePageFragment = new HomePageFragmentTemp();
                    if (!TextUtils.isEmpty(countryId)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("country_id", countryId);
                        homePageFragment.setArguments(bundle);
                    }
                    transaction.add(R.id.contentView, homePageFragment);
                } else {
                    transaction.show(homePageFragment);
                }
                break;
            case 3:
                if (orderFragment == null) {
                    orderFragment = new OrderFragment();
                    transaction.add(R.id.contentView, orderFragment);
                } else {
                    transaction.show(orderFragment);
                }
                break;

            case 4:
                StatusBarUtil.setStatusBar(this, null, true);
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.contentView, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }
                break;
            default:break;

        }
        binding.tabMenu.setCurrentMenu(currentTab);
        // This allows the commit after state has been saved, for example from onNewIntent or a
        // network callback. Such a tab change can then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String intentFlag = intent.getStringExtra("intent_flag");
        // The "login" flag opens the login screen and leaves the current tab unchanged.
        if (intentFlag != null && intentFlag.equals("login")) {
            startActivity(new Intent(context, VerifyLoginActivity.class));
        } else {
            // A missing menuId selects home (0) and negative values are ignored. This path does
            // not go through onTabSelected's login check for tab 3.
            int menuId = intent.getIntExtra("menuId", 0);
            if (menuId >= 0) {
                selectTab(menuId);
            }
        }
        // Stored so that later getIntent calls return the newest intent.
        setIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions then calls onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(this, R.string.not_permession, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms finish the activity, and a slower second press restarts the
        // window. First press at 10000: a press at 11500 finishes; a press at 12500 shows the
        // toast again and becomes the new start.
        if (lastBackPressTime > 0) {
            long cur = System.currentTimeMillis();
            if (cur - lastBackPressTime < 2000) {
                finish();
            } else {
                lastBackPressTime = cur;
                ToastUtils.showLong(getString(R.string.press_the_exit_again_text));
            }
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showLong(getString(R.string.press_the_exit_again_text));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While a forced update is pending, the check runs on every resume, so the dialog returns
        // after leaving and coming back.
        if (AppPrefs.isForceUpdate()) {
            checkAppUpdate();
        }
    }

    private void loadRecommendAd() {
        ApiRequests.getRecommend(7, new HttpCallback<RecomendBean>() {
            @Override
            public void onSuccess(RecomendBean response) {
                if (response.getData() == null) return;
                ImageLoader.fetchBitmap(response.getData().getPic(), new BitmapCallback() {
                    @Override
                    public void onSuccess(@NonNull Bitmap bitmap) {
                        // Tapping through the ad dialog opens the login screen.
                        PickerDialogs.showAdDialog(MainActivity.this, bitmap, this::openLogin);
                    }

                    private void openLogin() {
                        startActivity(new Intent(context, VerifyLoginActivity.class));
                    }
                });
            }
        });
    }
}
