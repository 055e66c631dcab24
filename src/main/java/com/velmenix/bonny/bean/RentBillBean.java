/*
 * Models a house's rent bills in three levels: data holds a list of bill periods and an info block
 * of totals, and each period holds its own list of sub entries. Every amount and date is a string,
 * so callers must parse them before comparing or summing. Nothing here checks that the period
 * figures agree with the totals in info. Only getters exist, so any list or nested bean that was
 * not set reads as null.
 */
package com.velmenix.bonny.bean;

import java.util.List;

/**
 * Rent bills of a house with their totals.
 */
public class RentBillBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Stays null unless set, so a loop over getBill() needs a null check.
         */
        private List<BillBean> bill;
        private InfoBean info;

        public List<BillBean> getBill() {
            return bill;
        }

        public InfoBean getInfo() {
            return info;
        }

        public static class BillBean {
            /**
             * One period from begindate to enddate; balance, expense and revenue are unparsed
             * text, so any check of how they relate has to parse them first.
             */
            private String balance;
            private String begindate;
            private String enddate;
            private String expense;
            private String name;
            private String revenue;
            /**
             * The single entries of this period; each carries its own price, date, pay type and
             * icon, all as strings.
             */
            private List<SubBean> sub;

            public String getBalance() {
                return balance;
            }

            public String getBegindate() {
                return begindate;
            }

            public String getEnddate() {
                return enddate;
            }

            public String getExpense() {
                return expense;
            }

            public String getName() {
                return name;
            }

            public String getRevenue() {
                return revenue;
            }

            public List<SubBean> getSub() {
                return sub;
            }

            public static class SubBean {
                private String date;
                private String icon;
                private String id;
                private String name;
                private String paytotime;
                private String paytype;
                private String price;

                public String getDate() {
                    return date;
                }

                public String getIcon() {
                    return icon;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getPaytotime() {
                    return paytotime;
                }

                public String getPaytype() {
                    return paytype;
                }

                public String getPrice() {
                    return price;
                }
            }
        }

        /**
         * Totals for the whole bill; currency sits beside the amounts rather than inside them, and
         * every value here is a string.
         */
        public static class InfoBean {
            private String currency;
            private String expense;
            private String real_income;
            private String revenue;

            public String getCurrency() {
                return currency;
            }

            public String getExpense() {
                return expense;
            }

            public String getReal_income() {
                return real_income;
            }

            public String getRevenue() {
                return revenue;
            }
        }
    }
}
