package unnamed;

// Why a read failed.
public class ReadError extends Exception {
    public ReadError(String message) {
        super(message);
    }
}
