package com.example.smart.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture to upload: its local file, the object key it is stored under, and whether it is
 * compressed first.
 */
public class UpLoadModel implements Parcelable {
    private String localPath;
    private String objectKey;
    private boolean compress;

    public UpLoadModel() {
    }

    protected UpLoadModel(Parcel in) {
        localPath = in.readString();
        objectKey = in.readString();
        compress = in.readByte() != 0;
    }

    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }
    public String getObjectKey() { return objectKey; }
    public void setObjectKey(String objectKey) { this.objectKey = objectKey; }
    public boolean isCompress() { return compress; }
    public void setCompress(boolean compress) { this.compress = compress; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(localPath);
        dest.writeString(objectKey);
        dest.writeByte((byte) (compress ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UpLoadModel> CREATOR = new Creator<UpLoadModel>() {
        @Override
        public UpLoadModel createFromParcel(Parcel in) {
            return new UpLoadModel(in);
        }

        @Override
        public UpLoadModel[] newArray(int size) {
            return new UpLoadModel[size];
        }
    };
}
