package unnamed;

/** The callback that sees each value passing a peek operator. */
public interface ValueHandler extends ConsumerFn {
}
