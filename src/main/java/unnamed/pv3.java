package unnamed;

public final class pv3 implements us1 {
   public static final pv3 a = new pv3();
   public static final iq2 b = new iq2("kotlin.uuid.Uuid", eq2.r);

   @Override
   public final Object b(ag0 decoder) {
      String text = decoder.w();
      int length = text.length();
      // Only 32 plain hex digits or the 36-character hyphenated form are accepted; any other
      // length throws.
      if (length != 32) {
         if (length == 36) {
            // Five hex groups separated by hyphens at 8, 13, 18 and 23
            long first = eg1.b(text, 0, 8);
            c30.c(8, text);
            long second = eg1.b(text, 9, 13);
            c30.c(13, text);
            long third = eg1.b(text, 14, 18);
            c30.c(18, text);
            long fourth = eg1.b(text, 19, 23);
            c30.c(23, text);
            long fifth = eg1.b(text, 24, 36);
            // Example: groups 12345678, 9abc and def0 give 0x123456789abcdef0. In the low word,
            // fourth fills the top 16 bits and fifth the low 48.
            long mostSignificant = second << 16 | first << 32 | third;
            long leastSignificant = fifth | fourth << 48;
            // All-zero bits return the shared nv3.p instance instead of a new object.
            if (mostSignificant == 0L && leastSignificant == 0L) {
               return nv3.p;
            }

            return new nv3(mostSignificant, leastSignificant);
         }

         String shown;
         // Input is cut to 64 characters plus "..." so a huge value cannot bloat the message.
         if (text.length() <= 64) {
            shown = text;
         } else {
            shown = text.substring(0, 64).concat("...");
         }

         StringBuilder message = new StringBuilder();
         message.append("Expected either a 36-char string in the standard hex-and-dash UUID format or a 32-char hexadecimal string, but was \"");
         message.append(shown);
         message.append("\" of length ");
         message.append(text.length());
         throw new IllegalArgumentException(message.toString());
      } else {
         // Each 16-hex-digit half fills one 64-bit word.
         long mostSignificant = eg1.b(text, 0, 16);
         long leastSignificant = eg1.b(text, 16, 32);
         if (mostSignificant == 0L && leastSignificant == 0L) {
            return nv3.p;
         }

         return new nv3(mostSignificant, leastSignificant);
      }
   }

   @Override
   public final m73 c() {
      return b;
   }

   @Override
   public final void d(rg3 encoder, Object value) {
      nv3 uuid = (nv3)value;
      encoder.r(uuid.toString());
   }
}
