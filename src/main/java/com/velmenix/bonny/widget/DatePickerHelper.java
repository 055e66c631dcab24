/*
 * Builds a date picker dialog from a "year-month-day" string and reports the picked date as a
 * zero-padded "year-MM-dd" string through an optional callback. The constructor parses the text
 * and creates the dialog, and show displays it. setListener may be called at any point before the
 * user picks a date. Month values are converted between the dialog's zero-based form and the
 * one-based text on the way in and on the way out.
 */
package com.velmenix.bonny.widget;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.widget.DatePicker;

public class DatePickerHelper {
    private DatePickerDialog dialog = null;

    public DatePickerHelper(Activity activity, String birthDay){
        int[] day=  parseDate(birthDay);
        if (dialog==null)
            dialog= new DatePickerDialog(activity,new DateSetListener(),day[0],day[1],day[2]);
    }

    private int[] parseDate(String birthDay) {
        int[] day={1979,12,1};
        if (!TextUtils.isEmpty(birthDay) && birthDay.contains("-")){
            String[] split = birthDay.split("-");
            day[0]=Integer.parseInt(split[0]);
            // The dialog counts months from zero, so "1990-05-07" becomes {1990, 4, 7}.
            day[1]=Integer.parseInt(split[1])-1;
            day[2]=Integer.parseInt(split[2]);
        }
        return day;
    }

    private OnDateSelectedListener listener;

    public void setListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private class DateSetListener implements DatePickerDialog.OnDateSetListener{
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String s=""+year+("-")+formatPart(month,true)+("-")+formatPart(dayOfMonth,false);
            if (listener!=null)
                listener.onDateSelected(s);
        }
    }

    /**
     * Month values get one added first and are then padded, so month index 4 becomes "05"; day 12
     * stays "12".
     */
    private String formatPart(int part,boolean m){
        if (m)
            ++part;
        if (part<10){
           return "0"+part;
        }
       return String.valueOf(part);
    }

    public void show(){
        dialog.show();
    }

    public interface OnDateSelectedListener{
        void onDateSelected(String dateStr);
    }
}
