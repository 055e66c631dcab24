/*
 * Builds and shows the app's dialogs and toasts as static helpers. These include wheel pickers for
 * time, birthday, region and house type, a calendar date picker, list and tag selectors, share
 * sheets, reward, rating and coupon forms, and thin wrappers that configure and show a
 * DelskDialog. Most show methods inflate a layout into a Dialog with the translucent style, then
 * size its window with one of the private layout helpers: full width at the bottom, a fixed height
 * at the bottom, or three quarters or two thirds of the screen width. They then wire click lambdas
 * to small private handlers and show the dialog. A handler usually dismisses first and then calls
 * the nested listener interface when it is not null; the reward, appraise and convert forms
 * instead keep the dialog open until input passes their checks, and the last two hand the dialog
 * to the listener. No static fields exist, so per-dialog state lives only in local lists, builders
 * and views captured by the lambdas.
 */
package com.velmenix.bonny.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.CheckedTagAdapter;
import com.velmenix.bonny.adapter.GetCouponAdapter;
import com.velmenix.bonny.adapter.SingleSelectAdapter;
import com.velmenix.bonny.bean.AllCityBean;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.HouseTypeBean;
import com.velmenix.bonny.bean.ProjectDetailBean;
import com.velmenix.bonny.bean.ProjectGoodsBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.ui.activity.AgreementWebview;
import com.velmenix.bonny.widget.DatePickerHelper;
import com.velmenix.bonny.widget.DelskDialog;
import com.velmenix.bonny.widget.wheel.Wheel3dView;
import com.velmenix.bonny.widget.wheel.WheelView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.api.ApiRequests;
import app.api.ProjectApi;
import decorator.CalendarDecorator;
import callback.HttpCallback;
import callback.TextWatcherAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Has no fields, so every call builds fresh views, lists and a fresh Dialog, and nothing from one
 * dialog carries over to the next one.
 */
public class PickerDialogs {

    /**
     * Refreshes the month header of the calendar dialog. It joins the year, the year unit string,
     * the month plus one and the month unit string. The month from CalendarDay is treated as
     * zero-based, so a value of 0 is shown as 1.
     */
    private static void updateDateText(TextView showDateTextView, Context context, MaterialCalendarView widget, CalendarDay date) {
        showDateTextView.setText(TextSpanUtils.concatAll(String.valueOf(date.getYear()), context.getString(R.string.base_year_text),
                String.valueOf(date.getMonth() + 1), context.getString(R.string.base_month_text)));
    }

    /**
     * Reuses the custom centred toast from showToast with the copy-success string resource.
     */
    public static void showCopySuccessToast(Context context) {
        showToast(context, R.string.copy_success_text);
    }

    /**
     * Handles the button that carries the leave text. It dismisses the dialog and cancels the
     * timer so the countdown stops writing into a view that is no longer shown. Only then does it
     * notify the listener, so the caller acts after the dialog is gone.
     */
    private static void onLeavePayConfirm(Dialog dialog, MyCountDownTimer timer, ConfirmListener listener, View view) {
        dialog.dismiss();
        timer.cancel();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * surplusTime is handed to MyCountDownTimer as the remaining time, and the timer renders it
     * into the message view in hours-minutes-seconds form. The button in the cancel slot is
     * relabelled to leave and leads to the listener. The button in the enter slot is relabelled to
     * keep paying and only closes the dialog.
     */
    public static void showLeavePayDialog(Context context, long surplusTime, ConfirmListener listener) {
        View mView = View.inflate(context, R.layout.delsk_dialog_common_view, null);
        Dialog mDialog = new Dialog(context, R.style.base_dialog_translucency_style);
        TextView rating_dialog_title = mView.findViewById(R.id.dialog_title);
        rating_dialog_title.setText(context.getString(R.string.are_you_leave_pay_text));
        TextView dialog_msg = mView.findViewById(R.id.msg);
        // The timer owns the message text from here on. Both buttons cancel it, and it is started
        // just before the dialog is shown.
        MyCountDownTimer countDownTimer = new MyCountDownTimer(surplusTime, dialog_msg, MyCountDownTimer.Type.HMS, null);
        TextView btn_dialog_simple_cancel = mView.findViewById(R.id.btn_dialog_simple_cancel);
        btn_dialog_simple_cancel.setText(context.getString(R.string.base_enter_leave_text));
        // The leave button gets a grey colour so it reads as the secondary choice next to the
        // continue-paying button.
        btn_dialog_simple_cancel.setTextColor(ResourceUtils.getColor(R.color.color_777777));
        TextView btn_dialog_simple_enter = mView.findViewById(R.id.btn_dialog_simple_enter);
        btn_dialog_simple_enter.setText(context.getString(R.string.go_on_pay_text));
        mDialog.setContentView(mView);
        // Sets the window to three quarters of the screen width with the scale animation, and sets
        // the content view again on the window.
        applyScaleAnimLayout(context, mDialog, mView);
        btn_dialog_simple_cancel.setOnClickListener(view -> onLeavePayConfirm(mDialog, countDownTimer, listener, view));
        btn_dialog_simple_enter.setOnClickListener(view -> onLeavePayCancel(mDialog, countDownTimer, view));
        // Starting the timer before show means the first tick can already fill the message when
        // the dialog appears.
        countDownTimer.start();
        mDialog.show();
    }

    /**
     * Closes the dialog and stops the countdown without any callback, so the caller's payment
     * screen simply stays where it is.
     */
    private static void onLeavePayCancel(Dialog dialog, MyCountDownTimer timer, View view) {
        dialog.dismiss();
        timer.cancel();
    }

    /**
     * Toast
     *
     * @param context 上下文
     * @param resId   消息资源ID
     */
    public static void showToast(Context context, int resId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.show_copy_dialog_layout, null);
        TextView rating_dialog_title = layout.findViewById(R.id.rating_dialog_title);
        rating_dialog_title.setText(context.getString(resId));
        // The toast uses the inflated layout as its view and is centred with no offset, for the
        // short duration. Only the title view of the layout gets the message text.
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }


    /**
     * Reports the picked day as a yyyy-MM-dd string, for example a day in March gives a string
     * with month field 03. It then always dismisses, even when no listener was given.
     */
    private static void onCalendarDateSelected(TextSelectListener listener, Dialog dialog, MaterialCalendarView widget, CalendarDay date, boolean selected) {
        if (listener != null) {
            String cutString = DateUtils.formatDate(date.getDate(), "yyyy-MM-dd");
            listener.onTextSelected(cutString);
        }
        dialog.dismiss();
    }

    /**
     * pattern becomes the dialog title text. beginDay and endDay are day offsets from the current
     * moment that bound the selectable range. When currentDate is not null, the calendar opens on
     * it and preselects it.
     */
    public static void showSelectDateDialog(Context context, String pattern, int beginDay, int endDay, Date currentDate, TextSelectListener listener) {
        Dialog dialog = new Dialog(context, R.style.base_dialog_translucency_style);
        View mView = View.inflate(context, R.layout.select_date_dialog_layout, null);
        MaterialCalendarView calendarView = mView.findViewById(R.id.calendarView);
        TextView showDateTextView = mView.findViewById(R.id.show_date);
        TextView title = mView.findViewById(R.id.title);
        title.setText(pattern);
        // The library's own top bar is hidden further down, so this listener keeps the custom
        // year-month header in step when the user pages between months.
        calendarView.setOnMonthChangedListener((widget, date) -> updateDateText(showDateTextView, context, widget, date));
        calendarView.setOnDateChangedListener((widget, date, selected) -> onCalendarDateSelected(listener, dialog, widget, date, selected));
        // The custom previous and next buttons replace the hidden top bar's arrows and page the
        // calendar one month at a time.
        mView.findViewById(R.id.previous).setOnClickListener(v -> goToPreviousMonth(calendarView, v));
        mView.findViewById(R.id.next).setOnClickListener(v -> goToNextMonth(calendarView, v));
        // Example: beginDay 1 and endDay 30 allow tomorrow through thirty days from now; days
        // outside are blocked by the minimum and maximum dates set below.
        Date dateMin = DateUtils.addDays(new Date(), beginDay);
        Date dateMax = DateUtils.addDays(new Date(), endDay);
        calendarView.setTopbarVisible(false);
        // The header starts on the month of the earliest allowed day, formatted with the yyyy年MM月
        // pattern, before any month change event arrives.
        showDateTextView.setText(DateUtils.formatDate(dateMin, "yyyy年MM月"));
        calendarView.setWeekDayTextAppearance(R.style.weekDayStyle);
        calendarView.setShowOtherDates(2);
        calendarView.setSelectionColor(ResourceUtils.getColor(R.color.base_theme_color));
        // The minimum and maximum dates are committed in two separate edits of the calendar state.
        calendarView.state().edit().setMinimumDate(dateMin).commit();
        calendarView.state().edit().setMaximumDate(dateMax).commit();
        calendarView.setDynamicHeightEnabled(true);
        // 每个日期的高度
        calendarView.setTileHeightDp(28);
        calendarView.addDecorator(new CalendarDecorator());
        // With a null currentDate the calendar keeps its default page and nothing is preselected.
        if (currentDate != null) {
            calendarView.setCurrentDate(currentDate);
            calendarView.setSelectedDate(currentDate);
        }
        // The sheet height is 45 percent of the screen height, truncated to int; a 2000 px screen
        // gives a 900 px sheet.
        double screenHeight = ScreenUtils.getScreenHeight(context);
        showDialogWithHeight(context, dialog, mView, (int) (screenHeight * 0.45));
        dialog.show();
        // The close button is wired after show; clicks are handled later on the UI thread, so the
        // order does not matter.
        mView.findViewById(R.id.close_iv).setOnClickListener(view -> dismissSelectDateDialog(dialog, view));
    }

