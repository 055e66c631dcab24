/*
 * Maps a house insurance answer: the insurer, premium, period start and end, policy voucher and
 * other info, all kept as strings under data.
 */
package com.velmenix.bonny.bean;

/**
 * The insurance of a house.
 */
public class HouseInsureBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String insurance_company;
        private String other_info;
        private String period_end;
        private String period_start;
        private String policy_voucher;
        /**
         * premium is text, so parse it before treating it as an amount; period_start and
         * period_end are likewise unparsed strings.
         */
        private String premium;

        public String getInsurance_company() {
            return insurance_company;
        }

        public String getOther_info() {
            return other_info;
        }

        public String getPeriod_end() {
            return period_end;
        }

        public String getPeriod_start() {
            return period_start;
        }

        public String getPolicy_voucher() {
            return policy_voucher;
        }

        public String getPremium() {
            return premium;
        }
    }
}
