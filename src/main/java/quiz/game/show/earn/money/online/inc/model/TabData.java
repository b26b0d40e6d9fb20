/*
 * Models a Gson-mapped tab whose id is bound to the JSON key categoryId, with a title and an
 * unannotated icon.
 */
package quiz.game.show.earn.money.online.inc.model;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TabData {

    @SerializedName("categoryId")
    public String id;
    @SerializedName("title")
    public String title;

    /**
     * Not covered by equals, hashCode or toString, so tabs that differ only in icon are equal.
     */
    public String icon;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TabData) {
            TabData other = (TabData) obj;
            return Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(title, other.title);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Folds id and title as id*31+title, with null counting as 0. Id "a" and title "b" give
        // 97*31+98 = 3105.
        return ((id != null ? id.hashCode() : 0) * 31) + (title != null ? title.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder =  new StringBuilder("TabData(id=");
        builder.append(this.id);
        builder.append(", title=");
        return builder.append(this.title).append(")").toString();
    }
}
