package unnamed;

// Class references and the text of function objects.
public final class ReflectionFactory {
    public ClassReference getOrCreateKotlinClass(Class<?> jClass) {
        return new ClassReference(jClass);
    }

    // e.g. "Function2<java.lang.Object, java.lang.Object, java.lang.Object>" for arity 2.
    public static String renderLambdaToString(ArityFunction function) {
        StringBuilder text = new StringBuilder("Function").append(function.getArity()).append('<');
        for (int i = 0; i <= function.getArity(); i++) {
            text.append(i == 0 ? "" : ", ").append("java.lang.Object");
        }
        return text.append('>').toString();
    }
}
