/*
 * Stores app settings in shared preferences: the logged-in account and the home page cache as
 * JSON, the country, house and tailor ids, the force-update flag, the unread message count and the
 * chosen language. sharedPreferences and gson come from AppConstants. Every write uses apply(), so
 * the new value can be read at once while the disk write happens in the background. Login state
 * comes from the stored account's token, and applyLanguage pushes the stored language choice into
 * the app's resources.
 */
package com.velmenix.bonny.util;

import android.content.res.Configuration;
import android.text.TextUtils;

import app.common.AppConstants;

import com.velmenix.bonny.base.BaseApplication;
import com.velmenix.bonny.bean.HomePageBeanTemp;
import com.velmenix.bonny.bean.LoginBean;

import java.util.Locale;

/**
 * App 配置读取
 */
public class AppPrefs implements AppConstants {

	public static LoginBean.DataBean getAccount() {
		String accountStr = sharedPreferences.getString("custom_account", "");
		// When nothing is stored, this returns the data of a newly built LoginBean instead of
		// parsing JSON.
		return TextUtils.isEmpty(accountStr) ?
				new LoginBean().getData()
				: gson.fromJson(accountStr, LoginBean.DataBean.class);
	}

	public static String getCountryId() {
		return sharedPreferences.getString("country_str_id", "");
	}

	public static HomePageBeanTemp getHomeData() {
		String str = sharedPreferences.getString("home_data", "");
		return TextUtils.isEmpty(str) ? null : gson.fromJson(str, HomePageBeanTemp.class);
	}

	public static String getHouseId() {
		return sharedPreferences.getString("house_id", "");
	}

	public static boolean isHouseVerified() {
		return sharedPreferences.getBoolean("house_verity", false);
	}

	/**
	 * The first call with nothing stored saves the device language, so later calls keep that
	 * answer even if the device language changes.
	 */
	public static Boolean getLanguageIsChinese() {
		String languageType = sharedPreferences.getString("languageType", "");
		Boolean IsChinese_boolean;
		if (TextSpanUtils.isBlank(languageType)) {
			saveLanguage(Locale.getDefault().getLanguage());
			// Only the exact code "zh" counts as Chinese; every other language is treated as
			// English by applyLanguage.
			IsChinese_boolean = Locale.getDefault().getLanguage().equals("zh");
		} else {
			IsChinese_boolean = languageType.equals("zh");
		}
		return IsChinese_boolean;
	}

	public static int getMessageCount() {
		return sharedPreferences.getInt("message_count", 0);
	}

	public static String getPersonalTailorId() {
		return sharedPreferences.getString("personal_tailor_id", "");
	}

	public static String getToken2() {
		return hasLogin() ? getAccount().getToken() : "";
	}

	/**
	 * A null account or an empty token means logged out; getToken2 then returns "".
	 */
	public static boolean hasLogin() {
		return !TextUtils.isEmpty(getAccount() == null ? "" : getAccount().getToken());
	}

	public static boolean isForceUpdate() {
		return sharedPreferences.getBoolean("force_update", false);
	}

	public static void clearAccount() {
		sharedPreferences.edit().remove("custom_account").apply();
	}

	private static void saveLanguage(String language) {
		sharedPreferences.edit().putString("languageType", language).apply();
	}

	public static void saveAccount(LoginBean.DataBean account) {
		// A null account is ignored, so the previously stored account stays.
		if (account != null) {
			sharedPreferences.edit().putString("custom_account", gson.toJson(account)).apply();
		}
	}

	public static void saveCountryId(String countryId) {
		sharedPreferences.edit().putString("country_str_id", countryId).apply();
	}

	public static void saveForceUpdate(boolean b) {
		sharedPreferences.edit().putBoolean("force_update", b).apply();
	}

	public static void saveHomeData(HomePageBeanTemp homePageBean) {
		// A null bean is ignored, so the previously cached home data stays.
		if (homePageBean != null) {
			sharedPreferences.edit().putString("home_data", gson.toJson(homePageBean)).apply();
		}
	}

	public static void saveHouseId(String houseId) {
		sharedPreferences.edit().putString("house_id", houseId).apply();
	}

	public static void saveHouseVerified(boolean isVerified) {
		sharedPreferences.edit().putBoolean("house_verity", isVerified).apply();
	}

	public static void applyLanguage() {
		Locale newLocale;
		Configuration configuration = BaseApplication.getAppContext().getResources().getConfiguration();
		// Only two locales are used: zh-CN for Chinese and en-US for everything else.
		newLocale = getLanguageIsChinese() ? new Locale("zh", "CN") : new Locale("en", "US");
		configuration.setLocale(newLocale);
		BaseApplication.getAppContext().createConfigurationContext(configuration);
		// Changes the application context's resources in place, so later getString calls on that
		// context use the new locale.
		BaseApplication.getAppContext().getResources().updateConfiguration(configuration,
				BaseApplication.getAppContext().getResources().getDisplayMetrics());
	}

	public static void saveMessageCount(int count) {
		sharedPreferences.edit().putInt("message_count", count).apply();
	}

	public static void savePersonalTailorId(String tailorId) {
		sharedPreferences.edit().putString("personal_tailor_id", tailorId).apply();
	}
}
