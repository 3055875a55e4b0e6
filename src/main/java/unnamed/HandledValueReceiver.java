package unnamed;

/**
 * i and j take a ValueReceiveHandler handler alongside the value; only j returns a result.
 */
public interface HandledValueReceiver extends HandledValueReceiverBase {
   void i(Object value, ValueReceiveHandler handler);

   ValueReceiveResult j(Object value, ValueReceiveHandler handler);

   void m(Object value);
}
