package unnamed;

/**
 * Builds a model loader, taking the loaders it delegates to from the given factory.
 */
public interface LoaderFactory {
    DataLoader build(MultiLoaderFactory factory);
}
