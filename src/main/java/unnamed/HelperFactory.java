package unnamed;

// Makes the open helper of a database (Room's SupportSQLiteOpenHelper.Factory); the builder only holds one.
public interface HelperFactory {
}
