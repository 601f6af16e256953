/*
 * Carries two int switches and is Parcelable, so it can cross Android component boundaries:
 * writeToParcel writes it, and CREATOR rebuilds it through the Parcel constructor.
 */
package com.my.base.been;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfigBean implements Parcelable {
    private int gameSwitch;
    private int withdrawSwitch;

    public int getGameSwitch() {
        return gameSwitch;
    }

    public int getWithdrawSwitch() {
        return withdrawSwitch;
    }

    public void setGameSwitch(int gameSwitch) {
        this.gameSwitch = gameSwitch;
    }

    public void setWithdrawSwitch(int withdrawSwitch) {
        this.withdrawSwitch = withdrawSwitch;
    }

    /**
     * Returns 0 because only two ints are written and there are no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the reads in the Parcel constructor: gameSwitch first, then
        // withdrawSwitch. Swapping one side alone swaps the two values.
        parcel.writeInt(gameSwitch);
        parcel.writeInt(withdrawSwitch);
    }

    public static final Creator<ConfigBean> CREATOR = new Creator<ConfigBean>() {
        @Override
        public ConfigBean createFromParcel(Parcel parcel) {
            return new ConfigBean(parcel);
        }

        @Override
        public ConfigBean[] newArray(int i) {
            return new ConfigBean[i];
        }
    };

    /**
     * This is the only constructor declared, so Java adds no no-arg constructor.
     */
    public ConfigBean(Parcel parcel) {
        gameSwitch = parcel.readInt();
        withdrawSwitch = parcel.readInt();
    }
}
