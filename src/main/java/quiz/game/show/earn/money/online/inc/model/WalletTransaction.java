/*
 * Record of one wallet transaction with an id, title, amount, creation time and type, all as
 * strings. Gson fills it from JSON using the annotated keys; createAt is read from created_at and
 * id from transactionId. The constructor rejects null arguments, but the public fields stay
 * mutable afterwards. Parcel writing and reading use the constructor's parameter order, and
 * equals, hashCode and toString use the same order.
 */
package quiz.game.show.earn.money.online.inc.model;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class WalletTransaction implements Parcelable {
    public static final Parcelable.Creator CREATOR = new WalletTransaction.Creator();
    @SerializedName("created_at")
    public String createAt;
    @SerializedName("transactionId")
    public String id;
    @SerializedName("type")
    public String type;
    @SerializedName("title")
    public String title;
    @SerializedName("amount")
    public String amount;

    /**
     * The null checks apply only here; later assignments to the public fields are not checked.
     */
    public WalletTransaction(String id, String title, String amount, String createAt, String type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(createAt, "createAt");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.title = title;
        this.amount = amount;
        this.createAt = createAt;
        this.type = type;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WalletTransaction) {
                WalletTransaction walletTransaction = (WalletTransaction) obj;
                if (Intrinsics.areEqual(this.id, walletTransaction.id) && Intrinsics.areEqual(this.title, walletTransaction.title) && Intrinsics.areEqual(this.amount, walletTransaction.amount) && Intrinsics.areEqual(this.createAt, walletTransaction.createAt) && Intrinsics.areEqual(this.type, walletTransaction.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String id = this.id;
        int typeHash = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title != null ? title.hashCode() : 0)) * 31;
        String amount = this.amount;
        int hashCode3 = (hashCode2 + (amount != null ? amount.hashCode() : 0)) * 31;
        String createAt = this.createAt;
        int hashCode4 = (hashCode3 + (createAt != null ? createAt.hashCode() : 0)) * 31;
        String type = this.type;
        if (type != null) {
            typeHash = type.hashCode();
        }
        // Each field is mixed in by multiplying by 31 and adding, with a null field adding 0, in
        // the order id, title, amount, createAt, type.
        return hashCode4 + typeHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("WalletTransaction(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", createAt=");
        sb.append(this.createAt);
        sb.append(", type=");
        return sb.append(this.type).append(")").toString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Writes in constructor order; a field set to null after construction is written as null.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.amount);
        parcel.writeString(this.createAt);
        parcel.writeString(this.type);
    }

    public static final class Creator implements Parcelable.Creator<WalletTransaction> {
        public WalletTransaction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Reads back id, title, amount, createAt and type in that order; a null read makes the
            // constructor throw, so a field that was null when written cannot be restored.
            return new WalletTransaction(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public WalletTransaction[] newArray(int size) {
            return new WalletTransaction[size];
        }
    }
}
