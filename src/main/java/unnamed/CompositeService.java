package unnamed;

// The transport runtime: its settings, executor, uploader and client state.
public final class CompositeService {
    public final PrimaryConfig storeConfig;
    public final SecondaryConfig uploadConfig;
    public final ExecutorHandle executor;
    public final UploadCoordinator uploader;
    public final ClientState state;

    public CompositeService(PrimaryConfig storeConfig, SecondaryConfig uploadConfig, ExecutorHandle executor,
            UploadCoordinator uploader, ClientState state) {
        this.storeConfig = storeConfig;
        this.uploadConfig = uploadConfig;
        this.executor = executor;
        this.uploader = uploader;
        this.state = state;
    }
}
