/*
 * Both checks throw IllegalArgumentException naming the function and the actual count when a
 * script call has too few or too many arguments.
 */
package unnamed;

import java.util.List;

// Argument-count checks of script functions.
public final class ArgChecks {
    private ArgChecks() {}

    public static void requireAtLeast(String function, int min, List<?> args) {
        // Bounds are inclusive: with min 2, two arguments pass and one throws.
        if (args.size() < min) {
            throw new IllegalArgumentException(function + " requires at least " + min + " arguments, got " + args.size());
        }
    }

    public static void requireAtMost(String function, int max, List<?> args) {
        if (args.size() > max) {
            throw new IllegalArgumentException(function + " takes at most " + max + " arguments, got " + args.size());
        }
    }
}
