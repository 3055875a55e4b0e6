package unnamed;

// The helper kept in SharedUtils.defaultHelper.
public interface SharedHelper {
}
