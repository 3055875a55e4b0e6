package unnamed;

/** A value whose fields are saved under the FIELD_*_KEY keys of its class. */
public interface Persistable {
}
