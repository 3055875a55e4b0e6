package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Qualifies the background executor among the registered components.
@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundQualifier {
}
