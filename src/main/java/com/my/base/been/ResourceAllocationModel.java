/*
 * Groups several independent configuration sections into one object: three single nested beans and
 * a list of carousel entries. Each section is its own static nested class with plain accessors, so
 * callers reach a value in two steps, such as getReceiveGoldConfig().getCoin(). Any section is
 * null until it is set, so callers should check the outer getter's result before calling the inner
 * one.
 */
package com.my.base.been;

import java.util.List;

public class ResourceAllocationModel {

    private BarrageConfigBean barrageConfig;
    private PreferentialPackageConfigBean preferentialPackageConfig;
    private ReceiveGoldConfigBean receiveGoldConfig;
    /**
     * Stored as the very list passed to the setter; no copy is made, so changes made through the
     * caller's reference show up here too.
     */
    private List<CarouselConfigBean> carouselConfig;

    public BarrageConfigBean getBarrageConfig() {
        return barrageConfig;
    }

    public List<CarouselConfigBean> getCarouselConfig() {
        return carouselConfig;
    }

    public PreferentialPackageConfigBean getPreferentialPackageConfig() {
        return preferentialPackageConfig;
    }

    public ReceiveGoldConfigBean getReceiveGoldConfig() {
        return receiveGoldConfig;
    }

    public void setBarrageConfig(BarrageConfigBean barrageConfig) {
        this.barrageConfig = barrageConfig;
    }

    public void setCarouselConfig(List<CarouselConfigBean> carouselConfig) {
        this.carouselConfig = carouselConfig;
    }

    public void setPreferentialPackageConfig(PreferentialPackageConfigBean preferentialPackageConfig) {
        this.preferentialPackageConfig = preferentialPackageConfig;
    }

    public void setReceiveGoldConfig(ReceiveGoldConfigBean receiveGoldConfig) {
        this.receiveGoldConfig = receiveGoldConfig;
    }

    /**
     * Holds a single string value; it shares the field name coin with ReceiveGoldConfigBean but is
     * a separate type.
     */
    public static class BarrageConfigBean {

        private String coin;

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }
    }

    public static class PreferentialPackageConfigBean {

        /**
         * An int flag rather than a boolean, so any integer can be stored; the code gives no
         * meaning to particular values, and it reads 0 until set.
         */
        private int isShow;

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }
    }

    /**
     * Mixes primitive and boxed fields: isReceive falls back to 0 when unset, while receiveTime is
     * a Long and stays null, so unboxing it into a long without a check throws
     * NullPointerException.
     */
    public static class ReceiveGoldConfigBean {

        private String coin;
        /**
         * Several numeric-looking values here are Strings, so comparing them or doing arithmetic
         * on them needs explicit parsing.
         */
        private String coldTime;
        private String gold;
        private String icon;
        private int isReceive;
        private String level;
        private String receiveGold;
        private Long receiveTime;

        public String getCoin() {
            return coin;
        }

        public String getColdTime() {
            return coldTime;
        }

        public String getGold() {
            return gold;
        }

        public String getIcon() {
            return icon;
        }

        public int getIsReceive() {
            return isReceive;
        }

        public String getLevel() {
            return level;
        }

        public String getReceiveGold() {
            return receiveGold;
        }

        public Long getReceiveTime() {
            return receiveTime;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public void setColdTime(String coldTime) {
            this.coldTime = coldTime;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIsReceive(int isReceive) {
            this.isReceive = isReceive;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setReceiveGold(String receiveGold) {
            this.receiveGold = receiveGold;
        }

        public void setReceiveTime(Long receiveTime) {
            this.receiveTime = receiveTime;
        }
    }

    /**
     * One carousel entry; the order of entries is whatever order the list holds, as nothing here
     * sorts them.
     */
    public static class CarouselConfigBean {

        private String icon;
        private String id;
        private String url;

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
