/*
 * Immutable value holder for one task entry with an id, title, description, payout text and a
 * completion flag. The constructor rejects null strings, equals and hashCode compare all five
 * fields, and toString prints them in declaration order. For Parcelable, writeToParcel writes the
 * four strings and then the flag as an int, and the nested Creator reads them back in the same
 * order and passes them to the constructor, so the write order and the read order must change
 * together.
 */
package quiz.game.show.earn.money.online.inc.model;

import android.os.Parcel;
import android.os.Parcelable;



import kotlin.jvm.internal.Intrinsics;

public final class TaskEvent implements Parcelable {
    /**
     * Android rebuilds instances from a Parcel through this public static CREATOR field, so it
     * must keep that name.
     */
    public static final Parcelable.Creator CREATOR = new TaskEvent.Creator();
    public final String eventId;
    public final String title;
    public final String description;
    public final String payout;
    public final boolean isCompleted;

    public TaskEvent(String eventId, String title, String description, String payout, boolean isCompleted) {
        // Each string argument must be non-null.
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(payout, "payout");
        this.eventId = eventId;
        this.title = title;
        this.description = description;
        this.payout = payout;
        this.isCompleted = isCompleted;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TaskEvent) {
                TaskEvent taskEvent = (TaskEvent) obj;
                // areEqual treats two nulls as equal and otherwise calls equals; the flag is
                // compared only after all four strings match.
                if (Intrinsics.areEqual(this.eventId, taskEvent.eventId) && Intrinsics.areEqual(this.title, taskEvent.title) && Intrinsics.areEqual(this.description, taskEvent.description) && Intrinsics.areEqual(this.payout, taskEvent.payout)) {
                    return this.isCompleted == taskEvent.isCompleted;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String eventId = this.eventId;
        int payoutHash = 0;
        // Fields are folded in equals order by multiplying by 31 and adding, with a null adding 0;
        // with every string hashing to 0 the result is 1 when isCompleted is true and 0 when
        // false.
        int hashCode = (eventId != null ? eventId.hashCode() : 0) * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        int hashCode3 = (hashCode2 + (description != null ? description.hashCode() : 0)) * 31;
        String payout = this.payout;
        if (payout != null) {
            payoutHash = payout.hashCode();
        }
        int hashCode4 = (hashCode3 + payoutHash) * 31;
        int completedHash = this.isCompleted ? 1 : 0;
        return hashCode4 + completedHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TaskEvent(eventId=");
        sb.append(this.eventId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", payout=");
        sb.append(this.payout);
        sb.append(", isCompleted=");
        sb.append(this.isCompleted);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Zero reports that the parcel holds no file descriptors or other special objects.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.eventId);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.payout);
        // The flag goes out as the int 1 or 0; createFromParcel treats any nonzero value as true.
        parcel.writeInt(this.isCompleted ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<TaskEvent> {
        public TaskEvent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // The reads must follow the exact write order: eventId, title, description, payout,
            // then the flag; a null string read here makes the constructor throw.
            return new TaskEvent(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        public TaskEvent[] newArray(int size) {
            return new TaskEvent[size];
        }
    }
}
