/*
 * Describes a gift bag (title, product id, two int flags and a list of item entries) and makes it
 * Parcelable. writeToParcel sends the scalars and then the list via writeTypedList. CREATOR calls
 * the Parcel constructor, which reads them back and rebuilds the list through the nested
 * PackageDetailListBean.CREATOR. Both classes declare only Parcel constructors, so a plain new
 * needs a Parcel.
 */
package com.my.base.been;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GiftBagModel implements Parcelable {
    private String title;
    private String productId;
    private int isNew;
    private int isBought;
    /**
     * May be null. writeTypedList writes -1 for a null list and createTypedArrayList then returns
     * null, so null survives the round trip rather than becoming an empty list.
     */
    private List<PackageDetailListBean> packageDetailList;

    /**
     * Reads fields in exactly the order writeToParcel writes them: title, productId, isNew,
     * isBought, packageDetailList. Changing one side alone shifts every later value.
     */
    public GiftBagModel(Parcel parcel) {
        title = parcel.readString();
        productId = parcel.readString();
        isNew = parcel.readInt();
        isBought = parcel.readInt();
        // Reads the element count, then builds each entry through PackageDetailListBean.CREATOR,
        // matching the writeTypedList call that ends writeToParcel.
        packageDetailList = parcel.createTypedArrayList(PackageDetailListBean.CREATOR);
    }

    public int getIsBought() {
        return isBought;
    }

    public int getIsNew() {
        return isNew;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<PackageDetailListBean> getPackageDetailList() {
        return packageDetailList;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public void setIsBought(int isBought) {
        this.isBought = isBought;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setPackageDetailList(List<PackageDetailListBean> packageDetailList) {
        this.packageDetailList = packageDetailList;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Returns 0 because neither this object nor its entries write file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(productId);
        parcel.writeInt(isNew);
        parcel.writeInt(isBought);
        // Must stay last to match the constructor's final read. Each element is written by its own
        // writeToParcel.
        parcel.writeTypedList(packageDetailList);
    }

    public static final Creator<GiftBagModel> CREATOR = new Creator<GiftBagModel>() {
        @Override
        public GiftBagModel createFromParcel(Parcel parcel) {
            return new GiftBagModel(parcel);
        }
        @Override
        public GiftBagModel[] newArray(int i) {
            return new GiftBagModel[i];
        }
    };
    /**
     * One item inside a bag, holding an icon and a description. It is Parcelable so the outer list
     * can be written with writeTypedList.
     */
    public static class PackageDetailListBean implements Parcelable {

        private String desc;
        private String icon;

        public PackageDetailListBean(Parcel parcel) {
            // Reads icon before desc, the reverse of the field declaration order, because
            // writeToParcel writes icon first; the two must stay aligned.
            icon = parcel.readString();
            desc = parcel.readString();
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(icon);
            parcel.writeString(desc);
        }

        /**
         * The outer constructor uses this through createTypedArrayList. newArray returns an array
         * of the requested size filled with nulls.
         */
        public static final Creator<PackageDetailListBean> CREATOR = new Creator<PackageDetailListBean>() {
            @Override
            public PackageDetailListBean createFromParcel(Parcel parcel) {
                return new PackageDetailListBean(parcel);
            }
            @Override
            public PackageDetailListBean[] newArray(int i) {
                return new PackageDetailListBean[i];
            }
        };

    }
}
