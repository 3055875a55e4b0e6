package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

// JSON text codec; a serializer is the type adapter of the value's class.
public final class JsonCodec {
    public static final JsonCodec DEFAULT = new JsonCodec(new Gson());

    public final Gson gson;

    public JsonCodec(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    public String encodeToString(TypeAdapter serializer, Object value) {
        return serializer.toJson(value);
    }

    public Object decodeFromString(TypeAdapter serializer, String text) throws java.io.IOException {
        return serializer.fromJson(text);
    }
}
