/*
 * Stateless module object; the database and DAO factories only null-check it.
 */
package app.di;

public final class DatabaseModule {
}
