package quiz.game.show.earn.money.online.inc.model;

import p.c.b.a.a;
import p.h.f.q.b;

import s.i.b.e;

/**
 * icon is left out of equals, hashCode and toString. Tabs with the same id and title therefore
 * compare equal whatever their icons.
 */
public final class TabData {

    @b("categoryId")
    public String id;
    @b("title")
    public String title;

    public String icon;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TabData) {
            TabData other = (TabData) obj;
            return e.a(id, other.id) && e.a(title, other.title);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        return ((id != null ? id.hashCode() : 0) * 31) + (title != null ? title.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder =  a.u("TabData(id=");
        builder.append(this.id);
        builder.append(", title=");
        return a.r(builder, this.title, ")");
    }
}
