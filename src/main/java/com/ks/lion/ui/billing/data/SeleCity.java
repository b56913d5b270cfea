/*
 * Holds one city entry as a Serializable bean with public fields and matching getters and setters.
 * The three constructors each fill only part of it: pys with type, name with code, or type alone,
 * and any field they skip stays null or 0. toString reports cityName, pys and type but leaves out
 * cityCode and hotCityDatas.
 */
package com.ks.lion.ui.billing.data;

import java.io.Serializable;
import java.util.List;

/**
 * 城市实体类
 */
public class SeleCity implements Serializable {

    public int type;
    public String cityName;
    public String pys;
    public String cityCode;
    /**
     * No constructor sets this list, so it stays null until setHotCityDatas is called.
     */
    public List<HotCity> hotCityDatas;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }



    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }


    public List<HotCity> getHotCityDatas() {
        return hotCityDatas;
    }

    public void setHotCityDatas(List<HotCity> hotCityDatas) {
        this.hotCityDatas = hotCityDatas;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SeleCity(String pys, int type) {
        this.pys = pys;
        this.type = type;
    }
    /**
     * Leaves type at 0 and pys null, so a city built this way reports type 0 in toString.
     */
    public SeleCity(String cityName,String cityCode) {
        this.cityName=cityName;
        this.cityCode=cityCode;
    }

    public SeleCity(int type) {
        this.type = type;
    }
    public String getPys() {
        return pys;
    }

    public void setPys(String pys) {
        this.pys = pys;
    }


    @Override
    public String toString() {
        // The labels mark cityName as the city name and pys as the initial letter.
        return "CityEntity{" +
                "城市名='" + cityName + '\'' +
                ", 首字母='" + pys + '\'' +
                ", 类型=" + type +
                '}';
    }
}
