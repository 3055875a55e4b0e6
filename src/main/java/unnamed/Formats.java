package unnamed;

/** Message formatting for the precondition checks (guava Strings.lenientFormat). */
public final class Formats {
    private Formats() {}

    /** Replaces each "%s" in turn with the next argument; arguments left over are appended in [ ]. */
    public static String lenientFormat(String template, Object... args) {
        if (args == null) args = new Object[] {"(Object[])null"};
        StringBuilder sb = new StringBuilder(String.valueOf(template));
        int i = 0;
        for (int at = sb.indexOf("%s"); at >= 0 && i < args.length; at = sb.indexOf("%s", at)) {
            String arg = String.valueOf(args[i++]);
            sb.replace(at, at + 2, arg);
            at += arg.length();
        }
        if (i < args.length) {
            sb.append(" [").append(args[i++]);
            while (i < args.length) sb.append(", ").append(args[i++]);
            sb.append(']');
        }
        return sb.toString();
    }
}
