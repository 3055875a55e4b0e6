package unnamed;

// Marks an option set.
public interface OptionsContract {
}
