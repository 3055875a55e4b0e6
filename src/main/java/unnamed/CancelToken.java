package unnamed;

// Marks a cancellable operation (SwitchRunnableWithArgument takes one and does not read it).
public final class CancelToken {
}
