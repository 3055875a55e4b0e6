/*
 * Converts Uuid values to and from strings for a serialization framework and describes the type as
 * a primitive string. Decoding accepts 32 plain hex digits or the 36-character hyphenated form and
 * builds the two 64-bit halves from them. All-zero input returns the shared NIL, and any other
 * length throws an error that shows the input. Encoding writes the value's toString.
 */
package unnamed;

public final class UuidSerializer implements KSerializer {
   public static final UuidSerializer INSTANCE = new UuidSerializer();
   public static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.uuid.Uuid", PrimitiveKind.STRING);

   @Override
   public final Object deserialize(StringDecoder decoder) {
      String text = decoder.decodeString();
      int length = text.length();
      if (length != 32) {
         if (length == 36) {
            // Five hex groups separated by hyphens at 8, 13, 18 and 23
            long first = HexParser.hexToLong(text, 0, 8);
            // Each hyphen position is checked between group parses, so a misplaced separator fails
            // even when the length is 36.
            HyphenChecks.checkHyphenAt(8, text);
            long second = HexParser.hexToLong(text, 9, 13);
            HyphenChecks.checkHyphenAt(13, text);
            long third = HexParser.hexToLong(text, 14, 18);
            HyphenChecks.checkHyphenAt(18, text);
            long fourth = HexParser.hexToLong(text, 19, 23);
            HyphenChecks.checkHyphenAt(23, text);
            long fifth = HexParser.hexToLong(text, 24, 36);
            long mostSignificant = second << 16 | first << 32 | third;
            long leastSignificant = fifth | fourth << 48;
            // All-zero bits return the shared Uuid.NIL instance instead of a new object.
            if (mostSignificant == 0L && leastSignificant == 0L) {
               return Uuid.NIL;
            }

            return new Uuid(mostSignificant, leastSignificant);
         }

         String shown;
         // Input longer than 64 characters is cut to its first 64 plus "..." so the error message
         // stays bounded.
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
         // In the 32-character form, the first 16 hex digits are the high half and the last 16 are
         // the low half.
         long mostSignificant = HexParser.hexToLong(text, 0, 16);
         long leastSignificant = HexParser.hexToLong(text, 16, 32);
         if (mostSignificant == 0L && leastSignificant == 0L) {
            return Uuid.NIL;
         }

         return new Uuid(mostSignificant, leastSignificant);
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(StringEncoder encoder, Object value) {
      Uuid uuid = (Uuid)value;
      encoder.encodeString(uuid.toString());
   }
}
