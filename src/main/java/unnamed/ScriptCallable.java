/*
 * Something the script engine calls with a context and argument values, getting one value back.
 */
package unnamed;

import java.util.List;

public interface ScriptCallable {
    ScriptValue call(ScriptContext context, List<ScriptValue> args);
}
