/*
 * Holds one key/value parameter with both parts kept as strings; the int constructor stores the
 * decimal text, so 5 becomes "5". It is Parcelable so a parameter can be passed in a Parcel, and
 * toString shows the pair for logging.
 */
package jc.cici.android.atom.utils.okHttp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements:
 * 1.okHttp接口中用到的参数
 */
public class OkHttpParam implements Parcelable {
    public OkHttpParam(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public OkHttpParam(String key, int value) {
        this.key = key;
        this.value = String.valueOf(value);
    }

    public String key;
    public String value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    public OkHttpParam() {
    }

    /**
     * Reads key then value, the same order writeToParcel writes them; changing one order without
     * the other would swap the fields.
     */
    protected OkHttpParam(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    /**
     * Lets the platform rebuild instances and arrays from a Parcel through the Parcel constructor.
     */
    public static final Creator<OkHttpParam> CREATOR = new Creator<OkHttpParam>() {
        @Override
        public OkHttpParam createFromParcel(Parcel source) {
            return new OkHttpParam(source);
        }

        @Override
        public OkHttpParam[] newArray(int size) {
            return new OkHttpParam[size];
        }
    };

    @Override
    public String toString() {
        return "OkHttpParam{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
