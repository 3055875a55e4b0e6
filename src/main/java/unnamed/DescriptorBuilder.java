package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the element names of a descriptor before DescriptorImpl is built from it. */
public final class DescriptorBuilder {
    public final String serialName;
    public final List<String> elementNames = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }
}
