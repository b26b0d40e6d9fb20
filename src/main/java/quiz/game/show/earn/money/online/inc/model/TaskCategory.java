/*
 * Holds an id-and-title pair stored as a Task's category, comparable by value. It is carried in a
 * Parcel as two strings, id first, and Creator reads them in the same order.
 */
package quiz.game.show.earn.money.online.inc.model;

import android.os.Parcel;
import android.os.Parcelable;



import kotlin.jvm.internal.Intrinsics;

public final class TaskCategory implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    /**
     * Both fields are final and checked by the constructor, so the null branches in hashCode are
     * never taken.
     */
    public final String id;
    public final String title;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TaskCategory) {
            TaskCategory other = (TaskCategory) obj;
            return Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(title, other.title);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int i = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        // Id "x" (120) and title "y" (121) give 120*31+121 = 3841.
        return i + (title != null ? title.hashCode() : 0);
    }

    public TaskCategory(String id, String title) {
        // Throws on a null id or title, so a parcel holding a null string fails to rebuild here
        // rather than later.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    @Override
    public String toString() {
        StringBuilder builder =  new StringBuilder("TaskCategory(id=");
        builder.append(this.id);
        builder.append(", title=");
        return builder.append(this.title).append(")").toString();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This string pair is all that Task's parcel holds for its category, so adding a field
        // here shifts every later field that Task reads.
        parcel.writeString(this.id);
        parcel.writeString(this.title);
    }

    public static final class Creator implements android.os.Parcelable.Creator<TaskCategory> {
        public TaskCategory createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            return new TaskCategory(parcel.readString(), parcel.readString());
        }

        public TaskCategory[] newArray(int i) {
            return new TaskCategory[i];
        }
    }
}
