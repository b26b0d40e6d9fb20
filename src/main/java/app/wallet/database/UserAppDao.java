/*
 * Marker type for UserAppDao_Impl; it declares no operations of its own.
 */
package app.wallet.database;

public interface UserAppDao {
}
