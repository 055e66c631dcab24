/*
 * Builds three picker dialogs: one lists service values, one lists grouped reading grades, and one
 * shows a calendar of bookable dates. Each inflates its own layout into a translucent-style Dialog
 * and sizes it through PickerDialogs.showDialogWithHeight to a fraction of the screen width. Each
 * pick is sent to the caller as one string through PickerDialogs.TextSelectListener, and the
 * dialog then dismisses itself; with a null listener a pick only closes the dialog. In every
 * method the content is set up first, then the height is applied, then show() is called, and the
 * close icon is wired last.
 */
package com.velmenix.bonny.school;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import decorator.CalendarDecorator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.R;
import com.velmenix.bonny.school.adapter.EscortServiceAdapter;
import com.velmenix.bonny.school.adapter.ReadGradeAdapter;
import com.velmenix.bonny.school.bean.GradeInfoBean;
import com.velmenix.bonny.school.bean.SchoolInfoBean;
import com.velmenix.bonny.util.DateUtils;
import com.velmenix.bonny.util.PickerDialogs;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.ScreenUtils;
import com.velmenix.bonny.util.TextSpanUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Date;
import java.util.List;

public class SchoolDialogs {

    //陪同服务
    public static void showEscortServiceDialog(Context context, String title, String selectValue, List<SchoolInfoBean.DataBean.GoodsBean.ItemAttributeBean.AttributeListBean.ValueBean> data, PickerDialogs.TextSelectListener textSelectListener) {
        final Dialog dialog = new Dialog(context, R.style.base_dialog_translucency_style);
        View view = View.inflate(context, R.layout.escort_service_dialog_layout, null);
        TextView txtServiceName = (TextView) view.findViewById(R.id.service_name);
        txtServiceName.setText(TextSpanUtils.concatAll(title, context.getString(R.string.escort_service_hint_text)));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Rewrites the select flag on every bean in the caller's list, so only beans whose name
        // equals selectValue draw as highlighted. A null selectValue highlights none. Because the
        // caller's list is changed, flags left from an earlier opening are overwritten.
        for (SchoolInfoBean.DataBean.GoodsBean.ItemAttributeBean.AttributeListBean.ValueBean valueBean : data) {
            if (valueBean.getN().equals(selectValue)) {
                valueBean.setSelect(true);
            } else {
                valueBean.setSelect(false);
            }
        }
        BaseQuickAdapter baseQuickAdapter = new EscortServiceAdapter(data);
        recyclerView.setAdapter(baseQuickAdapter);
        // Child clicks come from the text view that EscortServiceAdapter registers with
        // addOnClickListener. The position indexes the same list the adapter holds, so
        // data.get(position).getN() is the value that was tapped.
        baseQuickAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (textSelectListener != null) {
                textSelectListener.onTextSelected(data.get(position).getN());
            }
            dialog.dismiss();
        });
        // Dialog height is half the screen width, cast to int; a 1080 px wide screen gives 540 px.
        PickerDialogs.showDialogWithHeight(context, dialog, view, (int) (ScreenUtils.getScreenWidth(context) * 0.5));
        dialog.show();
        view.findViewById(R.id.close_iv).setOnClickListener(v -> dialog.dismiss());

    }

    //阅读等级
    public static void showReadGradeDialog(Context context, String selectValue, List<GradeInfoBean.DataBean.GradeBean> data, PickerDialogs.TextSelectListener textSelectListener) {
        final Dialog dialog = new Dialog(context, R.style.base_dialog_translucency_style);
        View view = View.inflate(context, R.layout.read_grade_dialog_layout, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The current value goes into the adapter, which hands it to each row's GradeTagAdapter so
        // the matching tag starts out selected.
        ReadGradeAdapter adapter = new ReadGradeAdapter(data, selectValue);
        recyclerView.setAdapter(adapter);
        // The value received is a sub-grade's value from GradeTagAdapter's list, not its shown
        // name.
        adapter.setOnGradeSelectListener(value -> {
            if (textSelectListener != null) {
                textSelectListener.onTextSelected(value);
            }
            dialog.dismiss();
        });
        // Height is 0.7 of the screen width; 1080 px gives 756 px.
        PickerDialogs.showDialogWithHeight(context, dialog, view, (int) (ScreenUtils.getScreenWidth(context) * 0.7));
        dialog.show();
        view.findViewById(R.id.close_iv).setOnClickListener(v -> dialog.dismiss());

    }

    //上门日期
    public static void showVisitDateDialog(Context context, Date selectDate, PickerDialogs.TextSelectListener textSelectListener) {
        final Dialog dialog = new Dialog(context, R.style.base_dialog_translucency_style);
        View view = View.inflate(context, R.layout.visit_date_dialog_layout, null);
        MaterialCalendarView materialCalendarView = (MaterialCalendarView) view.findViewById(R.id.calendarView);
        TextView txtShowDate = (TextView) view.findViewById(R.id.show_date);
        TextView txtServiceName = (TextView) view.findViewById(R.id.service_name);
        // The header TextView stands in for the calendar's own top bar, which is hidden further
        // down, so it has to be rewritten on every month change.
        materialCalendarView.setOnMonthChangedListener((widget, date) -> updateMonthTitle(txtShowDate, context, widget, date));
        // Any date-change event reports the date formatted with the year-month-day pattern and
        // closes the dialog. The selected flag is not checked.
        materialCalendarView.setOnDateChangedListener((widget, date, selected) -> {
            if (textSelectListener != null) {
                textSelectListener.onTextSelected(DateUtils.formatDate(date.getDate(), "yyyy年MM月dd日"));
            }
            dialog.dismiss();
        });
        view.findViewById(R.id.previous).setOnClickListener(v -> materialCalendarView.goToPrevious());
        view.findViewById(R.id.next).setOnClickListener(v -> materialCalendarView.goToNext());

        //最小时间和最大时间
        Date startDate = DateUtils.addDays(new Date(), 6);
        Date endDate = DateUtils.addDays(new Date(), 66);
        materialCalendarView.setTopbarVisible(false);
        // Shows the start month in the header, since updateMonthTitle only runs when the month
        // changes.
        txtShowDate.setText(DateUtils.formatDate(startDate, "yyyy年MM月"));
        materialCalendarView.setWeekDayTextAppearance(R.style.weekDayStyle);
        materialCalendarView.setShowOtherDates(2);
        materialCalendarView.setSelectionColor(ResourceUtils.getColor(R.color.base_theme_color));
        // The limits must be committed here before the hint below reads them back through
        // getMinimumDate and getMaximumDate.
        materialCalendarView.state().edit().setMinimumDate(startDate).commit();//设置最小时间
        materialCalendarView.state().edit().setMaximumDate(endDate).commit();//设置最大时间
        materialCalendarView.setDynamicHeightEnabled(true);
        materialCalendarView.setTileHeightDp(28);
        // The hint shows the committed range as yyyy-MM-dd to yyyy-MM-dd.
        txtServiceName.setText("当前可预约日期为：" + DateUtils.formatDate(materialCalendarView.getMinimumDate().getDate(), "yyyy-MM-dd") + "到" + DateUtils.formatDate(materialCalendarView.getMaximumDate().getDate(), "yyyy-MM-dd"));
        // With a null selectDate the calendar keeps its default month and no day is selected.
        if (selectDate != null) {
            materialCalendarView.setCurrentDate(selectDate);//设置显示月份
            materialCalendarView.setSelectedDate(selectDate);//设置选中日期
        }
        materialCalendarView.addDecorator(new CalendarDecorator());
        // Height is 0.45 of the screen width; 1080 px gives 486 px.
        PickerDialogs.showDialogWithHeight(context, dialog, view, (int) (ScreenUtils.getScreenWidth(context) * 0.45));
        dialog.show();
        view.findViewById(R.id.close_iv).setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * Writes year plus year text, then month plus month text. The month gets +1 because getMonth()
     * is treated as zero-based, so 0 shows as 1. The first local holds the year despite its name.
     */
    private static void updateMonthTitle(TextView txtShowDate, Context context, MaterialCalendarView materialCalendarView, CalendarDay date) {
        String monthSpan = String.valueOf(date.getYear());
        String dateSpan = String.valueOf(date.getMonth() + 1);
        txtShowDate.setText(TextSpanUtils.concatAll(monthSpan, context.getString(R.string.base_year_text), dateSpan, context.getString(R.string.base_month_text)));
    }

}
