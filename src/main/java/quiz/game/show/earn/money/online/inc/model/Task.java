/*
 * Describes one task offer, with a nested TaskBrand and TaskCategory, and moves it as a Parcel.
 * writeToParcel writes the strings and flags itself and hands brand and category to their own
 * writeToParcel in place, with no type tag or null marker. Creator rebuilds them through
 * TaskBrand.CREATOR and TaskCategory.CREATOR at the same positions. equals and hashCode cover
 * every instance field and compare brand and category by their own value equality.
 */
package quiz.game.show.earn.money.online.inc.model;

import android.os.Parcel;
import android.os.Parcelable;



import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Task implements Parcelable {
    /**
     * Member-less Companion created with the marker constructor; it carries no state.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * These are string codes, so compare them with equals rather than ==.
     */
    public static final String TYPE_REWARDED = "1";
    public static final String TYPE_LINK = "2";
    public static final String TYPE_INTERNAL = "3";
    /**
     * Static CREATOR field that Android looks up by name to rebuild Tasks.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    public final String taskId;
    public final TaskBrand brand;
    public final String title;
    public final String thumbnail;
    /**
     * The only non-final instance field. It may be replaced after construction, but it must be
     * non-null when writeToParcel runs, because that method calls its writeToParcel directly.
     */
    public TaskCategory category;
    public final String shortDesc;
    public final String payout;
    public final String ctaShort;
    public final String ctaLong;
    public final String ctaAction;
    public final String taskType;
    public final boolean isFeatured;
    public final boolean isTrending;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Task) {
            Task other = (Task) obj;
            // Strings, brand and category compare with null-safe areEqual, so brand and category
            // equality rests on the equals of TaskBrand and TaskCategory. The two flags compare
            // with ==.
            return Intrinsics.areEqual(taskId, other.taskId) && Intrinsics.areEqual(brand, other.brand) && Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(thumbnail, other.thumbnail) && Intrinsics.areEqual(category, other.category) && Intrinsics.areEqual(shortDesc, other.shortDesc) && Intrinsics.areEqual(payout, other.payout) && Intrinsics.areEqual(ctaShort, other.ctaShort) && Intrinsics.areEqual(ctaLong, other.ctaLong) && Intrinsics.areEqual(ctaAction, other.ctaAction) && Intrinsics.areEqual(taskType, other.taskType) && isFeatured == other.isFeatured && isTrending == other.isTrending;
        }
        return false;
    }


    @Override
    public int hashCode() {
        String taskId = this.taskId;
        int i = (taskId != null ? taskId.hashCode() : 0) * 31;
        TaskBrand brand = this.brand;
        int i2 = (i + (brand != null ? brand.hashCode() : 0)) * 31;
        String title = this.title;
        int i3 = (i2 + (title != null ? title.hashCode() : 0)) * 31;
        String thumbnail = this.thumbnail;
        int i4 = (i3 + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31;
        TaskCategory category = this.category;
        int i5 = (i4 + (category != null ? category.hashCode() : 0)) * 31;
        String shortDesc = this.shortDesc;
        int i6 = (i5 + (shortDesc != null ? shortDesc.hashCode() : 0)) * 31;
        String payout = this.payout;
        int i7 = (i6 + (payout != null ? payout.hashCode() : 0)) * 31;
        String ctaShort = this.ctaShort;
        int i8 = (i7 + (ctaShort != null ? ctaShort.hashCode() : 0)) * 31;
        String ctaLong = this.ctaLong;
        int i9 = (i8 + (ctaLong != null ? ctaLong.hashCode() : 0)) * 31;
        String ctaAction = this.ctaAction;
        int i10 = (i9 + (ctaAction != null ? ctaAction.hashCode() : 0)) * 31;
        String taskType = this.taskType;
        int i11 = (i10 + (taskType != null ? taskType.hashCode() : 0)) * 31;
        // Each boolean adds 1 or 0 before the final multiply. Two tasks that differ only in
        // isTrending hash exactly 1 apart, and two that differ only in isFeatured hash exactly 31
        // apart.
        int i13 = (i11 + (isFeatured ? 1 : 0)) * 31;
        return i13 + (isTrending ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder =  new StringBuilder("Task(taskId=");
        builder.append(this.taskId);
        builder.append(", brand=");
        builder.append(this.brand);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", thumbnail=");
        builder.append(this.thumbnail);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", shortDesc=");
        builder.append(this.shortDesc);
        builder.append(", payout=");
        builder.append(this.payout);
        builder.append(", ctaShort=");
        builder.append(this.ctaShort);
        builder.append(", ctaLong=");
        builder.append(this.ctaLong);
        builder.append(", ctaAction=");
        builder.append(this.ctaAction);
        builder.append(", taskType=");
        builder.append(this.taskType);
        builder.append(", isFeatured=");
        builder.append(this.isFeatured);
        builder.append(", isTrending=");
        builder.append(this.isTrending);
        builder.append(")");
        return builder.toString();
    }

    public Task(String taskId, TaskBrand brand, String title, String thumbnail, TaskCategory category, String shortDesc, String payout, String ctaShort, String ctaLong, String ctaAction, String taskType, boolean isFeatured, boolean isTrending) {
        // All eleven object parameters must be non-null, and the check throws before any field is
        // set. This also rejects a null string read back by createFromParcel.
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(shortDesc, "shortDesc");
        Intrinsics.checkNotNullParameter(payout, "payout");
        Intrinsics.checkNotNullParameter(ctaShort, "ctaShort");
        Intrinsics.checkNotNullParameter(ctaLong, "ctaLong");
        Intrinsics.checkNotNullParameter(ctaAction, "ctaAction");
        Intrinsics.checkNotNullParameter(taskType, "taskType");
        this.taskId = taskId;
        this.brand = brand;
        this.title = title;

        this.thumbnail = thumbnail;
        this.category = category;
        this.shortDesc = shortDesc;
        this.payout = payout;
        this.ctaShort = ctaShort;
        this.ctaLong = ctaLong;
        this.ctaAction = ctaAction;
        this.taskType = taskType;
        this.isFeatured = isFeatured;
        this.isTrending = isTrending;
    }

    /**
     * Returns 0 because the nested brand and category write only strings, so no file descriptors
     * are involved.
     */
    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.taskId);
        // brand is written in place right after taskId, so the reader must call TaskBrand.CREATOR
        // at exactly this position.
        this.brand.writeToParcel(parcel, 0);
        parcel.writeString(this.title);
        parcel.writeString(this.thumbnail);
        // category follows thumbnail in the same inline way, and is read back through
        // TaskCategory.CREATOR.
        this.category.writeToParcel(parcel, 0);
        parcel.writeString(this.shortDesc);
        parcel.writeString(this.payout);
        parcel.writeString(this.ctaShort);
        parcel.writeString(this.ctaLong);
        parcel.writeString(this.ctaAction);
        parcel.writeString(this.taskType);
        // Booleans travel through the parcel as the ints 1 or 0, and any non-zero int is read back
        // as true.
        parcel.writeInt(this.isFeatured ? 1 : 0);
        parcel.writeInt(this.isTrending ? 1 : 0);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator<Task> {
        public Task createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates these arguments left to right, so the reads happen in write order: a
            // string, the brand, two strings, the category, six strings, then two ints.
            return new Task(parcel.readString(), (TaskBrand) TaskBrand.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), (TaskCategory) TaskCategory.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        public Task[] newArray(int i) {
            return new Task[i];
        }
    }
}
