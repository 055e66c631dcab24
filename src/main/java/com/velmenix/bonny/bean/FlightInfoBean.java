/*
 * Carries flight status results through a chain of wrappers, from FlightInfoBean to DataBean to
 * OutputBean to a list of ResultBean, and makes every level Parcelable so the whole tree can be
 * passed in a Parcel. Each wrapper writes its single child with writeParcelable and reads it back
 * using the child class's loader. OutputBean writes its list as a typed list, which
 * ResultBean.CREATOR rebuilds. ResultBean holds one flight's number, cities, codes, ports,
 * terminals, times and coordinates. Its scheduled times are stored in seconds but read out in
 * milliseconds.
 */
package com.velmenix.bonny.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightInfoBean extends BaseBean implements Parcelable {

    /**
     * May be null. writeParcelable records a null marker for it, and readParcelable then returns
     * null, so the round trip keeps that state.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    protected FlightInfoBean(Parcel in) {
        // The DataBean class loader is passed so the Parcel can find the nested class by the name
        // it wrote.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * No-arg constructor for building an empty instance and filling it by setters.
     */
    public FlightInfoBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes the caller's flags through to each nested level.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform rebuilds FlightInfoBean from a Parcel through this CREATOR. It must keep this
     * name and stay public static final.
     */
    public static final Creator<FlightInfoBean> CREATOR = new Creator<FlightInfoBean>() {
        @Override
        public FlightInfoBean createFromParcel(Parcel in) {
            return new FlightInfoBean(in);
        }

        @Override
        public FlightInfoBean[] newArray(int size) {
            return new FlightInfoBean[size];
        }
    };

    /**
     * A single-field wrapper that exists so the Parcel tree matches the nesting of the response.
     */
    public static class DataBean implements Parcelable {

        private OutputBean output;

        public OutputBean getOutput() {
            return output;
        }

        public void setOutput(OutputBean output) {
            this.output = output;
        }

        protected DataBean(Parcel in) {
            // Mirrors writeToParcel: one nested Parcelable, read with the OutputBean class loader.
            output = in.readParcelable(OutputBean.class.getClassLoader());
        }

        public DataBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(output, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Holds the list of matching flights, which may be empty or null.
         */
        public static class OutputBean implements Parcelable {
            /**
             * The JSON key "result" maps to resultX, so the Java field can be renamed, but
             * changing the annotation value breaks parsing.
             */
            @SerializedName("result")
            private List<ResultBean> resultX;

            public List<ResultBean> getResultX() {
                return resultX;
            }

            public void setResultX(List<ResultBean> resultX) {
                this.resultX = resultX;
            }

            protected OutputBean(Parcel in) {
                // Rebuilds each element with ResultBean.CREATOR. A list written as null comes back
                // as null, not as an empty list.
                resultX = in.createTypedArrayList(ResultBean.CREATOR);
            }

            public OutputBean() {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the size and then each element through its own writeToParcel, matching
                // createTypedArrayList on the read side.
                dest.writeTypedList(resultX);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<OutputBean> CREATOR = new Creator<OutputBean>() {
                @Override
                public OutputBean createFromParcel(Parcel in) {
                    return new OutputBean(in);
                }

                @Override
                public OutputBean[] newArray(int size) {
                    return new OutputBean[size];
                }
            };

            /**
             * One flight's status. All text values are kept as strings, and only the scheduled
             * times and coordinates are numeric.
             */
            public static class ResultBean implements Parcelable {

                private String flightType;
                private String flightNo;
                private String rate;
                private String depCity;
                private String depCode;
                private String arrCity;
                private String arrCode;
                private String depPort;
                private String arrPort;
                private String depTerminal;
                /**
                 * Both scheduled fields hold the raw number as set. Only their getters scale it,
                 * so the Parcel carries the raw value.
                 */
                private long depScheduled;
                private long arrScheduled;
                /**
                 * The estimated and actual times are strings and are returned without any unit
                 * conversion.
                 */
                private String depEstimated;
                private String arrEstimated;
                private String depActual;
                private String arrActual;
                private String arrTerminal;
                /**
                 * lat and lng default to 0.0 when not set.
                 */
                private double lat;
                private double lng;
                private List<String> codeShares;


                protected ResultBean(Parcel in) {
                    // The Parcel order differs from the field declaration order: arrTerminal comes
                    // right after depTerminal here. It must keep matching writeToParcel, not the
                    // declarations.
                    flightType = in.readString();
                    flightNo = in.readString();
                    rate = in.readString();
                    depCity = in.readString();
                    depCode = in.readString();
                    arrCity = in.readString();
                    arrCode = in.readString();
                    depPort = in.readString();
                    arrPort = in.readString();
                    depTerminal = in.readString();
                    arrTerminal = in.readString();
                    depScheduled = in.readLong();
                    arrScheduled = in.readLong();
                    depEstimated = in.readString();
                    arrEstimated = in.readString();
                    depActual = in.readString();
                    arrActual = in.readString();
                    lat = in.readDouble();
                    lng = in.readDouble();
                    // A list written as null comes back as null.
                    codeShares = in.createStringArrayList();

                }

                public ResultBean() {
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Writes the fields directly, not through the getters. This keeps the
                    // scheduled times in seconds across a Parcel; going through the getters would
                    // multiply them by 1000 again after the next read.
                    dest.writeString(flightType);
                    dest.writeString(flightNo);
                    dest.writeString(rate);
                    dest.writeString(depCity);
                    dest.writeString(depCode);
                    dest.writeString(arrCity);
                    dest.writeString(arrCode);
                    dest.writeString(depPort);
                    dest.writeString(arrPort);
                    dest.writeString(depTerminal);
                    dest.writeString(arrTerminal);
                    dest.writeLong(depScheduled);
                    dest.writeLong(arrScheduled);
                    dest.writeString(depEstimated);
                    dest.writeString(arrEstimated);
                    dest.writeString(depActual);
                    dest.writeString(arrActual);
                    dest.writeDouble(lat);
                    dest.writeDouble(lng);
                    dest.writeStringList(codeShares);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
                    @Override
                    public ResultBean createFromParcel(Parcel in) {
                        return new ResultBean(in);
                    }

                    @Override
                    public ResultBean[] newArray(int size) {
                        return new ResultBean[size];
                    }
                };

                public String getFlightType() {
                    return flightType;
                }

                public void setFlightType(String flightType) {
                    this.flightType = flightType;
                }

                public String getFlightNo() {
                    return flightNo;
                }

                public void setFlightNo(String flightNo) {
                    this.flightNo = flightNo;
                }

                public String getRate() {
                    return rate;
                }

                public void setRate(String rate) {
                    this.rate = rate;
                }

                public String getDepCity() {
                    return depCity;
                }

                public void setDepCity(String depCity) {
                    this.depCity = depCity;
                }

                public String getDepCode() {
                    return depCode;
                }

                public void setDepCode(String depCode) {
                    this.depCode = depCode;
                }

                public String getArrCity() {
                    return arrCity;
                }

                public void setArrCity(String arrCity) {
                    this.arrCity = arrCity;
                }

                public String getArrCode() {
                    return arrCode;
                }

                public void setArrCode(String arrCode) {
                    this.arrCode = arrCode;
                }

                public String getDepPort() {
                    return depPort;
                }

                public void setDepPort(String depPort) {
                    this.depPort = depPort;
                }

                public String getArrPort() {
                    return arrPort;
                }

                public void setArrPort(String arrPort) {
                    this.arrPort = arrPort;
                }

                public String getDepTerminal() {
                    return depTerminal;
                }

                public void setDepTerminal(String depTerminal) {
                    this.depTerminal = depTerminal;
                }

                // seconds to milliseconds
                public long getDepScheduled() {
                    // For example, a stored 3600 is returned as 3,600,000. The setter expects
                    // seconds, so passing this getter's result back into setDepScheduled scales it
                    // a second time.
                    return depScheduled * 1000L;
                }

                public void setDepScheduled(long depScheduled) {
                    this.depScheduled = depScheduled;
                }

                public long getArrScheduled() {
                    // Same scaling as getDepScheduled: a stored 7200 returns 7,200,000.
                    return arrScheduled * 1000L;
                }

                public void setArrScheduled(long arrScheduled) {
                    this.arrScheduled = arrScheduled;
                }

                public String getDepEstimated() {
                    return depEstimated;
                }

                public void setDepEstimated(String depEstimated) {
                    this.depEstimated = depEstimated;
                }

                public String getArrEstimated() {
                    return arrEstimated;
                }

                public void setArrEstimated(String arrEstimated) {
                    this.arrEstimated = arrEstimated;
                }

                public String getDepActual() {
                    return depActual;
                }

                public void setDepActual(String depActual) {
                    this.depActual = depActual;
                }

                public String getArrActual() {
                    return arrActual;
                }

                public void setArrActual(String arrActual) {
                    this.arrActual = arrActual;
                }

                public String getArrTerminal() {
                    return arrTerminal;
                }

                public void setArrTerminal(String arrTerminal) {
                    this.arrTerminal = arrTerminal;
                }

                public double getLat() {
                    return lat;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public double getLng() {
                    return lng;
                }

                public void setLng(double lng) {
                    this.lng = lng;
                }

                public List<String> getCodeShares() {
                    // Returned as stored, so it may be null, for example after a Parcel round trip
                    // of a null list.
                    return codeShares;
                }

                public void setCodeShares(List<String> codeShares) {
                    this.codeShares = codeShares;
                }
            }
        }
    }
}
