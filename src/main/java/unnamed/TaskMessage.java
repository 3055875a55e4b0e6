package unnamed;

// What a TaskReceiver is handed.
public interface TaskMessage {
}
