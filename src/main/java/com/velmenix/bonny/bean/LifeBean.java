/*
 * Holds the data for a listing made of two independent lists: partners, each with an id, picture
 * and title, and countries, each grouping its own list of goods. Reading a goods entry means
 * walking from data to a country to its goodsList, and any level can be null because nothing here
 * creates the lists. Every scalar, including each id, is a String, so ids compare with equals
 * rather than numerically.
 */
package com.velmenix.bonny.bean;

import java.util.List;

public class LifeBean extends BaseBean {
    /**
     * Null until set, so getData().getCountryList() needs a check on both the wrapper and the
     * list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<CountryListBean> countryList;
        private List<PartnerListBean> partnerList;

        public List<CountryListBean> getCountryList() {
            return countryList;
        }

        public List<PartnerListBean> getPartnerList() {
            return partnerList;
        }

        public void setCountryList(List<CountryListBean> countryList) {
            this.countryList = countryList;
        }

        public void setPartnerList(List<PartnerListBean> partnerList) {
            this.partnerList = partnerList;
        }

        /**
         * Flat partner entry. The pic and title values are stored as plain text and no format is
         * checked here.
         */
        public static class PartnerListBean {
            private String id;
            private String pic;
            private String title;

            public String getId() {
                return id;
            }

            public String getPic() {
                return pic;
            }

            public String getTitle() {
                return title;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * A country plus the goods that belong to it. The country also appears as the country
         * field of each GoodsListBean, and nothing here keeps the two in agreement.
         */
        public static class CountryListBean {
            private String countryCn;
            private String countryId;
            private String countryImg;
            /**
             * Holds null until set and may also arrive empty, so callers should handle both before
             * iterating.
             */
            private List<GoodsListBean> goodsList;

            public String getCountryCn() {
                return countryCn;
            }

            public String getCountryId() {
                return countryId;
            }

            public String getCountryImg() {
                return countryImg;
            }

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public void setCountryCn(String countryCn) {
                this.countryCn = countryCn;
            }

            public void setCountryId(String countryId) {
                this.countryId = countryId;
            }

            public void setCountryImg(String countryImg) {
                this.countryImg = countryImg;
            }

            public void setGoodsList(List<GoodsListBean> goodsList) {
                this.goodsList = goodsList;
            }

            public static class GoodsListBean {
                private String country;
                private String goodsId;
                /**
                 * A goods entry can carry several images as a list of strings, unlike partners and
                 * countries, which each have one picture string.
                 */
                private List<String> goodsImg;
                private String goodsName;
                /**
                 * country and province are free text, so filtering by them relies on exact string
                 * matches.
                 */
                private String province;
                private String shortName;

                public String getCountry() {
                    return country;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public List<String> getGoodsImg() {
                    return goodsImg;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getProvince() {
                    return province;
                }

                public String getShortName() {
                    return shortName;
                }

                public void setCountry(String country) {
                    this.country = country;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public void setGoodsImg(List<String> goodsImg) {
                    this.goodsImg = goodsImg;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public void setShortName(String shortName) {
                    this.shortName = shortName;
                }
            }
        }
    }
}