    private static void dismissSelectDateDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void goToPreviousMonth(MaterialCalendarView calendarView, View v) {
        calendarView.goToPrevious();
    }

    private static void goToNextMonth(MaterialCalendarView calendarView, View v) {
        calendarView.goToNext();
    }

    /**
     * Returns the loading dialog without showing it, so the caller decides when to show and
     * dismiss it. Touches outside are ignored, but the back key is not disabled here.
     */
    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.base_loading_style);
        dialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(context, R.layout.base_progress_dialog_layout, null);
        // The cast assumes the layout's image is a GIF drawable. Its loop count is set to
        // Character.MAX_VALUE, that is 65535 loops.
        GifImageView gifDrawable = view.findViewById(R.id.loading);
        ((GifDrawable) gifDrawable.getDrawable()).setLoopCount(Character.MAX_VALUE);
        // getWindow can return null, so the content is only attached when a window exists.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(view);
        }
        return dialog;
    }

    /**
     * 底部弹窗显示全屏
     *
     * @param context 上下文
     */
    private static void showDialogFullWidth(Context context, Dialog dialog, View view) {
        int width = ScreenUtils.getScreenWidth(context);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Clearing the decor padding lets the content span the full screen width. The
            // input-method animation makes the sheet slide in from the bottom edge, where the
            // gravity pins it.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setWindowAnimations(android.R.style.Animation_InputMethod);
            dialogWindow.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialogWindow.setContentView(view);
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
        // This helper shows the dialog itself, so callers that use it do not need their own show
        // call.
        dialog.show();
    }

    /**
     * Used by the birthday picker. It appends the current item of each of the three wheels with no
     * separator, relying on each entry already ending in its unit character. Dismissal comes
     * first, and the builder is only filled when a listener exists.
     */
    private static void onThreeWheelConfirm(Dialog dialog, TextSelectListener listener, StringBuilder sBuilder, Wheel3dView wheelView1, Wheel3dView wheelView2, Wheel3dView wheelView3, View view) {
        dialog.dismiss();
        if (listener != null) {
            sBuilder.append(wheelView1.getCurrentItem());
            sBuilder.append(wheelView2.getCurrentItem());
            sBuilder.append(wheelView3.getCurrentItem());
            listener.onTextSelected(sBuilder.toString());
        }
    }

    /**
     * Shows a bottom sheet with two wheels, hours 0 to 23 and minutes 0 to 59, with no zero
     * padding. The confirm handler returns the pair as one string.
     */
    public static void showSelectTimeDialog(Context context, String title, TextSelectListener listener) {
        View mView = View.inflate(context, R.layout.select_time_layout, null);
        TextView cancel = mView.findViewById(R.id.cancel);
        TextView enter = mView.findViewById(R.id.enter);
        TextView title_tv = mView.findViewById(R.id.title);
        title_tv.setText(title);
        Wheel3dView hour = mView.findViewById(R.id.hour);
        Wheel3dView minute = mView.findViewById(R.id.minute);
        Dialog dialog = new Dialog(context, R.style.base_dialog_translucency_style);
        // Both branches add the plain decimal form, so an hour below ten appears as a single
        // digit, for example "7".
        List<String> hours = new ArrayList<>();//定义一个可变数组，用来存放滚轮中显示的数据
        for (int i = 0; i <= 23; i++) { //遍历所有小时
            if (i < 10) {
                hours.add(i + "");
            } else {
                hours.add(String.valueOf(i));
            }
        }
        hour.setEntries(hours);

        List<String> minutes = new ArrayList<>();//定义一个可变数组，用来存放滚轮中显示的数据
        for (int i = 0; i <= 59; i++) { //遍历所有分钟
            minutes.add(i + "");
        }
        minute.setEntries(minutes);
        // One builder per dialog; it stays empty until confirm fills it once.
        StringBuilder sBuilder = new StringBuilder();

        enter.setOnClickListener(view -> onTimeConfirmed(dialog, listener, sBuilder, hour, context, minute, view));
        showDialogFullWidth(context, dialog, mView);
        dialog.show();
        cancel.setOnClickListener(view -> dismissSelectTimeDialog(dialog, view));
    }

    /**
     * Builds hour, hour unit string, minute and minute unit string. Example: wheels on "9" and "5"
     * give "9", the hour text, "5" and the minute text joined with no spaces.
     */
    private static void onTimeConfirmed(Dialog dialog, TextSelectListener listener, StringBuilder sBuilder, Wheel3dView hour, Context context, Wheel3dView minute, View view) {
        dialog.dismiss();
        if (listener != null) {
            sBuilder.append(hour.getCurrentItem());
            sBuilder.append(context.getString(R.string.base_hour_text));
            sBuilder.append(minute.getCurrentItem());
            sBuilder.append(context.getString(R.string.base_minute_text));
            listener.onTextSelected(sBuilder.toString());
        }
    }

    private static void dismissSelectTimeDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    // 选择城市弹窗(3级菜单)
    public static void showCityPicker(Context context, List<? extends AllCityBean.DataBean> allCitys, CitySelectListener listener) {
        // allCitys must hold at least one province whose first city exists, because the initial
        // city and section wheels read index 0 at both levels.
        View mView = View.inflate(context, R.layout.select_house_city_layout, null);
        TextView enter = mView.findViewById(R.id.enter);
        // The wheel ids year, month and day are reused here as the province, city and section
        // wheels.
        Wheel3dView province = mView.findViewById(R.id.year);
        Wheel3dView city = mView.findViewById(R.id.month);
        Wheel3dView section = mView.findViewById(R.id.day);
        Dialog dialog = new Dialog(context, R.style.base_dialog_translucency_style);
        List<String> provinceList = new ArrayList<>();
        for (int i = 0; i < allCitys.size(); i++) {
            provinceList.add(allCitys.get(i).getName());
        }
        province.setEntries(provinceList);
        List<String> cityList = new ArrayList<>();
        // Copying into a mutable list lets the wheel listeners clear and refill it in place.
        // confirmCityPicker reads the same list, so ids always match what the city wheel shows.
        ArrayList<AllCityBean.DataBean.SubBeanX> subBeanXES = new ArrayList<>(allCitys.get(0).getSub());
        for (AllCityBean.DataBean.SubBeanX subBeanX : subBeanXES) {
            cityList.add(subBeanX.getName());
        }
        city.setEntries(cityList);
        List<String> sectionList = new ArrayList<>();
        // Holds the sections of the shown city. The listeners refill it in place, and confirm uses
        // it both to decide between the two result forms and to pick the id.
        ArrayList<AllCityBean.DataBean.SubBeanX.SubBean> subBeans = new ArrayList<>(subBeanXES.get(0).getSub());
        for (AllCityBean.DataBean.SubBeanX.SubBean subBean : subBeans) {
            sectionList.add(subBean.getName());
        }
        section.setEntries(sectionList);
        StringBuilder sBuilder = new StringBuilder();
        enter.setOnClickListener(view -> confirmCityPicker(dialog, listener, subBeans, sBuilder, province, city, section, subBeanXES, view));
        // When the province changes, the city list is rebuilt from the new province at newValue.
        // The section list is then reset to the sections of that province's first city.
        province.setOnWheelChangedListener((WheelView wheelView, int oldValue, int newValue) -> {
            cityList.clear(); // 清空当前循环集合
            sectionList.clear(); // 清空当前循环集合
            if (!ListUtil.isEmpty(subBeanXES)) {
                subBeanXES.clear(); // 清空当前集合
                subBeanXES.addAll(allCitys.get(newValue).getSub());
                for (AllCityBean.DataBean.SubBeanX subBeanX : subBeanXES) {
                    cityList.add(subBeanX.getName());
                }
                city.setEntries(cityList);
                // Sections come from the first city of the new province, matching the first entry
                // of the city wheel that was just refilled.
                List<AllCityBean.DataBean.SubBeanX.SubBean> subBeanXESub = subBeanXES.get(0).getSub();
                if (!ListUtil.isEmpty(subBeans)) {
                    subBeans.clear();
                }
                if (!ListUtil.isEmpty(subBeanXESub)) {
                    subBeans.addAll(subBeanXESub);
                    for (AllCityBean.DataBean.SubBeanX.SubBean subBean : subBeans) {
                        sectionList.add(subBean.getName());
                    }
                }
                section.setEntries(sectionList);
            }
        });
        // When the city changes, only the section list and wheel are rebuilt, using the city at
        // newValue in the currently held city list.
        city.setOnWheelChangedListener((WheelView wheelView, int oldValue, int newValue) -> {
            sectionList.clear(); // 清空当前循环集合
            List<AllCityBean.DataBean.SubBeanX.SubBean> subBeanXESub = subBeanXES.get(newValue).getSub();
            // If the chosen city has no sections, the section list and wheel are left empty, and
            // confirmCityPicker falls back to returning the city id.
            subBeans.clear(); // 清空当前集合
            if (!ListUtil.isEmpty(subBeanXESub)) {
                subBeans.addAll(subBeanXESub);
                for (AllCityBean.DataBean.SubBeanX.SubBean subBean : subBeans) {
                    sectionList.add(subBean.getName());
                }
            }
            section.setEntries(sectionList);
        });
        showDialogFullWidth(context, dialog, mView);
        dialog.show();
    }

    /**
     * Dismisses first. With sections present, it reports the three current names joined by
     * slashes, for example "A/B/C", and the id of the section at the section wheel's index.
     * Otherwise it reports "A/B" and the id of the city at the city wheel's index.
     */
    static void confirmCityPicker(Dialog dialog, CitySelectListener listener, ArrayList<AllCityBean.DataBean.SubBeanX.SubBean> subBeans, StringBuilder sBuilder, Wheel3dView province, Wheel3dView city, Wheel3dView section, ArrayList<AllCityBean.DataBean.SubBeanX> subBeanXES, View view) {
        dialog.dismiss();
        if (listener != null) {
            if (!ListUtil.isEmpty(subBeans)) {
                sBuilder.append(province.getCurrentItem());
                sBuilder.append("/");
                sBuilder.append(city.getCurrentItem());
                sBuilder.append("/");
                sBuilder.append(section.getCurrentItem());
                listener.onCitySelected(sBuilder.toString(), subBeans.get(section.getCurrentIndex()).getId());
            } else {
                sBuilder.append(province.getCurrentItem());
                sBuilder.append("/");
                sBuilder.append(city.getCurrentItem());
                listener.onCitySelected(sBuilder.toString(), subBeanXES.get(city.getCurrentIndex()).getId());
            }
        }
    }

    /**
     * Delegates to DatePickerHelper, started at today's date as yyyy-MM-dd, and writes whatever
     * string it reports straight into the given TextView.
     */
    public static void showSelectDateDialog(Activity activity, TextView textView) {
        DatePickerHelper helper = new DatePickerHelper(activity, DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
        helper.setListener(selected -> {
            textView.setText(selected);
        });
        helper.show();
    }

    // 房屋类型选择弹窗
    public static void showHouseTypePicker(Context context, List<HouseTypeBean.DataBean.TypeBean> types, PairSelectListener listener) {
        // Same picker with a null title, so the layout's default title text stays.
        showHouseTypePickerWithTitle(context, null, types, listener);
    }

    /**
     * A null or empty title keeps the title text from the layout. The wheel index maps one-to-one
     * onto the types list because the entries are built in list order.
     */
    public static void showHouseTypePickerWithTitle(Context context, String title, List<HouseTypeBean.DataBean.TypeBean> types, PairSelectListener listener) {
        Dialog dialog = new Dialog(context, R.style.base_dialog_translucency_style);
        @SuppressLint("InflateParams") View mView = View.inflate(context, R.layout.house_type_layout, null);
        TextView titleView = mView.findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        Wheel3dView houseType = mView.findViewById(R.id.house_type_wheel);
        List<String> houseTypes = new ArrayList<>();
        // The wheel shows each type's getN text. The confirm handler reads the same list at the
        // wheel index to return the matching pair.
        for (HouseTypeBean.DataBean.TypeBean type : types) {
            houseTypes.add(type.getN());
        }
        houseType.setEntries(houseTypes);
        showDialogFullWidth(context, dialog, mView);
        dialog.show();
        // The enter button is bound after the dialog is already showing, which works because
        // clicks only arrive later on the UI thread.
        mView.findViewById(R.id.enter).setOnClickListener(view -> confirmHouseType(dialog, listener, types, houseType, view));
    }

    /**
     * Dismisses, then reports getV as the first value and getN as the second for the type under
     * the wheel's current index.
     */
    private static void confirmHouseType(Dialog dialog, PairSelectListener listener, List<HouseTypeBean.DataBean.TypeBean> types, Wheel3dView houseType, View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onPairSelected(types.get(houseType.getCurrentIndex()).getV(), types.get(houseType.getCurrentIndex()).getN());
        }
    }

    // 选择生日弹窗
    public static void showBirthdayPicker(Context context, TextSelectListener listener) {
        View mView = View.inflate(context, R.layout.select_brith_layout, null);
        TextView cancel = mView.findViewById(R.id.cancel);
        TextView enter = mView.findViewById(R.id.enter);
        Wheel3dView year = mView.findViewById(R.id.year);
        Wheel3dView month = mView.findViewById(R.id.month);
        Wheel3dView day = mView.findViewById(R.id.day);
        Dialog dialog = new Dialog(context, R.style.base_dialog_translucency_style);

        // The calendar is read once when the dialog opens, and its year, month and day pick the
        // default position of all three wheels.
        Calendar calendar = Calendar.getInstance(); //获取Calendar日期工具类
        int curYear = calendar.get(Calendar.YEAR);//获取当前年份
        int curMonth = calendar.get(Calendar.MONTH) + 1; //获取当前月份
        int curDay = calendar.get(Calendar.DATE); //获取当前日
        List<String> years = new ArrayList<>();//定义一个可变数组，用来存放滚轮中显示的数据
        List<Integer> yearsI = new ArrayList<>();
        // Years run from 1970 through the current year inclusive, and the default index size minus
        // one lands on the current year.
        for (int i = 1970; i <= curYear; i++) { //遍历1970年到当前年份
            years.add(i + "年");
            yearsI.add(i);
        }
        year.setEntries(years);
        year.setCurrentIndex(years.size() - 1);//默认选中当前年份

        List<String> months = new ArrayList<>();
        List<Integer> monthsI = new ArrayList<>();
        // temp ends as the current month number from 1 to 12, so index temp minus one preselects
        // it.
        int temp = 0;
        for (int i = 1; i <= 12; i++) {
            months.add(i + "月");
            monthsI.add(i);
            if (i == curMonth) {
                temp = i;
            }
        }
        month.setEntries(months);
        month.setCurrentIndex(temp - 1);

        List<String> days = new ArrayList<>();
        int temp1 = 0;
        // The initial day list uses the length of the current month, and the default index points
        // at today.
        for (int i = 1; i <= DateUtils.getDaysInCurrentMonth(); i++) {
            days.add(i + "日");
            if (curDay == i) {
                temp1 = i;
            }
        }
        day.setEntries(days);
        day.setCurrentIndex(temp1 - 1);
        StringBuilder sBuilder = new StringBuilder();
        enter.setOnClickListener(view -> onThreeWheelConfirm(dialog, listener, sBuilder, year, month, day, view));
        // When the year changes, the day list is rebuilt for the new year and the currently
        // selected month. For example, February in a leap year gives 29 entries and in other years
        // 28.
        year.setOnWheelChangedListener((WheelView wheelView, int oldValue, int newValue) -> {
            days.clear(); // 清空当前集合
            // The wheel index is turned back into numbers through yearsI and monthsI, which were
            // filled in the same order as the display lists.
            int daysInYearMonth = DateUtils.getDaysInMonth(yearsI.get(newValue), monthsI.get(month.getCurrentIndex()));
            for (int i = 1; i <= daysInYearMonth; i++) {
                days.add(i + "日");
            }
            day.setEntries(days);
        });
        // When the month changes, the days are rebuilt with the selected year. For example, new
        // index 3 maps to month 4, which gives 30 entries.
        month.setOnWheelChangedListener((WheelView wheelView, int oldValue, int newValue) -> {
            days.clear(); // 清空当前集合
            int daysInYearMonth = DateUtils.getDaysInMonth(yearsI.get(year.getCurrentIndex()), monthsI.get(newValue));
            for (int i = 1; i <= daysInYearMonth; i++) {
                days.add(i + "日");
            }
            day.setEntries(days);
        });
        showDialogFullWidth(context, dialog, mView);
        dialog.show();
        cancel.setOnClickListener(view -> dismissBirthDialog(dialog, view));
    }

    private static void dismissBirthDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Shows the coupon list in a bottom sheet. couponMessages is the initial data, and id is the
     * project id used to refetch the list after a coupon is claimed.
     */
    public static void showCouponDialog(Context context, String id, List<ProjectDetailBean.DataBean.PacketLabelListBean> couponMessages) {
        View mView = View.inflate(context, R.layout.use_coupon_dialog_layout, null);
        TextView close = mView.findViewById(R.id.close);
        RecyclerView coupon_rv = mView.findViewById(R.id.coupon_rv);
        coupon_rv.setLayoutManager(new LinearLayoutManager(context));
        GetCouponAdapter adapter = new GetCouponAdapter(couponMessages);
        coupon_rv.setAdapter(adapter);
        Dialog dialog = new Dialog(context, R.style.base_dialog_translucency_style);
        dialog.setContentView(mView);
        showDialogFullWidth(context, dialog, mView);
        dialog.show();
        close.setOnClickListener(view -> dismissCouponDialog(dialog, view));
        // Taps on child views inside a row, not on the row itself, lead to the claim request.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> receiveCoupon(adapter, id, baseQuickAdapter, view, position));
    }

    /**
     * Claims only when the row's state is "1" or "3"; any other state is ignored without feedback.
     * On success it shows a toast, refetches the goods for the project id and replaces the adapter
     * data. A response without data keeps the old list.
     */
    private static void receiveCoupon(GetCouponAdapter adapter, String id, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ProjectDetailBean.DataBean.PacketLabelListBean bean = (ProjectDetailBean.DataBean.PacketLabelListBean) adapter.getData().get(position);
        if ("1".equals(bean.getState()) || "3".equals(bean.getState())) {
            ApiRequests.addPacket(((ProjectDetailBean.DataBean.PacketLabelListBean) adapter.getData().get(position)).getId(), new HttpCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean data) {
                    ToastUtils.showLong("领取成功");
                    ProjectApi.getProjectGoods(id, new HttpCallback<ProjectGoodsBean>() {
                        @Override
                        public void onSuccess(ProjectGoodsBean data) {
                            ProjectGoodsBean.DataBean dataBean = data.getData();
                            if (dataBean != null) {
                                adapter.setNewData(dataBean.getList());
                            }
                        }
                    });
                }
            });
        }
    }

    private static void dismissCouponDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Single-string result used by the calendar, time and birthday pickers.
     */
    public interface TextSelectListener {
        void onTextSelected(String data);
    }

    /**
     * The four select handlers keep exactly one amount option selected. The chosen view gets white
     * text and the selected state, the others get the red colour, and the custom input row is only
     * visible for the last option. submitReward reads these selected flags.
     */
    private static void selectFirstPrice(TextView reward_tv_20, TextView reward_tv_50, TextView reward_tv_100, LinearLayout price_edit_layout, LinearLayout price_other_layout, TextView price_other, View view) {
        reward_tv_20.setSelected(true);
        reward_tv_20.setTextColor(ResourceUtils.getColor(R.color.base_color_white));
        reward_tv_50.setSelected(false);
        reward_tv_50.setTextColor(ResourceUtils.getColor(R.color.color_A42121));
        reward_tv_100.setSelected(false);
        reward_tv_100.setTextColor(ResourceUtils.getColor(R.color.color_A42121));
        price_edit_layout.setVisibility(View.GONE);
        price_other_layout.setSelected(false);
        price_other.setTextColor(ResourceUtils.getColor(R.color.color_A42121));
    }

    /**
     * Selects the 50 option. Its flags and colours follow the same pattern as the other amount
     * handlers.
     */
    private static void selectSecondPrice(TextView reward_tv_20, TextView reward_tv_50, TextView reward_tv_100, LinearLayout price_edit_layout, LinearLayout price_other_layout, TextView price_other, View view) {
        reward_tv_20.setSelected(false);
        reward_tv_20.setTextColor(ResourceUtils.getColor(R.color.color_A42121));
        reward_tv_50.setSelected(true);
        reward_tv_50.setTextColor(ResourceUtils.getColor(R.color.base_color_white));
        reward_tv_100.setSelected(false);
        reward_tv_100.setTextColor(ResourceUtils.getColor(R.color.color_A42121));
        price_edit_layout.setVisibility(View.GONE);
        price_other_layout.setSelected(false);
        price_other.setTextColor(ResourceUtils.getColor(R.color.color_A42121));
    }

    /**
     * Selects the 100 option and hides the custom amount field.
     */
    private static void selectThirdPrice(TextView reward_tv_20, TextView reward_tv_50, TextView reward_tv_100, LinearLayout price_edit_layout, LinearLayout price_other_layout, TextView price_other, View view) {
        reward_tv_20.setSelected(false);
        reward_tv_20.setTextColor(ResourceUtils.getColor(R.color.color_A42121));
        reward_tv_50.setSelected(false);
        reward_tv_50.setTextColor(ResourceUtils.getColor(R.color.color_A42121));
        reward_tv_100.setSelected(true);
        reward_tv_100.setTextColor(ResourceUtils.getColor(R.color.base_color_white));
        price_edit_layout.setVisibility(View.GONE);
        price_other_layout.setSelected(false);
        price_other.setTextColor(ResourceUtils.getColor(R.color.color_A42121));
    }

    /**
     * Selects the custom option and shows the input row whose text submitReward will check.
     */
    private static void selectOtherPrice(TextView reward_tv_20, TextView reward_tv_50, TextView reward_tv_100, LinearLayout price_edit_layout, LinearLayout price_other_layout, TextView price_other, View view) {
        reward_tv_20.setSelected(false);
        reward_tv_20.setTextColor(ResourceUtils.getColor(R.color.color_A42121));
        reward_tv_50.setSelected(false);
        reward_tv_50.setTextColor(ResourceUtils.getColor(R.color.color_A42121));
        reward_tv_100.setSelected(false);
        reward_tv_100.setTextColor(ResourceUtils.getColor(R.color.color_A42121));
        price_edit_layout.setVisibility(View.VISIBLE);
        price_other_layout.setSelected(true);
        price_other.setTextColor(ResourceUtils.getColor(R.color.base_color_white));
    }

    /**
     * Maps the selected preset to 20, 50 or 100. The dialog is dismissed only after the listener
     * has received the amount. With a null listener the tap does nothing and the dialog stays
     * open.
     */
    private static void submitReward(RewardAmountListener listener, TextView reward_tv_20, TextView reward_tv_50, TextView reward_tv_100, LinearLayout price_other_layout, EditText rewardAmount, Dialog dialog, View view) {
        if (listener != null) {
            double amount = 0;
            if (reward_tv_20.isSelected()) {
                amount = 20;
            } else if (reward_tv_50.isSelected()) {
                amount = 50;
            } else if (reward_tv_100.isSelected()) {
                amount = 100;
            } else if (price_other_layout.isSelected()) {
                // The custom amount is read only when the "other" option is selected. An empty
                // field shows a toast and keeps the dialog open. A value above 1000 is also
                // refused. Text that is not a number is treated like an empty field.
                String amountStr = rewardAmount.getText().toString();
                if (TextUtils.isEmpty(amountStr) || !isNumber(amountStr)) {
                    ToastUtils.showLong("请输入打赏金额哦！");
                    return;
                } else if (Double.parseDouble(amountStr) > 1000) {
                    ToastUtils.showLong("客观破费啦，不用超过1000元哦～");
                    return;
                } else {
                    amount = Double.parseDouble(amountStr);
                }
            }
            listener.onRewardAmount(amount);
            dialog.dismiss();
        }
    }

    /**
     * Accepts anything Double.parseDouble accepts, so "12.5" passes and "1e2" passes as 100. Text
     * such as "abc" returns false instead of throwing.
     */
    private static boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Decodes the bundled service image into a bitmap once and shows it in a centred dialog that
     * ignores outside touches. A long press saves the same bitmap as "contact_service.jpg".
     */
    public static void showServiceWxDialog(Context context) {
        View mView = View.inflate(context, R.layout.service_wx_dialog_layout, null);
        Dialog mDialog = new Dialog(context, R.style.base_dialog_translucency_style);
        mDialog.setCanceledOnTouchOutside(false);
        ImageView wx_img = mView.findViewById(R.id.wx_img);
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.contact_service_image);
        wx_img.setImageBitmap(bitmap);
        mView.findViewById(R.id.cloase_img).setOnClickListener(view -> dismissServiceWxDialog(mDialog, view));
        mDialog.setContentView(mView);
        applyScaleAnimLayout(context, mDialog, mView);
        wx_img.setOnLongClickListener(view -> saveContactServiceImage(bitmap, view));
        mDialog.show();
    }

    /**
     * Returning false leaves the long click unconsumed.
     */
    private static boolean saveContactServiceImage(Bitmap bitmap, View view) {
        FileUtil.saveBitmap(bitmap, "contact_service.jpg");
        return false;
    }

    /**
     * Same dialog with a bitmap from the caller. qrcode is only used to derive the file extension
     * when the image is saved.
     */
    public static void showServiceWxQrDialog(Context context, Bitmap bitmap, String qrcode) {
        View mView = View.inflate(context, R.layout.service_wx_dialog_layout, null);
        Dialog mDialog = new Dialog(context, R.style.base_dialog_translucency_style);
        mDialog.setCanceledOnTouchOutside(false);
        ImageView wx_img = mView.findViewById(R.id.wx_img);
        wx_img.setImageBitmap(bitmap);
        mView.findViewById(R.id.cloase_img).setOnClickListener(view -> dismissServiceWxQrDialog(mDialog, view));
        mDialog.setContentView(mView);
        applyScaleAnimLayout(context, mDialog, mView);
        wx_img.setOnLongClickListener(view -> saveQrBitmapWithName(bitmap, qrcode, view));
        mDialog.show();
    }

    /**
     * The extension is the text after the last dot. For example "a/b/code.png" saves as "wx.png".
     * With no dot, lastIndexOf gives -1, so the whole qrcode string is appended.
     */
    private static boolean saveQrBitmapWithName(Bitmap bitmap, String qrcode, View view) {
        FileUtil.saveBitmap(bitmap, "wx." + qrcode.substring(qrcode.lastIndexOf(".") + 1));
        return false;
    }

    private static void dismissServiceWxDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissServiceWxQrDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The 20 option starts selected and the custom input starts hidden. No window sizing helper is
     * applied, so the dialog keeps the size its style gives it.
     */
    public static void showPlayRewardDialog(Context context, RewardAmountListener listener) {
        View mView = View.inflate(context, R.layout.play_reward_dialog_layout, null);
        TextView reward_tv_20 = mView.findViewById(R.id.price_20);
        reward_tv_20.setSelected(true);
        reward_tv_20.setTextColor(ResourceUtils.getColor(R.color.base_color_white));
        TextView reward_tv_50 = mView.findViewById(R.id.price_50);
        TextView reward_tv_100 = mView.findViewById(R.id.price_100);
        LinearLayout price_other_layout = mView.findViewById(R.id.price_other_layout);
        TextView price_other = mView.findViewById(R.id.price_other);
        LinearLayout price_edit_layout = mView.findViewById(R.id.price_edit_layout);
        price_edit_layout.setVisibility(View.GONE);
        EditText rewardAmount = mView.findViewById(R.id.price_edit);
        // Each option passes the same set of views so its handler can reset the other three
        // options.
        reward_tv_20.setOnClickListener(v -> selectFirstPrice(reward_tv_20, reward_tv_50, reward_tv_100, price_edit_layout, price_other_layout, price_other, v));
        reward_tv_50.setOnClickListener(v -> selectSecondPrice(reward_tv_20, reward_tv_50, reward_tv_100, price_edit_layout, price_other_layout, price_other, v));
        reward_tv_100.setOnClickListener(v -> selectThirdPrice(reward_tv_20, reward_tv_50, reward_tv_100, price_edit_layout, price_other_layout, price_other, v));
        price_other_layout.setOnClickListener(v -> selectOtherPrice(reward_tv_20, reward_tv_50, reward_tv_100, price_edit_layout, price_other_layout, price_other, v));
        Dialog mDialog = new Dialog(context, R.style.base_dialog_translucency_style);
        mDialog.setContentView(mView);
        mView.findViewById(R.id.cloase).setOnClickListener(v -> dismissPlayRewardDialog(mDialog, v));
        mView.findViewById(R.id.reward).setOnClickListener(v -> submitReward(listener, reward_tv_20, reward_tv_50, reward_tv_100, price_other_layout, rewardAmount, mDialog, v));
        mDialog.show();
    }

    private static void dismissPlayRewardDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }


    /**
     * Bottom share sheet with two targets. Only onWechatShare and onWxCircleShare are reachable
     * from it; onCopyLink is only called from showShareGoodsDialog.
     */
    public static void showShareDialog(Context context, ShareActionListener listener) {
        View mView = View.inflate(context, R.layout.share_layout, null);
        TextView wechat = mView.findViewById(R.id.wechat);
        TextView wxcircle = mView.findViewById(R.id.wxcircle);
        Dialog mDialog = new Dialog(context, R.style.base_dialog_translucency_style);
        wechat.setOnClickListener(v -> onShareWechat(mDialog, listener, v));
        wxcircle.setOnClickListener(v -> onShareWxCircle(mDialog, listener, v));
        mView.findViewById(R.id.cancel).setOnClickListener(v -> dismissShareDialog(mDialog, v));
        showDialogFullWidth(context, mDialog, mView);
        mDialog.show();
    }

    private static void dismissShareDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Dismisses before the share callback, so the sheet is gone before the caller opens anything.
     */
    private static void onShareWechat(Dialog dialog, ShareActionListener listener, View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onWechatShare();
        }
    }

    private static void onShareWxCircle(Dialog dialog, ShareActionListener listener, View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onWxCircleShare();
        }
    }

    /**
     * Callbacks for the share sheets; each fires after its sheet is dismissed.
     */
    public interface ShareActionListener {
        void onWechatShare();

        void onWxCircleShare();

        void onCopyLink();
    }

    /**
     * Same as showShareDialog but with a third copy target that calls onCopyLink.
     */
    public static void showShareGoodsDialog(Context context, ShareActionListener listener) {
        View mView = View.inflate(context, R.layout.share_goods_layout, null);
        TextView wechat = mView.findViewById(R.id.wechat);
        TextView wxcircle = mView.findViewById(R.id.wxcircle);
        TextView copy = mView.findViewById(R.id.copy);
        Dialog mDialog = new Dialog(context, R.style.base_dialog_translucency_style);
        wechat.setOnClickListener(v -> onShareGoodsWechat(mDialog, listener, v));
        wxcircle.setOnClickListener(v -> onShareGoodsWxCircle(mDialog, listener, v));
        copy.setOnClickListener(v -> onShareGoodsCopy(mDialog, listener, v));
        mView.findViewById(R.id.cancel).setOnClickListener(v -> dismissShareGoodsDialog(mDialog, v));
        showDialogFullWidth(context, mDialog, mView);
        mDialog.show();
    }

    private static void dismissShareGoodsDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private static void onShareGoodsWechat(Dialog dialog, ShareActionListener listener, View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onWechatShare();
        }
    }

    private static void onShareGoodsWxCircle(Dialog dialog, ShareActionListener listener, View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onWxCircleShare();
        }
    }

    private static void onShareGoodsCopy(Dialog dialog, ShareActionListener listener, View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onCopyLink();
        }
    }

    /**
     * Shows a plain success dialog with default sizing; its only control closes it.
     */
    public static void showPlayRewardSuccessDialog(Context context) {
        View mView = View.inflate(context, R.layout.play_reward_success_dialog_layout, null);
        Dialog mDialog = new Dialog(context, R.style.base_dialog_translucency_style);
        mDialog.setContentView(mView);
        mView.findViewById(R.id.play_reward_success_close).setOnClickListener(v -> dismissRewardSuccessDialog(mDialog, v));
        mDialog.show();
    }

    private static void dismissRewardSuccessDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    // 服务评价弹窗
    public static void showServiceAppraiseDialog(Context context, int temp, AppraiseSubmitListener listener) {
        View mView = View.inflate(context, R.layout.service_appraise_dialog_layout, null);
        Dialog mDialog = new Dialog(context, R.style.base_dialog_translucency_style);
        mDialog.setContentView(mView);
        showDialogFullWidth(context, mDialog, mView);
        mDialog.show();
        mView.findViewById(R.id.close_img).setOnClickListener(v -> dismissServiceAppraiseDialog(mDialog, v));
        ImageView very_good_img = mView.findViewById(R.id.very_good_img);
        ImageView good_img = mView.findViewById(R.id.good_img);
        ImageView ordinary_img = mView.findViewById(R.id.ordinary_img);
        switch (temp) {
            case 1:
                ImageLoader.loadResource(ordinary_img, R.drawable.ordinary_select);
                ordinary_img.setSelected(true);
                break;
            case 2:
                ImageLoader.loadResource(good_img, R.drawable.good_select);
                good_img.setSelected(true);
                break;
            case 3:
                ImageLoader.loadResource(very_good_img, R.drawable.verygood_select);
                very_good_img.setSelected(true);
                break;
        }
        very_good_img.setOnClickListener(v -> selectVeryGoodRating(very_good_img, good_img, ordinary_img, v));
        good_img.setOnClickListener(v -> selectGoodRating(good_img, very_good_img, ordinary_img, v));
        ordinary_img.setOnClickListener(v -> selectOrdinaryRating(very_good_img, good_img, ordinary_img, v));
        EditText content_edit = mView.findViewById(R.id.content_edit);
        TextView content_hint_tv = mView.findViewById(R.id.content_hint_tv);
        TextView content_num = mView.findViewById(R.id.content_num);
        // Keeps the hint visible only while the field is empty and shows the remaining count
        // against 80. For example, 25 characters show "55".
        content_edit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    content_hint_tv.setVisibility(View.GONE);
                    int max_num = 80 - s.length();
                    content_num.setText(String.valueOf(max_num));
                } else {
                    content_hint_tv.setVisibility(View.VISIBLE);
                    content_num.setText(String.valueOf(80));
                }
            }
        });
        ImageView appraise_select_image = mView.findViewById(R.id.appraise_select_image);
        // The anonymous toggle only flips the image and the selected flag, and the submit handler
        // reads that flag.
        appraise_select_image.setOnClickListener(view -> toggleAnonymous(appraise_select_image, view));
        TextView appraise_btn = mView.findViewById(R.id.appraise_btn);
        // Refuses to submit with a toast until a rating is picked. It maps very good, good and
        // ordinary to "3", "2" and "1". The dialog is not dismissed here; it is passed to the
        // listener, which decides when to close it.
        appraise_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (!very_good_img.isSelected() && !good_img.isSelected() && !ordinary_img.isSelected()) {
                        ToastUtils.showLong("请为此次服务打分！");
                        return;
                    }
                    String appraise = "";
                    if (very_good_img.isSelected()) {
                        appraise = "3";
                    } else if (good_img.isSelected()) {
                        appraise = "2";
                    } else if (ordinary_img.isSelected()) {
                        appraise = "1";
                    }
                    // The anonymous flag is sent as "1" when the toggle is selected and "0"
                    // otherwise.
                    listener.onAppraiseSubmit(mDialog, appraise, content_edit.getText().toString(), !appraise_select_image.isSelected() ? "0" : "1");
                }
            }
        });
    }

    private static void dismissServiceAppraiseDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * The chosen image loads its selected drawable through ImageLoader, the others are reset to
     * their normal drawables, and the selected flags are updated to match.
     */
    private static void selectVeryGoodRating(ImageView very_good_img, ImageView good_img, ImageView ordinary_img, View view) {
        ImageLoader.loadResource(very_good_img, R.drawable.verygood_select);
        good_img.setImageResource(R.drawable.good_normal);
        ordinary_img.setImageResource(R.drawable.ordinary_normal);
        very_good_img.setSelected(true);
        good_img.setSelected(false);
        ordinary_img.setSelected(false);
    }

    /**
     * Selects the middle rating; the submit handler maps it to "2".
     */
    private static void selectGoodRating(ImageView good_img, ImageView very_good_img, ImageView ordinary_img, View view) {
        ImageLoader.loadResource(good_img, R.drawable.good_select);
        very_good_img.setImageResource(R.drawable.very_good_normal);
        ordinary_img.setImageResource(R.drawable.ordinary_normal);
        very_good_img.setSelected(false);
        good_img.setSelected(true);
        ordinary_img.setSelected(false);
    }

    /**
     * Selects the lowest rating; the submit handler maps it to "1".
     */
    private static void selectOrdinaryRating(ImageView very_good_img, ImageView good_img, ImageView ordinary_img, View view) {
        very_good_img.setImageResource(R.drawable.very_good_normal);
        good_img.setImageResource(R.drawable.good_normal);
        ImageLoader.loadResource(ordinary_img, R.drawable.ordinary_select);
        very_good_img.setSelected(false);
        good_img.setSelected(false);
        ordinary_img.setSelected(true);
    }

    /**
     * 底部弹窗显示
     *
     * @param context 上下文
     */
    public static void showDialogWithHeight(Context context, Dialog dialog, View view, int height) {
        int width = ScreenUtils.getScreenWidth(context);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Same bottom sheet as the full-width helper, but with a fixed pixel height instead of
            // wrap content. The helper also shows the dialog itself.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setWindowAnimations(android.R.style.Animation_InputMethod);
            dialogWindow.setLayout(width, height);
            dialogWindow.setContentView(view);
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }


    // 单个选项选择框
    public static void showSingleSelectDialog(Context context, String title, List<String> strings, PairSelectListener listener) {
        // Lists the strings in a bottom sheet half the screen high; tapping a row closes it and
        // reports that row.
        Dialog dialog = new Dialog(context, R.style.base_dialog_translucency_style);
        @SuppressLint("InflateParams") View mView = View.inflate(context, R.layout.single_select_layout, null);
        TextView titleView = mView.findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        RecyclerView recyclerView = mView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter adapter = new SingleSelectAdapter(strings);
        recyclerView.setAdapter(adapter);
        // The position from the adapter indexes straight into strings, which is the same list the
        // adapter was built from.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onSingleSelectItemClick(dialog, listener, strings, baseQuickAdapter, view, position));
        double screenHeight = ScreenUtils.getScreenHeight(context);
        showDialogWithHeight(context, dialog, mView, (int) (screenHeight * 0.5));
        dialog.show();
        mView.findViewById(R.id.close_iv).setOnClickListener(view -> dismissSingleSelectDialog(dialog, view));
    }

    /**
     * Passes the tapped string as both values, for example "B" gives ("B", "B"). Callers sharing
     * PairSelectListener with the house type picker get text in both slots.
     */
    private static void onSingleSelectItemClick(Dialog dialog, PairSelectListener listener, List<String> strings, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        dialog.dismiss();
        if (listener != null) {
            listener.onPairSelected(strings.get(position), strings.get(position));
        }
    }

    private static void dismissSingleSelectDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    // 全宽布局，不设置动画和位置，也不显示
    private static void showDialogNoAnimation(Context context, Dialog dialog, View view) {
        int width = ScreenUtils.getScreenWidth(context);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialogWindow.setContentView(view);
        }
    }

    /**
     * The width is divided before multiplying. For example 1080 px gives 720 px and 1000 px gives
     * 333 times 2, which is 666 px. This helper neither animates nor shows the dialog.
     */
    private static void applyTwoThirdsWidth(Context context, Dialog dialog, View view) {
        int width = ScreenUtils.getScreenWidth(context);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setLayout(width / 3 * 2, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialogWindow.setContentView(view);
        }
    }

    /**
     * Uses the scale animation style and three quarters of the screen width, for example 1080 px
     * gives 810 px. The caller still has to show the dialog.
     */
    public static void applyScaleAnimLayout(Context context, Dialog dialog, View view) {
        int width = ScreenUtils.getScreenWidth(context);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setWindowAnimations(R.style.dialogSacleAnim);
            dialogWindow.setLayout(width / 4 * 3, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialogWindow.setContentView(view);
        }
    }

    // 两个选项选择弹窗
    public static void showSelectPopup(Context context, String one, String two, OptionSelectListener listener) {
        // Two-option bottom sheet. showDialogFullWidth already shows it, and an option only
        // dismisses it when a listener was given.
        View mView = View.inflate(context, R.layout.select_popup_layout, null);
        TextView tv_one = mView.findViewById(R.id.one);
        tv_one.setText(one);
        TextView tv_two = mView.findViewById(R.id.two);
        tv_two.setText(two);
        TextView cancel = mView.findViewById(R.id.cancel);
        Dialog dialog = new Dialog(context, R.style.base_dialog_translucency_style);
        showDialogFullWidth(context, dialog, mView);
        tv_one.setOnClickListener(view -> onSelectFirstClicked(listener, one, dialog, view));
        tv_two.setOnClickListener(view -> onSelectSecondClicked(listener, two, dialog, view));
        cancel.setOnClickListener(view -> dismissSelectPopup(dialog, view));
    }

    /**
     * Variant that cannot be closed with back or an outside touch, so the cancel button is the
     * only way out besides an option. Only that button reaches dismissListener.
     */
    public static void showSelectPopupWithDismiss(Context context, String one, String two, OptionSelectListener listener, PopupDismissListener dismissListener) {
        View mView = View.inflate(context, R.layout.select_popup_layout, null);
        TextView tv_one = mView.findViewById(R.id.one);
        tv_one.setText(one);
        TextView tv_two = mView.findViewById(R.id.two);
        tv_two.setText(two);
        TextView cancel = mView.findViewById(R.id.cancel);
        Dialog dialog = new Dialog(context, R.style.base_dialog_translucency_style);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        showDialogFullWidth(context, dialog, mView);
        tv_one.setOnClickListener(view -> onSelectFirstConfirmed(listener, one, dialog, view));
        tv_two.setOnClickListener(view -> onSelectSecondConfirmed(listener, two, dialog, view));
        cancel.setOnClickListener(view -> onPopupDismissed(dialog, dismissListener, view));
    }

    private static void onSelectFirstClicked(OptionSelectListener listener, String one, Dialog dialog, View view) {
        if (listener != null) {
            listener.onSecondOption(one);
            dialog.dismiss();
        }
    }

    private static void onSelectSecondClicked(OptionSelectListener listener, String two, Dialog dialog, View view) {
        if (listener != null) {
            listener.onFirstOption(two);
            dialog.dismiss();
        }
    }

    private static void onSelectFirstConfirmed(OptionSelectListener listener, String one, Dialog dialog, View view) {
        if (listener != null) {
            listener.onSecondOption(one);
            dialog.dismiss();
        }
    }

    private static void onSelectSecondConfirmed(OptionSelectListener listener, String two, Dialog dialog, View view) {
        if (listener != null) {
            listener.onFirstOption(two);
            dialog.dismiss();
        }
    }

    /**
     * Dismisses before calling onDismiss, so the callback runs with the sheet already gone.
     */
    private static void onPopupDismissed(Dialog dialog, PopupDismissListener listener, View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    private static void dismissSelectPopup(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public interface OptionSelectListener {
        void onFirstOption(String data);

        void onSecondOption(String data);
    }

    /**
     * Fired only by the cancel button of showSelectPopupWithDismiss.
     */
    public interface PopupDismissListener {
        void onDismiss();
    }

    // 同意服务条款
    public static void showUserAgreementDialog(Context context, AgreementListener listener) {
        // Not cancelable by back or outside touch, so the user must press agree or cancel. The
        // spans are applied after show on views that are already attached.
        View mView = View.inflate(context, R.layout.user_agreement_dialog_layout, null);
        String agreementTitle1 = context.getString(R.string.user_agreement_content_one_str);
        String agreementTitle2 = context.getString(R.string.user_agreement_content_two_str);
        TextView agreement_one_tv = mView.findViewById(R.id.agreement_one_tv);
        Dialog mDialog = new Dialog(context, R.style.base_dialog_translucency_style);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        applyScaleAnimLayout(context, mDialog, mView);
        mDialog.show();
        // The clickable span runs from the index of 《 to the index of 》 in the string resource and
        // is drawn in the theme colour. Tapping it opens the agreement page.
        TextSpanUtils.setStyledSpan(agreement_one_tv, agreementTitle1, 1.0f, agreementTitle1.indexOf("《"), agreementTitle1.indexOf("》"), R.color.base_theme_color, () -> openUserAgreement(context));
        TextView agreement_two_tv = mView.findViewById(R.id.agreement_two_tv);
        TextSpanUtils.setStyledSpan(agreement_two_tv, agreementTitle2, 1.0f, agreementTitle2.indexOf("《"), agreementTitle2.indexOf("》"), R.color.base_theme_color, () -> openPrivacyAgreement(context));
        TextView agreement_enter_tv = mView.findViewById(R.id.agreement_enter_tv);
        agreement_enter_tv.setOnClickListener(view -> onAgreementConfirm(mDialog, listener, view));
        TextView agreement_cancel_tv = mView.findViewById(R.id.agreement_cancel_tv);
        agreement_cancel_tv.setOnClickListener(view -> onAgreementCancel(mDialog, listener, view));
    }

    /**
     * Dismisses, then calls cancel on the listener so the caller can react to the refusal.
     */
    private static void onAgreementCancel(Dialog dialog, AgreementListener listener, View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.cancel();
        }
    }

    /**
     * Opens AgreementWebview with the user agreement title string and a fixed page address.
     */
    private static void openUserAgreement(Context mContext) {
        AgreementWebview.launch(mContext, mContext.getString(R.string.title_user_agreement_text), "http://www.company.example/html/n_immigrantlife_info.html?id=100&type=1");
    }

    private static void openPrivacyAgreement(Context mContext) {
        AgreementWebview.launch(mContext, mContext.getString(R.string.title_user_agreement_text), "http://www.company.example/html/n_immigrantlife_info.html?id=100&type=1");
    }

    /**
     * Dismisses, then reports acceptance.
     */
    private static void onAgreementConfirm(Dialog dialog, AgreementListener listener, View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onAgreementAccepted();
        }
    }

    /**
     * Exactly one of the two methods fires per dialog, depending on which button is pressed.
     */
    public interface AgreementListener {
        void onAgreementAccepted();

        void cancel();
    }

    // 内容弹窗
    public static DelskDialog showContentDialog(Context context, String content, DelskDialog.OnActionListener listener) {
        // The DelskDialog wrappers below each pick a type, fill text and a listener, and show at
        // once. Those that return the instance let the caller dismiss or update it later.
        DelskDialog delskDialog = new DelskDialog(context);
        delskDialog.setType(DelskDialog.Type.CONTENT);
        delskDialog.setMessage(content);
        delskDialog.setActionListener(listener);
        delskDialog.show();
        return delskDialog;
    }

    /**
     * leftText goes to the cancel button, drawn in color_333333, and rightText goes to the confirm
     * button.
     */
    public static DelskDialog showContentDialogWithButtons(Context context, String content, String leftText,
                                                           String rightText, DelskDialog.OnConfirmListener listener) {
        DelskDialog delskDialog = new DelskDialog(context);
        delskDialog.setType(DelskDialog.Type.CONTENT);
        delskDialog.setMessage(content);
        delskDialog.setConfirmText(rightText);
        delskDialog.setCancelText(leftText);
        delskDialog.setCancelTextColor(R.color.color_333333);
        delskDialog.setConfirmListener(listener);
        delskDialog.show();
        return delskDialog;
    }

    // 带标题的内容弹窗
    public static void showTitleContentDialog(Context context, String title, String content, DelskDialog.OnActionListener listener) {
        // Like showContentDialog, but uses the TITLE type and sets title text above the message.
        DelskDialog delskDialog = new DelskDialog(context);
        delskDialog.setType(DelskDialog.Type.TITLE);
        delskDialog.setTitleText(title);
        delskDialog.setMessage(content);
        delskDialog.setActionListener(listener);
        delskDialog.show();
    }

    /**
     * Passes a layout resource as the content of a DelskDialog with the SINGLENOTITLE type instead
     * of a message.
     */
    public static void showSingleNoTitleLayoutDialog(Context context, int layoutResId) {
        DelskDialog delskDialog = new DelskDialog(context);
        delskDialog.setType(DelskDialog.Type.SINGLENOTITLE);
        delskDialog.setContentView(layoutResId);
        delskDialog.show();
    }

    /**
     * Single-button variant with no title; the listener is wired to its confirm button.
     */
    public static void showSingleNoTitleConfirmDialog(Context context, String content, DelskDialog.OnConfirmListener listener) {
        DelskDialog delskDialog = new DelskDialog(context);
        delskDialog.setType(DelskDialog.Type.SINGLENOTITLE);
        delskDialog.setMessage(content);
        delskDialog.setConfirmListener(listener);
        delskDialog.show();
    }

    /**
     * gravity is handed to setMessageGravity, for example Gravity.CENTER. No listener is set, and
     * the instance is returned so the caller can close it.
     */
    public static DelskDialog showSingleNoTitleMessageDialog(Context context, String content, int gravity) {
        DelskDialog delskDialog = new DelskDialog(context);
        delskDialog.setType(DelskDialog.Type.SINGLENOTITLE);
        delskDialog.setMessage(content);
        delskDialog.setMessageGravity(gravity);
        delskDialog.show();
        return delskDialog;
    }

    // 带标题内容弹窗
    public static void showSingleTitleDialog(Context context, String title, String content, DelskDialog.OnConfirmListener listener) {
        // Single-button variant that shows a title above the message.
        DelskDialog delskDialog = new DelskDialog(context);
        delskDialog.setType(DelskDialog.Type.SINGLETITLE);
        delskDialog.setTitleText(title);
        delskDialog.setMessage(content);
        delskDialog.setConfirmListener(listener);
        delskDialog.show();
    }

    /**
     * Same as showSingleTitleDialog, but the confirm button text is given and the instance is
     * returned.
     */
    public static DelskDialog showSingleTitleDialogWithButton(Context context, String title, String content, String text, DelskDialog.OnConfirmListener listener) {
        DelskDialog delskDialog = new DelskDialog(context);
        delskDialog.setType(DelskDialog.Type.SINGLETITLE);
        delskDialog.setTitle(title);
        delskDialog.setMessage(content);
        delskDialog.setConfirmText(text);
        delskDialog.setConfirmListener(listener);
        delskDialog.show();
        return delskDialog;
    }

    // 标题弹窗
    public static DelskDialog showTitleDialog(Context context, String title, String content, String leftText, String rightText, DelskDialog.OnConfirmListener listener) {
        // Title variant with two buttons: leftText fills the cancel button and rightText the
        // confirm button.
        DelskDialog delskDialog = new DelskDialog(context);
        delskDialog.setType(DelskDialog.Type.TITLE);
        delskDialog.setTitleText(title);
        delskDialog.setMessage(content);
        delskDialog.setConfirmText(rightText);
        delskDialog.setCancelText(leftText);
        delskDialog.setCancelTextColor(R.color.color_333333);
        delskDialog.setConfirmListener(listener);
        delskDialog.show();
        return delskDialog;
    }

    /**
     * Update prompt at two thirds of the screen width. The content view scrolls so long release
     * notes fit. mustUpdate decides whether the user can leave without updating.
     */
    public static void showUpdateVersionDialog(Context context, String title, String content, boolean mustUpdate, DelskDialog.OnConfirmListener listener) {
        View mView = View.inflate(context, R.layout.update_version_layout, null);
        ImageView update_close_img = mView.findViewById(R.id.update_close_img);
        TextView update_title = mView.findViewById(R.id.update_title);
        update_title.setText(title);
        TextView update_tv = mView.findViewById(R.id.update_content);
        update_tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        update_tv.setText(content);
        Button update_btn = mView.findViewById(R.id.update_btn);
        Dialog mDialog = new Dialog(context, R.style.base_dialog_translucency_style);
        mDialog.setContentView(mView);
        // When mustUpdate is true, back presses and outside touches are ignored and the close
        // image is hidden, so the update button is the only way out.
        mDialog.setCancelable(!mustUpdate);
        mDialog.setCanceledOnTouchOutside(!mustUpdate);
        applyTwoThirdsWidth(context, mDialog, mView);
        if (mustUpdate) {
            update_close_img.setVisibility(View.GONE);
        } else {
            update_close_img.setVisibility(View.VISIBLE);
        }
        update_btn.setOnClickListener(view -> onUpdateConfirm(mDialog, listener, view));
        update_close_img.setOnClickListener(v -> dismissUpdateDialog(mDialog, v));
        mDialog.show();
    }

    /**
     * Dismisses first and then passes that same dialog to onConfirmed.
     */
    private static void onUpdateConfirm(Dialog dialog, DelskDialog.OnConfirmListener listener, View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onConfirmed(dialog);
        }
    }

    private static void dismissUpdateDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Centred image dialog that ignores outside touches. Tapping the image dismisses it and calls
     * the listener, while the close image only dismisses it.
     */
    public static void showAdDialog(Context mContext, Bitmap bitmap, ConfirmListener listener) {
        View mView = View.inflate(mContext, R.layout.home_ad_dialog_layout, null);
        Dialog mDialog = new Dialog(mContext, R.style.base_dialog_translucency_style);
        mDialog.setCanceledOnTouchOutside(false);
        ImageView imageView = mView.findViewById(R.id.adImg);
        imageView.setImageBitmap(bitmap);
        mView.findViewById(R.id.cloase_img).setOnClickListener(v -> dismissAdDialog(mDialog, v));
        mDialog.setContentView(mView);
        applyScaleAnimLayout(mContext, mDialog, mView);
        imageView.setOnClickListener(v -> onAdClicked(mDialog, listener, v));
        mDialog.show();
    }

    private static void onAdClicked(Dialog dialog, ConfirmListener listener, View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private static void dismissAdDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * The entered code goes to onConvertConfirm, which leaves closing the dialog to the listener.
     * Outside touches do not close it.
     */
    public static void showConvertCouponDialog(Context context, ConvertCodeListener listener) {
        View mView = View.inflate(context, R.layout.convert_coupon_dialog_layout, null);
        Dialog mDialog = new Dialog(context, R.style.base_dialog_translucency_style);
        mDialog.setCanceledOnTouchOutside(false);
        EditText editReceiveCouponCode = mView.findViewById(R.id.editext);
        mView.findViewById(R.id.cancel).setOnClickListener(v -> dismissConvertDialog(mDialog, v));
        mView.findViewById(R.id.enter).setOnClickListener(v -> onConvertConfirm(editReceiveCouponCode, listener, mDialog, v));
        mDialog.setContentView(mView);
        applyScaleAnimLayout(context, mDialog, mView);
        mDialog.show();
    }

    /**
     * A blank code only shows a toast. Otherwise the code and the still-open dialog go to the
     * listener, which must dismiss it itself. With a null listener a valid code does nothing.
     */
    private static void onConvertConfirm(EditText etCode, ConvertCodeListener listener, Dialog dialog, View v) {
        String couponCodeStr = etCode.getText().toString();
        if (TextSpanUtils.isBlank(couponCodeStr)) {
            ToastUtils.showLongRes(R.string.please_input_convert_number_text);
        } else if (listener != null) {
            listener.onConvert(etCode.getText().toString(), dialog);
        }
    }

    private static void dismissConvertDialog(Dialog mDialog, View v) {
        mDialog.dismiss();
    }

    /**
     * Receives the entered code and the open dialog, so the listener can close the dialog once the
     * code is accepted.
     */
    public interface ConvertCodeListener {
        void onConvert(String code, Dialog dialog);
    }

    /**
     * appraise is "1", "2" or "3", anonymous is "0" or "1", and the dialog arrives still open.
     */
    public interface AppraiseSubmitListener {
        void onAppraiseSubmit(Dialog dialog, String appraise, String content, String anonymous);
    }

    /**
     * Flips the anonymous choice by swapping the image and the selected flag, which the submit
     * handler reads.
     */
    private static void toggleAnonymous(ImageView appraise_select_image, View view) {
        if (appraise_select_image.isSelected()) {
            appraise_select_image.setImageResource(R.drawable.appraise_select_normal);
            appraise_select_image.setSelected(false);
        } else {
            appraise_select_image.setImageResource(R.drawable.appraise_selected);
            appraise_select_image.setSelected(true);
        }
    }

    // 报修提问选择之弹窗
    public static void showRepairsQuestionDialog(Context context, String title, List<String> questions, TagsSelectListener listener) {
        // Tag chooser at half the screen height. The adapter shows the questions in list order, so
        // tag positions equal indexes into questions.
        Dialog dialog = new Dialog(context, R.style.base_dialog_translucency_style);
        View mView = View.inflate(context, R.layout.repairs_question_layout, null);
        TextView title_tv = mView.findViewById(R.id.title);
        title_tv.setText(title);
        TagFlowLayout tagFlowLayout = mView.findViewById(R.id.question_item_taglayout);
        tagFlowLayout.setAdapter(new CheckedTagAdapter(questions));
        mView.findViewById(R.id.enter).setOnClickListener(view -> submitSelectedTags(dialog, listener, tagFlowLayout, questions, view));
        double screenHeight = ScreenUtils.getScreenHeight(context);
        showDialogWithHeight(context, dialog, mView, (int) (screenHeight * 0.5));
        dialog.show();
        mView.findViewById(R.id.close_iv).setOnClickListener(view -> dismissRepairsDialog(dialog, view));
    }

    /**
     * Dismisses, then maps each selected tag position back to its question text. The order follows
     * the set's iteration, and with nothing selected the listener gets an empty list.
     */
    private static void submitSelectedTags(Dialog dialog, TagsSelectListener listener, TagFlowLayout tagFlowLayout, List<String> questions, View view) {
        dialog.dismiss();
        if (listener != null) {
            Set<Integer> selectedList = tagFlowLayout.getSelectedList();
            List<String> tempData = new ArrayList<>();
            for (Integer selected : selectedList) {
                tempData.add(questions.get(selected));
            }
            listener.onTagsSelected(tempData);
        }
    }

    private static void dismissRepairsDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public interface TagsSelectListener {
        void onTagsSelected(List<String> data);
    }

    /**
     * The house type picker sends (value, name), and the single select dialog sends the same text
     * twice.
     */
    public interface PairSelectListener {
        void onPairSelected(String sData, String sValue);
    }

    public interface TripleSelectListener {
        void onTripleSelected(String pData, String cData, String aData);
    }

    public interface RegionSelectListener {
        void onRegionSelected(String pData, String xData, String zData, String pType, String zType);
    }

    /**
     * explain holds the slash-joined names, and id belongs to the deepest level that had entries:
     * the section, or the city when it has no sections.
     */
    public interface CitySelectListener {
        void onCitySelected(String explain, String id);
    }

    /**
     * Used by the leave-payment dialog and the ad dialog; it fires after the dialog has been
     * dismissed.
     */
    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Receives 20, 50, 100 or a custom amount that parsed as a number no greater than 1000.
     */
    public interface RewardAmountListener {
        void onRewardAmount(double amount);
    }
}
