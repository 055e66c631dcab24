/*
 * Holds a list of key handover log entries, each recording holders, a reason, a room, a key count,
 * vouchers and a time. The only conversion is in getTime, which turns the stored text into a long
 * scaled by 1000.
 */
package com.velmenix.bonny.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class KeyHandoverBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<LogBean> log;

        public List<LogBean> getLog() {
            return log;
        }

        public void setLog(List<LogBean> log) {
            this.log = log;
        }

        public static class LogBean {
            private String id;
            private int keynum;
            private String new_holder;
            private String old_holder;
            private String reason;
            private String room_id;
            /**
             * Stored as text but exposed as a long by getTime, so the setter and getter have
             * different types.
             */
            private String time;
            /**
             * The ArrayList reference is stored and returned directly, so edits made through
             * getVoucher change this bean.
             */
            private ArrayList<String> voucher;

            public String getId() {
                return id;
            }

            public int getKeynum() {
                return keynum;
            }

            public String getNew_holder() {
                return new_holder;
            }

            public String getOld_holder() {
                return old_holder;
            }

            public String getReason() {
                return reason;
            }

            public String getRoom_id() {
                return room_id;
            }

            /**
             * Null or empty text gives 0; otherwise the text is parsed and multiplied by 1000, so
             * "1500" gives 1500000. Text that isn't a whole number, such as "1.5" or " 12", makes
             * Long.valueOf throw NumberFormatException. Values above Long.MAX_VALUE / 1000
             * overflow silently when multiplied.
             */
            public long getTime() {
                return TextUtils.isEmpty(time) ? 0 : Long.valueOf(time) * 1000L;
            }

            public ArrayList<String> getVoucher() {
                return voucher;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setKeynum(int keynum) {
                this.keynum = keynum;
            }

            public void setNew_holder(String new_holder) {
                this.new_holder = new_holder;
            }

            public void setOld_holder(String old_holder) {
                this.old_holder = old_holder;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setVoucher(ArrayList<String> voucher) {
                this.voucher = voucher;
            }
        }
    }
}
