package unnamed;

/** Listens to the data transfers of a media source's loads. */
public interface DataTransferListener {
}
