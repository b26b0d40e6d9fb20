/*
 * Mutable record of an app package with its creation time, a sync flag and its last sync time.
 * Only packageId is fixed and checked for null; createdAt and lastSync may be null. Equality,
 * hashing and toString cover all four fields, so two records match only when every field matches.
 */
package quiz.game.show.earn.money.online.inc.model;



import kotlin.jvm.internal.Intrinsics;

public final class UserApp {
    /**
     * createdAt, isSynced and lastSync can be reassigned, which changes equals and hashCode, so an
     * instance should not be changed while it is a key in a hash-based collection.
     */
    public String createdAt;
    public boolean isSynced;
    public String lastSync;
    public final String packageId;

    public UserApp(String packageId, String createdAt, boolean isSynced, String lastSync) {
        Intrinsics.checkNotNullParameter(packageId, "packageId");
        this.packageId = packageId;
        this.createdAt = createdAt;
        this.isSynced = isSynced;
        this.lastSync = lastSync;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserApp) {
                UserApp userApp = (UserApp) obj;
                if (Intrinsics.areEqual(this.packageId, userApp.packageId) && Intrinsics.areEqual(this.createdAt, userApp.createdAt) && this.isSynced == userApp.isSynced && Intrinsics.areEqual(this.lastSync, userApp.lastSync)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String packageId = this.packageId;
        int lastSyncHash = 0;
        int hashCode = (packageId != null ? packageId.hashCode() : 0) * 31;
        String createdAt = this.createdAt;
        int hashCode2 = (hashCode + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        int syncedHash = this.isSynced ? 1 : 0;
        int hashCode3 = (hashCode2 + syncedHash) * 31;
        String lastSync = this.lastSync;
        if (lastSync != null) {
            lastSyncHash = lastSync.hashCode();
        }
        // Example: if packageId hashes to p, createdAt and lastSync are null and isSynced is true,
        // the result is (p*31*31 + 1)*31.
        return hashCode3 + lastSyncHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("UserApp(packageId=");
        sb.append(this.packageId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", isSynced=");
        sb.append(this.isSynced);
        sb.append(", lastSync=");
        sb.append(this.lastSync);
        sb.append(")");
        return sb.toString();
    }
}
