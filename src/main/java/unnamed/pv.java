package unnamed;

/**
 * i and j take a w91 handler alongside the value; only j returns a result.
 */
public interface pv extends j90 {
   void i(Object value, w91 handler);

   t7 j(Object value, w91 handler);

   void m(Object value);
}
