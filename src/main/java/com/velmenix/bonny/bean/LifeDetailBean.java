/*
 * Holds the detail payload for one goods item: a flat DataBean of text fields for names, prices,
 * labels, activity, sharing links and location, plus lists of images, labels and detail sections.
 * No value is parsed or checked here, so prices, coordinates and the goods state all stay Strings.
 * Each list is stored and returned by reference. Each DetailsBean pairs a tab name with its own
 * image list.
 */
package com.velmenix.bonny.bean;

import java.util.List;

public class LifeDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Ordered list of detail sections. It is null until set, so an item without sections must
         * be handled before iterating.
         */
        private List<DetailsBean> details;
        private String activity_img;
        private String activity_label;
        private String activity_title;
        private String activity_url;
        private String address;
        private String advantage;
        private String agreement_url;
        /**
         * cid is text, so id comparisons go through equals.
         */
        private String cid;
        private String country;
        private String countryImg;
        /**
         * discountlabel, label, labels, packetlabel and activity_label are separate fields with no
         * link enforced between them. Setting one leaves the others as they were.
         */
        private String discountlabel;
        private String goods_name;
        /**
         * goods_state is held as text, so a status check compares strings rather than numbers.
         */
        private String goods_state;
        private String image;
        private String label;
        /**
         * latitude and longitude are Strings that a caller must parse to build a coordinate. For
         * example, Double.parseDouble("abc") throws NumberFormatException and a null value throws
         * NullPointerException there, not here.
         */
        private String latitude;
        private String longitude;
        /**
         * marking_price, oldprice and price are three independent text amounts. Any difference or
         * discount has to be computed by the caller after parsing them.
         */
        private String marking_price;
        private String oldprice;
        private String packetlabel;
        private String packetname;
        private String price;
        /**
         * The four share_ fields are stored separately, so share_moments is its own value and is
         * not derived from share_content.
         */
        private String share_content;
        private String share_moments;
        private String share_title;
        private String share_url;
        /**
         * unit is plain text with no link to any price field.
         */
        private String unit;
        /**
         * goods_images is a list while image is a single string. Both are set independently.
         */
        private List<String> goods_images;
        /**
         * labels holds several strings while label holds one, and neither is derived from the
         * other.
         */
        private List<String> labels;


        public String getActivity_img() {
            return activity_img;
        }

        public String getActivity_label() {
            return activity_label;
        }

        public String getActivity_title() {
            return activity_title;
        }

        public String getActivity_url() {
            return activity_url;
        }

        public String getAddress() {
            return address;
        }

        public String getAdvantage() {
            return advantage;
        }

        public String getAgreement_url() {
            return agreement_url;
        }

        public String getCid() {
            return cid;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryImg() {
            return countryImg;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in later calls.
         */
        public List<DetailsBean> getDetails() {
            return details;
        }

        public String getDiscountlabel() {
            return discountlabel;
        }

        public List<String> getGoods_images() {
            return goods_images;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_state() {
            return goods_state;
        }

        public String getImage() {
            return image;
        }

        public String getLabel() {
            return label;
        }

        public List<String> getLabels() {
            return labels;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMarking_price() {
            return marking_price;
        }

        public String getOldprice() {
            return oldprice;
        }

        public String getPacketlabel() {
            return packetlabel;
        }

        public String getPacketname() {
            return packetname;
        }

        public String getPrice() {
            return price;
        }

        public String getShare_content() {
            return share_content;
        }

        public String getShare_moments() {
            return share_moments;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getUnit() {
            return unit;
        }

        public void setActivity_img(String activity_img) {
            this.activity_img = activity_img;
        }

        public void setActivity_label(String activity_label) {
            this.activity_label = activity_label;
        }

        public void setActivity_title(String activity_title) {
            this.activity_title = activity_title;
        }

        public void setActivity_url(String activity_url) {
            this.activity_url = activity_url;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAdvantage(String advantage) {
            this.advantage = advantage;
        }

        public void setAgreement_url(String agreement_url) {
            this.agreement_url = agreement_url;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCountryImg(String countryImg) {
            this.countryImg = countryImg;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public void setDiscountlabel(String discountlabel) {
            this.discountlabel = discountlabel;
        }

        public void setGoods_images(List<String> goods_images) {
            this.goods_images = goods_images;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_state(String goods_state) {
            this.goods_state = goods_state;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setMarking_price(String marking_price) {
            this.marking_price = marking_price;
        }

        public void setOldprice(String oldprice) {
            this.oldprice = oldprice;
        }

        public void setPacketlabel(String packetlabel) {
            this.packetlabel = packetlabel;
        }

        public void setPacketname(String packetname) {
            this.packetname = packetname;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setShare_content(String share_content) {
            this.share_content = share_content;
        }

        public void setShare_moments(String share_moments) {
            this.share_moments = share_moments;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * One detail section: a tab name plus its images, kept in list order.
         */
        public static class DetailsBean {
            private String tabName;
            private List<String> images;

            /**
             * Null when no images were set, so callers check before iterating.
             */
            public List<String> getImages() {
                return images;
            }

            public String getTabName() {
                return tabName;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public void setTabName(String tabName) {
                this.tabName = tabName;
            }
        }
    }
}
