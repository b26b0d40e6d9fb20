package quiz.game.show.earn.money.online.inc.model;

import android.os.Parcel;
import android.os.Parcelable;

import p.c.b.a.a;

import s.i.b.e;

/**
 * Category with an id and a title. Task writes it inline in its own parcel. Adding, removing or
 * reordering fields here shifts every Task field that follows category, so the write and read
 * sides must change together.
 */
public final class TaskCategory implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    public final String id;
    public final String title;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TaskCategory) {
            TaskCategory other = (TaskCategory) obj;
            return e.a(id, other.id) && e.a(title, other.title);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int i = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        return i + (title != null ? title.hashCode() : 0);
    }

    public TaskCategory(String id, String title) {
        e.e(id, "id");
        e.e(title, "title");
        this.id = id;
        this.title = title;
    }

    @Override
    public String toString() {
        StringBuilder builder =  a.u("TaskCategory(id=");
        builder.append(this.id);
        builder.append(", title=");
        return a.r(builder, this.title, ")");
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Writes id then title. createFromParcel reads them back in that order.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        e.e(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
    }

    public static final class Creator implements android.os.Parcelable.Creator<TaskCategory> {
        public TaskCategory createFromParcel(Parcel parcel) {
            e.e(parcel, "in");
            return new TaskCategory(parcel.readString(), parcel.readString());
        }

        public TaskCategory[] newArray(int i) {
            return new TaskCategory[i];
        }
    }
}
