package unnamed;

public final class UuidSerializer implements KSerializer {
   public static final UuidSerializer a = new UuidSerializer();
   public static final PrimitiveSerialDescriptor b = new PrimitiveSerialDescriptor("kotlin.uuid.Uuid", PrimitiveKind.r);

   @Override
   public final Object b(StringDecoder decoder) {
      String text = decoder.w();
      int length = text.length();
      // Only 32 plain hex digits or the 36-character hyphenated form are accepted; any other
      // length throws.
      if (length != 32) {
         if (length == 36) {
            // Five hex groups separated by hyphens at 8, 13, 18 and 23
            long first = HexParser.b(text, 0, 8);
            HyphenChecks.c(8, text);
            long second = HexParser.b(text, 9, 13);
            HyphenChecks.c(13, text);
            long third = HexParser.b(text, 14, 18);
            HyphenChecks.c(18, text);
            long fourth = HexParser.b(text, 19, 23);
            HyphenChecks.c(23, text);
            long fifth = HexParser.b(text, 24, 36);
            // Example: groups 12345678, 9abc and def0 give 0x123456789abcdef0. In the low word,
            // fourth fills the top 16 bits and fifth the low 48.
            long mostSignificant = second << 16 | first << 32 | third;
            long leastSignificant = fifth | fourth << 48;
            // All-zero bits return the shared Uuid.p instance instead of a new object.
            if (mostSignificant == 0L && leastSignificant == 0L) {
               return Uuid.p;
            }

            return new Uuid(mostSignificant, leastSignificant);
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
         long mostSignificant = HexParser.b(text, 0, 16);
         long leastSignificant = HexParser.b(text, 16, 32);
         if (mostSignificant == 0L && leastSignificant == 0L) {
            return Uuid.p;
         }

         return new Uuid(mostSignificant, leastSignificant);
      }
   }

   @Override
   public final SerialDescriptor c() {
      return b;
   }

   @Override
   public final void d(StringEncoder encoder, Object value) {
      Uuid uuid = (Uuid)value;
      encoder.r(uuid.toString());
   }
}
