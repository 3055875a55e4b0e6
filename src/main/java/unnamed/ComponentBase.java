/*
 * Adds no members of its own and only extends IntentLauncher.
 */
package unnamed;

public abstract class ComponentBase extends IntentLauncher {
}
