package unnamed;

/**
 * Image-loading model loader: whether it takes a model, and the load request for it at a size.
 */
public interface DataLoader {
    boolean handles(Object model);

    LoadRequest buildLoadData(Object model, int width, int height, LoadOptions options);
}
